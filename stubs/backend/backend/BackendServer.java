// Stand-in for the dealer's REST backend: answers every call of the app's API.java from in-memory state seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The dealer's backend as the app sees it: POST /service/&lt;path&gt; for every path of API.java, JSON
 * in and out with the names of the app's model classes. Response codes: 5000 success; 5001 an
 * AppVersion header older than the latest version (served, with the update message); 5002 older
 * than the minimum version (refused); 5003 a member call whose AUTH-TOKEN and MemberID do not match
 * a login; 5004 a request the rules refuse; 5005 a checkout whose cart has a cash part; 5006 a card
 * payment (the billing service is not rebuilt, so it is never paid). Also GET /images/&lt;name&gt;.png
 * (a small solid-colour picture) and POST /push/&lt;method&gt; (the push service; bodies are recorded).
 */
public final class BackendServer {
    private static final int OK = 5000, UPDATE = 5001, FORCE_UPDATE = 5002, NOT_LOGGED_IN = 5003,
            REFUSED = 5004, CASH_DUE = 5005, UNPAID = 5006;
    /** The app sends and shows dates as "dd MMM yyyy" (utils/DatePickerFragment). */
    private static final DateTimeFormatter DAY = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("dd MMM uuuu").toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.STRICT);
    private static final Pattern DATE = Pattern.compile("\\{date:([+-]\\d+)(?::([^}]+))?}");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private enum Auth { NONE, OPTIONAL, MEMBER }

    private interface Handler {
        JsonObject handle(JsonObject body, JsonObject member) throws Refusal;
    }

    private static final class Refusal extends Exception {
        final int code;
        final String header;

        Refusal(int code, String header, String message) {
            super(message);
            this.code = code;
            this.header = header;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Auth> access = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, List<JsonObject>> pushes = new HashMap<>();
    private final Map<String, Deque<String[]>> answers = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String origin;
    private final JsonObject db;
    private final JsonObject settings;
    private int sequence = 100100;

    private BackendServer(HttpServer http, String seed) {
        this.http = http;
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        db = new JsonParser().parse(expand(seed)).getAsJsonObject();
        settings = db.getAsJsonObject("Settings");
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    public static BackendServer start(Path seed) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            BackendServer server = new BackendServer(http, new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/backend/seed.json"));
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    public String origin() {
        return origin;
    }

    public String baseUrl() {
        return origin + "/service/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // Hooks for tests.

    /** The last activation code issued to this mobile number, or null. */
    public synchronized String activationCode(String mobile) {
        return codes.get(mobile);
    }

    /** The last SMS or e-mail text sent to this mobile number or e-mail address, or null. */
    public synchronized String lastMessage(String to) {
        return outbox.get(to);
    }

    public synchronized void setVersions(String latest, String minimum) {
        settings.addProperty("LatestVersion", latest);
        settings.addProperty("MinimumVersion", minimum);
    }

    /** The JSON bodies received on POST /push/&lt;method&gt;, oldest first. */
    public synchronized List<JsonObject> pushes(String method) {
        return new ArrayList<>(pushes.getOrDefault(method, new ArrayList<>()));
    }

    /** A copy of a member's state (Balance, Cart, WalletHistList, PushMessages, ...), or null. */
    public synchronized JsonObject member(String loginName) {
        JsonObject member = findMember("LoginName", loginName, null);
        return member == null ? null : member.deepCopy();
    }

    /** A copy of what the server stored under this key of its state (Enquiries, EventRegistrations, ...), or null. */
    public synchronized JsonArray stored(String key) {
        return db.has(key) ? db.getAsJsonArray(key).deepCopy() : null;
    }

    /**
     * Answers the next call of this API path with the given HTTP status and body instead of its handler, as a
     * faulty server or network would; status 0 closes the connection with no answer. Each call of this queues
     * one such answer.
     */
    public synchronized void answerNext(String path, int status, String body) {
        answers.computeIfAbsent(path, k -> new ArrayDeque<>()).add(new String[] {String.valueOf(status), body});
    }

    private synchronized String[] answer(String path) {
        Deque<String[]> queued = answers.get(path);
        return queued == null ? null : queued.poll();
    }

    private void routes() {
        on("api/Secure/login", Auth.NONE, this::logIn);
        on("api/Secure/RegisterV1", Auth.NONE, this::register);
        on("api/Secure/requestotp", Auth.NONE, this::requestCode);
        on("api/Secure/MemberActivationV1", Auth.NONE, this::activate);
        on("api/member/MemberActivationV1", Auth.OPTIONAL, this::activate);
        on("api/Secure/ForgetPassword", Auth.NONE, this::forgetPassword);
        on("api/secure/LoadLookUp", Auth.NONE, (b, m) -> ok(db.get("LookUps")));
        on("api/secure/LoadServicing", Auth.NONE, this::loadServicing);
        on("api/secure/LoadLocation", Auth.NONE, (b, m) -> ok(db.get("Locations")));
        on("api/secure/LoadExciteMe", Auth.NONE, (b, m) -> ok(wrap("ContentEMTE", list(db, "ExciteMe"))));
        on("api/secure/LoadTeachMe", Auth.NONE, (b, m) -> ok(wrap("ContentEMTE", list(db, "TeachMe"))));
        on("api/secure/PreLoginEventList", Auth.NONE, (b, m) -> ok(wrap("PreLoginEvents", events(false))));
        on("api/Member/PostLoginEvent", Auth.MEMBER, (b, m) -> ok(wrap("PostLoginEvents", events(true))));
        on("api/secure/PreLoginEvent", Auth.NONE, (b, m) -> ok(event(b)));
        on("api/secure/EventRegister", Auth.OPTIONAL, this::registerForEvent);
        on("api/secure/ContactUS", Auth.OPTIONAL, this::contactUs);
        on("api/Member/GetMemberProfileV1", Auth.MEMBER, (b, m) -> ok(profile(m)));
        on("api/member/UpdateProfile", Auth.MEMBER, this::updateProfile);
        on("api/member/ChangePasswordV1", Auth.MEMBER, this::changePassword);
        on("api/member/GetMemberPointSummaryV1", Auth.MEMBER, this::pointSummary);
        on("api/Member/GetMemberPointsDetailsV1", Auth.MEMBER, this::pointDetails);
        on("api/Member/GetRedemptionHistory", Auth.MEMBER, this::redemptionHistory);
        on("api/Member/Wallet", Auth.MEMBER, this::wallet);
        on("api/Push/PushList", Auth.MEMBER, (b, m) ->
                ok(list(m, "PushMessages").size() == 0 ? new JsonObject() : wrap("PushMessages", list(m, "PushMessages"))));
        on("api/Push/ReadPushMessage", Auth.MEMBER, this::readPush);
        on("api/member/BookingCalendarUpdate", Auth.MEMBER, this::bookingSeen);
        on("api/Redemption/GetRewardsCatalogue", Auth.MEMBER, this::catalogue);
        on("api/Redemption/GetRewardsItemListV1", Auth.MEMBER, this::itemList);
        on("api/Redemption/AddToCart", Auth.MEMBER, this::addToCart);
        on("api/Redemption/GetCartItemList", Auth.MEMBER, (b, m) -> ok(cart(m)));
        on("api/Redemption/UpdateCartItemQuantity", Auth.MEMBER, this::updateCartLine);
        on("api/Redemption/DeleteCartItem", Auth.MEMBER, this::deleteCartLine);
        on("api/Redemption/AddPromoCode", Auth.MEMBER, this::addPromoCode);
        on("api/Redemption/RedemptionCheckOut", Auth.MEMBER, this::checkOut);
        on("api/Redemption/RedemptionPaymentCheckOut", Auth.MEMBER, (b, m) -> {
            throw new Refusal(UNPAID, "Payment not completed",
                    "Card payments cannot be taken. Order " + str(b, "ReferenceNo") + " remains unpaid.");
        });
    }

    private void on(String path, Auth auth, Handler handler) {
        routes.put(path, handler);
        access.put(path, auth);
    }

    // HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path));
            } else if (post && path.startsWith("/push/")) {
                JsonObject json = parse(body);
                synchronized (this) {
                    pushes.computeIfAbsent(path.substring(6), k -> new ArrayList<>()).add(json);
                }
                send(exchange, 200, "application/json; charset=utf-8",
                        "{\"status_code\":200,\"status_message\":\"OK\",\"response\":null}".getBytes(StandardCharsets.UTF_8));
            } else if (post && path.startsWith("/service/") && routes.containsKey(path.substring(9))) {
                String[] answer = answer(path.substring(9));
                if (answer != null) {
                    if (!answer[0].equals("0")) {
                        send(exchange, Integer.parseInt(answer[0]), "application/json; charset=utf-8",
                                answer[1].getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
                String reply = call(path.substring(9), exchange.getRequestHeaders(), parse(body));
                send(exchange, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement json = text.isEmpty() ? null : new JsonParser().parse(text);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** Runs one API call under the server's lock and returns the JSON reply. */
    private synchronized String call(String path, Headers headers, JsonObject body) {
        String version = headers.getFirst("AppVersion");
        String latest = str(settings, "LatestVersion");
        JsonObject reply;
        try {
            if (version != null && older(version, str(settings, "MinimumVersion"))) {
                throw new Refusal(FORCE_UPDATE, "Update required",
                        "This version of the app is no longer supported. Please update to version " + latest + ".");
            }
            JsonObject member = null;
            String token = headers.getFirst("AUTH-TOKEN"), memberId = headers.getFirst("MemberID");
            if (access.get(path) == Auth.MEMBER || access.get(path) == Auth.OPTIONAL && (token != null || memberId != null)) {
                member = findMember("MemberID", tokens.get(token), "Active");
                if (member == null || !str(member, "MemberID").equals(memberId)) {
                    throw new Refusal(NOT_LOGGED_IN, "Session expired", "Please log in again.");
                }
            }
            reply = routes.get(path).handle(body, member);
            if (version != null && older(version, latest) && reply.get("ResponseCode").getAsInt() == OK) {
                reply.addProperty("ResponseCode", UPDATE);
                if (!reply.has("ResponseMessage")) {
                    reply.add("ResponseMessage", new JsonObject());
                }
                put(reply.getAsJsonObject("ResponseMessage"), "Header", "Update available",
                        "Message", "Version " + latest + " of the app is available. Please update for the best experience.");
            }
        } catch (Refusal r) {
            reply = reply(r.code, r.header, r.getMessage(), null);
        }
        return GSON.toJson(reply);
    }

    private static boolean older(String version, String than) {
        String[] a = version.trim().split("\\."), b = than.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i], 0) : 0, y = i < b.length ? toInt(b[i], 0) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static JsonObject reply(int code, String header, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseCode", code);
        if (header != null) {
            reply.add("ResponseMessage", put(new JsonObject(), "Header", header, "Message", message));
        }
        if (data != null) {
            reply.add("Data", data);
        }
        return reply;
    }

    private static JsonObject ok(String header, String message, JsonElement data) {
        return reply(OK, header, message, data);
    }

    private static JsonObject ok(JsonElement data) {
        return reply(OK, "Success", "", data);
    }

    private static Refusal refuse(String header, String message) {
        return new Refusal(REFUSED, header, message);
    }

    // Registration, activation, login

    private JsonObject logIn(JsonObject b, JsonObject none) throws Refusal {
        JsonObject m = findMember("LoginName", str(b, "LoginName"), null);
        if (m == null || !str(m, "Password").equals(str(b, "Password"))) {
            throw refuse("Login failed", "The login name or password is incorrect.");
        }
        if (!"Active".equals(str(m, "Status"))) {
            throw refuse("Account not activated", "Please activate your account with the code sent to " + str(m, "Handphone") + ".");
        }
        return ok("Welcome", "Welcome back, " + str(m, "CustomerName") + ".", session(m));
    }

    private JsonObject session(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(m, "MemberID"));
        return put(new JsonObject(), "AuthToken", token,
                "GoldMemberStatus", "Gold".equalsIgnoreCase(str(m, "MemberShipType")) ? "1" : "0",
                "MemberName", str(m, "CustomerName"), "MemberID", str(m, "MemberID"));
    }

    private JsonObject register(JsonObject b, JsonObject none) throws Refusal {
        required(b, "EmailAddress", "e-mail address", "NRICNo", "NRIC number", "Password", "password",
                "VehicleNo", "vehicle number", "MobileNumber", "mobile number");
        String email = str(b, "EmailAddress"), mobile = str(b, "MobileNumber");
        List<JsonElement> stale = new ArrayList<>();
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "LoginName").equalsIgnoreCase(email) || str(m, "Handphone").equals(mobile)) {
                if ("Active".equals(str(m, "Status"))) {
                    throw refuse("Registration failed", "This e-mail address or mobile number is already registered.");
                }
                stale.add(e);
            }
        }
        stale.forEach(members()::remove);
        String subscribed = "Yes".equalsIgnoreCase(str(b, "NotificationStatus")) ? "Y" : "N";
        JsonObject m = put(new JsonObject(), "MemberID", String.valueOf(next()), "LoginName", email,
                "Password", str(b, "Password"), "Status", "Pending", "CustomerName", email, "NRIC", str(b, "NRICNo"),
                "Handphone", mobile, "Email", email, "DOB", "", "StaffID", str(b, "StaffID"), "MemberShipType", "Classic",
                "GoldBonusPoints", "0", "sms_subscribe", subscribed, "mail_subscribe", subscribed, "pushnoti_subscribe", subscribed);
        list(m, "VehicleDetail").add(put(new JsonObject(), "VehicleRegnNo", str(b, "VehicleNo").toUpperCase(Locale.ROOT),
                "VehicleID", String.valueOf(next()), "VehicleDescription", "", "VehicleStatus", "Active"));
        members().add(m);
        sendCode(m);
        return ok("Registration", "An activation code has been sent to " + mobile + ". Enter it to activate your account.", null);
    }

    private JsonObject requestCode(JsonObject b, JsonObject none) throws Refusal {
        JsonObject m = findMember("Handphone", str(b, "MobileNumber"), "Pending");
        if (m == null) {
            throw refuse("Activation code", "No registration is waiting for activation on this mobile number.");
        }
        sendCode(m);
        return ok("Activation code", "A new activation code has been sent to " + str(m, "Handphone") + ".", null);
    }

    private void sendCode(JsonObject m) {
        String code = String.format("%04d", random.nextInt(10000));
        m.addProperty("ActivationCode", code);
        codes.put(str(m, "Handphone"), code);
        message(str(m, "Handphone"), "Your activation code is " + code + ".");
    }

    private void message(String to, String text) {
        outbox.put(to, text);
        System.out.println("[message to " + to + "] " + text);
    }

    private JsonObject activate(JsonObject b, JsonObject none) throws Refusal {
        String code = str(b, "ActivationCode"), mobile = str(b, "MobileNumber");
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if ("Pending".equals(str(m, "Status")) && !code.isEmpty() && code.equals(str(m, "ActivationCode"))
                    && (mobile.isEmpty() || mobile.equals(str(m, "Handphone")))) {
                m.addProperty("Status", "Active");
                m.remove("ActivationCode");
                return ok("Account activated", "Your account is now active.", session(m));
            }
        }
        throw refuse("Activation failed", "The activation code is incorrect.");
    }

    private JsonObject forgetPassword(JsonObject b, JsonObject none) throws Refusal {
        String login = str(b, "LoginName");
        JsonObject found = null;
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if ("Active".equals(str(m, "Status")) && (str(m, "Handphone").equals(login) || str(m, "LoginName").equalsIgnoreCase(login))
                    && find(list(m, "VehicleDetail"), "VehicleRegnNo", str(b, "VehicleRegNo")) != null) {
                found = m;
            }
        }
        if (found == null) {
            throw refuse("Reset password", "No member has this mobile number and vehicle number.");
        }
        String password = String.format("Tmp%05d", random.nextInt(100000));
        found.addProperty("Password", password);
        boolean sms = toInt(str(b, "CommunicationMode"), 2) == 1;
        message(str(found, sms ? "Handphone" : "Email"), "Your temporary password is " + password + ".");
        return ok("Reset password", "A temporary password has been sent to your " + (sms ? "mobile number." : "e-mail address."), null);
    }

    // Content, events, enquiries

    private JsonObject loadServicing(JsonObject b, JsonObject none) {
        JsonArray articles = new JsonArray();
        for (JsonElement e : list(db, "Services")) {
            if (str(e.getAsJsonObject(), "Type").equalsIgnoreCase(str(b, "Type"))) {
                articles.add(e);
            }
        }
        JsonObject lookups = db.getAsJsonObject("LookUps");
        JsonObject data = put(new JsonObject(), "LookUpVersion", str(lookups, "LookUpVersion"),
                "OTPTimer", lookups.get("OTPTimer").getAsInt(), "Type", str(b, "Type"));
        data.addProperty("LoadData", true);
        data.add("PreLoginService", articles);
        return ok(data);
    }

    private JsonArray events(boolean member) {
        JsonArray events = new JsonArray();
        for (JsonElement e : list(db, "Events")) {
            if (member || !"true".equals(str(e.getAsJsonObject(), "MembersOnly"))) {
                events.add(e);
            }
        }
        return events;
    }

    private JsonObject event(JsonObject b) throws Refusal {
        JsonObject event = find(list(db, "Events"), "EventID", str(b, "EventID"));
        if (event == null) {
            throw refuse("Event", "This event is not available.");
        }
        return event;
    }

    private JsonObject registerForEvent(JsonObject b, JsonObject m) throws Refusal {
        JsonObject event = event(b);
        if (!"1".equals(str(event, "AllowRSVP"))) {
            throw refuse("Registration closed", "This event does not take registrations.");
        }
        required(b, "Name", "name", "EmailAddress", "e-mail address", "MobileNumber", "mobile number",
                "PaxSize", "number of guests", "ArrivalTime", "arrival time");
        if (toInt(str(b, "PaxSize"), 0) < 1) {
            throw refuse("Event registration", "Please enter the number of guests.");
        }
        for (JsonElement e : list(db, "EventRegistrations")) {
            if (str(e.getAsJsonObject(), "EventID").equals(str(event, "EventID"))
                    && str(e.getAsJsonObject(), "EmailAddress").equalsIgnoreCase(str(b, "EmailAddress"))) {
                throw refuse("Event registration", "You are already registered for this event.");
            }
        }
        list(db, "EventRegistrations").add(put(b.deepCopy(), "EventID", str(event, "EventID"), "MemberID", str(m, "MemberID")));
        return ok("Thank you", "You are registered for " + str(event, "Title") + " on " + str(event, "EventDate") + ".", null);
    }

    private JsonObject contactUs(JsonObject b, JsonObject m) throws Refusal {
        required(b, "EnquiryType", "enquiry type", "Name", "name", "Email", "e-mail address", "Subject", "subject", "Message", "message");
        if (find(list(db.getAsJsonObject("LookUps"), "EnquiryType"), "Code", str(b, "EnquiryType")) == null) {
            throw refuse("Contact us", "Please choose an enquiry type.");
        }
        if (toInt(str(b, "CallBack"), 0) == 1 && str(b, "ContactNo").isEmpty()) {
            throw refuse("Contact us", "Please enter a contact number so that we can call you back.");
        }
        list(db, "Enquiries").add(put(b.deepCopy(), "MemberID", str(m, "MemberID"), "Received", LocalDate.now().format(DAY)));
        return ok("Thank you", "We have received your enquiry and will get back to you soon.", null);
    }

    // Member account

    private JsonObject profile(JsonObject m) {
        JsonObject p = copy(m, "NRIC", "CustomerName", "Handphone", "DOB", "Email", "MemberShipType", "GoldBonusPoints",
                "sms_subscribe", "pushnoti_subscribe", "mail_subscribe");
        points(m, p);
        p.add("VehicleDetail", list(m, "VehicleDetail"));
        p.add("ServiceBooking", list(m, "ServiceBooking"));
        int unread = 0;
        for (JsonElement e : list(m, "PushMessages")) {
            unread += "true".equals(str(e.getAsJsonObject(), "ReadStatus")) ? 0 : 1;
        }
        p.addProperty("UnreadMsgCount", String.valueOf(unread));
        return p;
    }

    private static void points(JsonObject m, JsonObject into) {
        for (String key : new String[] {"Earned", "Spend", "Expired", "Balance"}) {
            into.addProperty(key, amount(num(m, key)));
        }
    }

    private JsonObject updateProfile(JsonObject b, JsonObject m) throws Refusal {
        required(b, "MobileNumber", "mobile number");
        JsonObject other = findMember("Handphone", str(b, "MobileNumber"), "Active");
        if (other != null && other != m) {
            throw refuse("Update profile", "This mobile number belongs to another member.");
        }
        String dob = str(b, "DOB").isEmpty() ? "" : day(str(b, "DOB"), "date of birth").format(DAY);
        put(m, "Handphone", str(b, "MobileNumber"), "DOB", dob);
        for (String key : new String[] {"sms_subscribe", "mail_subscribe", "pushnoti_subscribe"}) {
            if (!str(b, key).isEmpty()) {
                m.addProperty(key, "Y".equalsIgnoreCase(str(b, key)) ? "Y" : "N");
            }
        }
        return ok("Profile updated", "Your profile has been updated.", null);
    }

    private JsonObject changePassword(JsonObject b, JsonObject m) throws Refusal {
        if (!str(m, "Password").equals(str(b, "OldPassword"))) {
            throw refuse("Change password", "The current password is incorrect.");
        }
        required(b, "NewPassword", "new password");
        if (!str(b, "NewPassword").equals(str(b, "ConfirmPassword"))) {
            throw refuse("Change password", "The new password and its confirmation do not match.");
        }
        m.addProperty("Password", str(b, "NewPassword"));
        return ok("Password changed", "Your password has been changed.", null);
    }

    private JsonObject pointSummary(JsonObject b, JsonObject m) {
        JsonObject data = copy(m, "CustomerName", "NRIC", "Handphone", "Email");
        points(m, data);
        data.add("MemberPointExiry", list(m, "MemberPointExiry"));
        return ok(data);
    }

    private JsonObject pointDetails(JsonObject b, JsonObject m) throws Refusal {
        JsonArray rows = new JsonArray();
        for (JsonElement e : between(list(m, "Transactions"), "PointsTransferDate", b, "fromdate")) {
            if (str(b, "PointType").isEmpty() || str(e.getAsJsonObject(), "PointsType").equalsIgnoreCase(str(b, "PointType"))) {
                rows.add(e);
            }
        }
        return ok(rows.size() == 0 ? null : rows);
    }

    private JsonObject redemptionHistory(JsonObject b, JsonObject m) throws Refusal {
        JsonArray rows = between(list(m, "RedemptionHistList"), "RedemptionDate", b, "FromDate");
        return ok(rows.size() == 0 ? new JsonObject() : wrap("RedemptionHistList", rows));
    }

    /** The rows whose date lies from the request's start date to its "ToDate", newest first. */
    private static JsonArray between(JsonArray rows, String dateKey, JsonObject b, String fromKey) throws Refusal {
        LocalDate from = day(str(b, fromKey), "start date"), to = day(str(b, "ToDate"), "end date");
        if (from.isAfter(to)) {
            throw refuse("Invalid date range", "The start date must not be after the end date.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : rows) {
            LocalDate date = LocalDate.parse(str(e.getAsJsonObject(), dateKey), DAY);
            if (!date.isBefore(from) && !date.isAfter(to)) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> LocalDate.parse(str(o, dateKey), DAY)).reversed());
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        return result;
    }

    private JsonObject wallet(JsonObject b, JsonObject m) {
        JsonObject data = copy(m, "NRIC", "Email");
        data.addProperty("Name", str(m, "CustomerName"));
        points(m, data);
        JsonArray vouchers = new JsonArray();
        for (JsonElement e : list(m, "WalletHistList")) {
            if (!LocalDate.parse(str(e.getAsJsonObject(), "VoucherExpiryDate"), DAY).isBefore(LocalDate.now())) {
                vouchers.add(put(e.getAsJsonObject().deepCopy(), "Number", String.valueOf(vouchers.size() + 1)));
            }
        }
        data.add("WalletHistList", vouchers);
        return ok(data);
    }

    private JsonObject readPush(JsonObject b, JsonObject m) throws Refusal {
        JsonObject push = find(list(m, "PushMessages"), "PushID", str(b, "PushID"));
        if (push == null) {
            throw refuse("Notification", "This message is no longer available.");
        }
        if (!"true".equals(str(push, "ReadStatus"))) {
            push.addProperty("ReadStatus", true);
            push.addProperty("ReadDate", LocalDate.now().format(DAY));
        }
        return ok("Notification", "Marked as read.", null);
    }

    private JsonObject bookingSeen(JsonObject b, JsonObject m) throws Refusal {
        JsonObject booking = find(list(m, "ServiceBooking"), "ID", str(b, "ID"));
        if (booking == null) {
            throw refuse("Service booking", "This booking is not available.");
        }
        booking.addProperty("IsNewBooking", "0");
        return ok("Service booking", "Booking updated.", null);
    }

    // Rewards catalogue, cart, checkout

    private JsonObject catalogue(JsonObject b, JsonObject m) {
        JsonObject reply = ok(list(db, "Categories"));
        reply.getAsJsonObject("ResponseMessage").addProperty("BtnText1", String.valueOf(cartCount(m)));
        return reply;
    }

    private JsonObject itemList(JsonObject b, JsonObject m) {
        boolean byPoints = "P".equalsIgnoreCase(str(b, "Type"));
        int min = toInt(str(b, "MinPoint"), 0), max = toInt(str(b, "MaxPoint"), Integer.MAX_VALUE);
        String category = str(b, "CategoryID");
        JsonObject named = find(list(db, "Categories"), "CategoryID", category);
        String title = byPoints ? "Rewards from " + min + " to " + max + " points"
                : named != null ? str(named, "CategoryName") : "All rewards";
        JsonArray items = new JsonArray();
        for (JsonElement e : list(db, "Items")) {
            JsonObject item = e.getAsJsonObject();
            boolean match = category.isEmpty() || "0".equals(category) || str(item, "CategoryID").equals(category);
            if (byPoints) {
                boolean inRange = false;
                for (JsonElement o : list(item, "PointsOption")) {
                    int points = toInt(str(o.getAsJsonObject(), "Points"), 0);
                    inRange |= points >= min && points <= max;
                }
                match &= inRange;
            }
            if (match) {
                JsonObject row = put(item.deepCopy(), "CartCount", String.valueOf(cartCount(m)), "Title", title,
                        "CategoryName", str(find(list(db, "Categories"), "CategoryID", str(item, "CategoryID")), "CategoryName"));
                row.addProperty("BasePoints", num(list(item, "PointsOption").get(0).getAsJsonObject(), "Points"));
                items.add(row);
            }
        }
        return ok(items);
    }

    private JsonObject addToCart(JsonObject b, JsonObject m) throws Refusal {
        JsonObject item = find(list(db, "Items"), "ItemServiceID", str(b, "ItemServiceID"));
        if (item == null) {
            throw refuse("Add to cart", "This item is no longer available.");
        }
        if (find(list(item, "PointsOption"), "OptionID", str(b, "ItemOptionID")) == null) {
            throw refuse("Add to cart", "Please choose how to redeem this item.");
        }
        int quantity = toInt(str(b, "Quantity"), 0);
        boolean home = toInt(str(b, "HomeDelivery"), 0) == 1 && toInt(str(item, "HomeDelivery"), 0) == 1;
        String location = str(b, "CollectionLocationID");
        if (quantity < 1) {
            throw refuse("Add to cart", "Please choose a quantity.");
        }
        if (!location.isEmpty() && find(list(item, "ColectionLocations"), "CollectionID", location) == null
                || location.isEmpty() && !home && list(item, "ColectionLocations").size() > 0) {
            throw refuse("Add to cart", "Please select a collection location.");
        }
        if (toInt(str(item, "HasMbrRemark"), 0) == 1 && str(b, "Remarks").isEmpty()) {
            throw refuse("Add to cart", "Please fill in " + str(item, "LabelMbrRemark") + ".");
        }
        JsonObject same = null;
        int inCart = 0;
        for (JsonElement e : list(m, "Cart")) {
            JsonObject line = e.getAsJsonObject();
            if (str(line, "ItemServiceID").equals(str(item, "ItemServiceID"))) {
                inCart += toInt(str(line, "Quantity"), 0);
                if (str(line, "ItemOptionID").equals(str(b, "ItemOptionID")) && str(line, "CollectionLocationID").equals(location)
                        && toInt(str(line, "HomeDelivery"), 0) == (home ? 1 : 0) && str(line, "Remarks").equals(str(b, "Remarks"))) {
                    same = line;
                }
            }
        }
        checkStock(item, inCart + quantity);
        if (same != null) {
            same.addProperty("Quantity", toInt(str(same, "Quantity"), 0) + quantity);
        } else {
            JsonObject line = put(new JsonObject(), "CartID", String.valueOf(next()), "ItemServiceID", str(item, "ItemServiceID"),
                    "ItemOptionID", toInt(str(b, "ItemOptionID"), 0), "Quantity", quantity, "HomeDelivery", home ? 1 : 0,
                    "Remarks", str(b, "Remarks"), "RedemptionVehicleID", str(b, "RedemptionVehicleID"));
            if (!location.isEmpty()) {
                line.addProperty("CollectionLocationID", toInt(location, 0));
            }
            list(m, "Cart").add(line);
        }
        return ok("Added to cart", str(item, "ItemName") + " is in your cart.", null);
    }

    private static void checkStock(JsonObject item, int wanted) throws Refusal {
        int stock = toInt(str(item, "ItemBalanceQty"), 0);
        if (wanted > stock) {
            throw refuse("Out of stock", stock == 0 ? str(item, "ItemName") + " is out of stock."
                    : "Only " + stock + " of " + str(item, "ItemName") + " are left.");
        }
    }

    private JsonObject updateCartLine(JsonObject b, JsonObject m) throws Refusal {
        JsonObject line = cartLine(b, m);
        int quantity = toInt(str(b, "Quantity"), -1);
        if (quantity < 0) {
            throw refuse("Cart", "Please choose a quantity.");
        }
        if (quantity == 0) {
            list(m, "Cart").remove(line);
        } else {
            int others = 0;
            for (JsonElement e : list(m, "Cart")) {
                if (e != line && str(e.getAsJsonObject(), "ItemServiceID").equals(str(line, "ItemServiceID"))) {
                    others += toInt(str(e.getAsJsonObject(), "Quantity"), 0);
                }
            }
            checkStock(find(list(db, "Items"), "ItemServiceID", str(line, "ItemServiceID")), others + quantity);
            line.addProperty("Quantity", quantity);
        }
        return reply(OK, null, null, null);
    }

    private JsonObject deleteCartLine(JsonObject b, JsonObject m) throws Refusal {
        list(m, "Cart").remove(cartLine(b, m));
        return reply(OK, null, null, null);
    }

    private JsonObject cartLine(JsonObject b, JsonObject m) throws Refusal {
        JsonObject line = find(list(m, "Cart"), "CartID", str(b, "CartID"));
        if (line == null) {
            throw refuse("Cart", "This item is no longer in your cart.");
        }
        return line;
    }

    private JsonObject addPromoCode(JsonObject b, JsonObject m) throws Refusal {
        JsonObject promo = find(list(db, "PromoCodes"), "PromoCode", str(b, "PromoCode"));
        if (promo == null) {
            throw refuse("Promo code", "This promo code is not valid.");
        }
        String type = str(promo, "MemberShipType");
        if (!type.isEmpty() && !type.equalsIgnoreCase(str(m, "MemberShipType"))) {
            throw refuse("Promo code", "This promo code is for " + type + " members only.");
        }
        if (list(m, "Cart").size() == 0) {
            throw refuse("Promo code", "Add an item to your cart before applying a promo code.");
        }
        m.addProperty("PromoCode", str(promo, "PromoCode"));
        return ok("Promo code applied", str(promo, "Description"), null);
    }

    private int cartCount(JsonObject m) {
        int count = 0;
        for (JsonElement e : list(m, "Cart")) {
            count += toInt(str(e.getAsJsonObject(), "Quantity"), 0);
        }
        return count;
    }

    /** The member's cart as CartItemListInfo: lines with their points (less the promo code) and cash, and the totals. */
    private JsonObject cart(JsonObject m) {
        JsonObject promo = find(list(db, "PromoCodes"), "PromoCode", str(m, "PromoCode"));
        int percentOff = toInt(str(promo, "PointsOffPercent"), 0), totalPoints = 0, homeDelivery = 0;
        double totalCash = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : list(m, "Cart")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = find(list(db, "Items"), "ItemServiceID", str(line, "ItemServiceID"));
            JsonObject option = find(list(item, "PointsOption"), "OptionID", str(line, "ItemOptionID"));
            int quantity = toInt(str(line, "Quantity"), 0);
            int points = (int) Math.round(num(option, "Points") * quantity * (100 - percentOff) / 100.0);
            double cash = num(option, "Cash") * quantity;
            JsonObject vehicle = find(list(m, "VehicleDetail"), "VehicleID", str(line, "RedemptionVehicleID"));
            JsonObject row = put(new JsonObject(), "CartID", str(line, "CartID"), "ItemOptionID", toInt(str(line, "ItemOptionID"), 0),
                    "RedemptionVehicleRegNo", str(vehicle, "VehicleRegnNo"), "Quantity", quantity, "ItemName", str(item, "ItemName"),
                    "ItemServiceID", str(item, "ItemServiceID"), "ItemImageUrl", str(item, "ItemImageUrl"),
                    "DisplayPointCash", display(points, cash), "Points", points, "Cash", cash);
            lines.add(row);
            totalPoints += points;
            totalCash += cash;
            homeDelivery |= toInt(str(line, "HomeDelivery"), 0);
        }
        JsonObject data = put(new JsonObject(), "BalancePoint", (int) num(m, "Balance"), "HomeDelivery", homeDelivery,
                "UsedPoint", totalPoints, "UsedCash", amount(totalCash));
        data.add("RedemptionCartDetails", lines);
        return data;
    }

    private static String display(int points, double cash) {
        DecimalFormat format = new DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (points > 0 && cash > 0) {
            return format.format(points) + " pts + $" + format.format(cash);
        }
        return cash > 0 ? "$" + format.format(cash) : format.format(points) + " pts";
    }

    /**
     * Spends the cart's points and writes redemption history, e-wallet vouchers and a points
     * transaction. A cart with a cash part is answered 5005 with the totals for the payment page
     * and left as it is (the payment is never completed here).
     */
    private JsonObject checkOut(JsonObject b, JsonObject m) throws Refusal {
        JsonObject cart = cart(m);
        JsonArray lines = cart.getAsJsonArray("RedemptionCartDetails");
        int points = cart.get("UsedPoint").getAsInt(), balance = (int) num(m, "Balance"), quantity = cartCount(m);
        double cash = num(cart, "UsedCash");
        if (lines.size() == 0) {
            throw refuse("Checkout", "Your cart is empty.");
        }
        if (points > balance) {
            throw refuse("Insufficient points", "This redemption needs " + points + " points and you have " + balance + ".");
        }
        Map<String, Integer> wanted = new HashMap<>();
        for (JsonElement e : lines) {
            wanted.merge(str(e.getAsJsonObject(), "ItemServiceID"), e.getAsJsonObject().get("Quantity").getAsInt(), Integer::sum);
        }
        for (Map.Entry<String, Integer> entry : wanted.entrySet()) {
            checkStock(find(list(db, "Items"), "ItemServiceID", entry.getKey()), entry.getValue());
        }
        if (cart.get("HomeDelivery").getAsInt() == 1 && (str(b, "Address1").isEmpty() || str(b, "PostalCode").isEmpty())) {
            throw refuse("Home delivery", "Please enter the delivery address and postal code.");
        }
        JsonArray vehicles = list(m, "VehicleDetail");
        JsonObject vehicle = find(vehicles, "VehicleID", str(b, "RedemptionVehicleID"));
        String regn = str(vehicle != null ? vehicle : vehicles.size() > 0 ? vehicles.get(0).getAsJsonObject() : null, "VehicleRegnNo");
        String reference = "RD" + next();
        JsonObject data = put(new JsonObject(), "ReferenceNo", reference, "OrderInfo", reference,
                "MerchantTransactionReference", "MT" + reference, "Cash", amount(cash), "HasPayment", cash > 0 ? 1 : 0,
                "totalpoints", String.valueOf(points), "totaldollars", amount(cash), "totalqty", String.valueOf(quantity));
        if (cash > 0) {
            return reply(CASH_DUE, "Payment required", "Please pay $" + amount(cash) + " to complete redemption " + reference + ".", data);
        }
        String today = LocalDate.now().format(DAY);
        String expiry = LocalDate.now().plusDays(toInt(str(settings, "VoucherValidityDays"), 90)).format(DAY);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = list(m, "Cart").get(i).getAsJsonObject(), row = lines.get(i).getAsJsonObject();
            JsonObject item = find(list(db, "Items"), "ItemServiceID", str(line, "ItemServiceID"));
            int count = toInt(str(line, "Quantity"), 0);
            item.addProperty("ItemBalanceQty", toInt(str(item, "ItemBalanceQty"), 0) - count);
            String location = toInt(str(line, "HomeDelivery"), 0) == 1 ? "Home delivery"
                    : str(find(list(item, "ColectionLocations"), "CollectionID", str(line, "CollectionLocationID")), "Location");
            list(m, "RedemptionHistList").add(put(new JsonObject(), "Redeemedpoints", str(row, "Points"), "RedemptionDate", today,
                    "VehicleNumber", regn, "ReferenceNo", reference, "RedeemedQty", String.valueOf(count),
                    "RedemptionDescription", str(item, "ItemName"), "RedeemedAmount", "0", "RedemptionFulfillmentStatus", "Issued"));
            list(m, "WalletHistList").add(put(new JsonObject(), "VoucherNumber", "EV" + next(), "VoucherExpiryDate", expiry,
                    "VehicleNumber", regn, "ItemName", str(item, "ItemName"), "QTY", count, "BasePoints", str(row, "Points"),
                    "RedeemAmount", "0", "CollectionLocation", location));
        }
        list(m, "Transactions").add(put(new JsonObject(), "VehicleRegnNo", regn, "PointsTransferDate", today, "PointsType", "Redeemed",
                "PointsAwarded", "0", "PointsRedeemed", points, "Description", "Redemption " + reference, "Status", "Completed"));
        put(m, "Balance", balance - points, "Spend", (int) num(m, "Spend") + points);
        m.add("Cart", new JsonArray());
        m.remove("PromoCode");
        return ok("Redemption successful", "Your redemption " + reference + " is confirmed. The e-vouchers are in your e-wallet.", data);
    }

    // Small helpers

    private JsonArray members() {
        return db.getAsJsonArray("Members");
    }

    private JsonObject findMember(String key, String value, String status) {
        for (JsonElement e : members()) {
            JsonObject m = e.getAsJsonObject();
            if (value != null && !value.isEmpty() && str(m, key).equalsIgnoreCase(value.trim())
                    && (status == null || status.equals(str(m, "Status")))) {
                return m;
            }
        }
        return null;
    }

    private int next() {
        return ++sequence;
    }

    private static void required(JsonObject b, String... keysAndNames) throws Refusal {
        for (int i = 0; i < keysAndNames.length; i += 2) {
            if (str(b, keysAndNames[i]).isEmpty()) {
                throw refuse("Missing details", "Please enter your " + keysAndNames[i + 1] + ".");
            }
        }
    }

    private static LocalDate day(String text, String what) throws Refusal {
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw refuse("Invalid date", "Please choose a valid " + what + ".");
        }
    }

    /** A string member, trimmed; "" when the object or the member is missing. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A number as the app shows it: "0", "7.5", "1500". */
    private static String amount(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The array member, created empty when missing. */
    private static JsonArray list(JsonObject o, String key) {
        if (o == null) {
            return new JsonArray();
        }
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (!value.isEmpty() && str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject put(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof Number) {
                o.addProperty((String) keysAndValues[i], (Number) value);
            } else if (value != null) {
                o.addProperty((String) keysAndValues[i], String.valueOf(value));
            }
        }
        return o;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, str(from, key));
        }
        return o;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The seed text with {base} set to this server's origin and {date:+N[:pattern]} to dates relative to today. */
    private String expand(String seed) {
        Matcher matcher = DATE.matcher(seed.replace("{base}", origin));
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            LocalDate date = LocalDate.now().plusDays(Integer.parseInt(matcher.group(1)));
            String text = matcher.group(2) == null ? date.format(DAY)
                    : date.format(DateTimeFormatter.ofPattern(matcher.group(2), Locale.ENGLISH));
            matcher.appendReplacement(out, Matcher.quoteReplacement(text));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** An 8x8 PNG of one colour picked from the name. */
    private static byte[] png(String name) throws IOException {
        int hash = name.hashCode(), size = 8;
        byte[] colour = {(byte) (64 + (hash & 0x7F)), (byte) (64 + (hash >> 8 & 0x7F)), (byte) (64 + (hash >> 16 & 0x7F))};
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                zip.write(0);
                for (int x = 0; x < size; x++) {
                    zip.write(colour);
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
