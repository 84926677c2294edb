package com.oblelia;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.oblelia.data.AccountManager;
import com.oblelia.postLogin.AccountDetailFragment;
import com.oblelia.postLogin.AccountFragment;
import com.oblelia.postLogin.ExciteMeFragment;
import com.oblelia.postLogin.NotificationFragment;
import com.oblelia.postLogin.ProductDetailFragment;
import com.oblelia.postLogin.RedeemMeFragment;
import com.oblelia.postLogin.TeachmeFragment;
import com.oblelia.preLogin.ContactUsFragment;
import com.oblelia.preLogin.EventListFragment;
import com.oblelia.preLogin.LoginActivity;
import com.oblelia.preLogin.ServiceDetailsFragment;
import com.oblelia.preLogin.ServiceWebViewFragment;
import com.oblelia.preLogin.StoreLocatorFragment;
import com.oblelia.preLogin.WebViewFragment;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The landing shell: home screen, drawer, bottom bar, logout, calendar prompt, deep links, opened notifications. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /**
     * Prefix of the expected drawer URLs. Some rows append a path that begins with a slash, and
     * the expected values keep the doubled slash exactly as the app builds it.
     */
    private static final String WEB = "https://service.dealer.example/service";

    /**
     * Reassigned by the edit-icon test when it restarts the backend, so stopBackend always stops
     * the server currently in use.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        server = AppHost.startBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
        // Runs after the stop, so the next test starts with none of this test's requests still
        // open.
        AppHost.awaitRequests();
    }

    @Test
    public void guestHomeShowsLookUpBannersAndCarouselThatOpenTheirScreens() {
        LandingActivity landing = guest();
        WebViewFragment web = click(landing, home(landing).findViewById(R.id.bookAservice), WebViewFragment.class);
        // A guest has no stored token or vehicle, so the URL carries the literal text null and an
        // empty vehicle number.
        assertEquals(BuildConfig.BASE_URL + "/pages/ServiceBooking.aspx?token=null&vehicleno=", web.getArguments().getString("url"));

        // The cart icon that opens notifications is only shown to members.
        assertEquals(View.GONE, home(landing).findViewById(R.id.shopCart).getVisibility());
        // Banners are found by the position tag of their page, 0 and 1, in the order the guest
        // banner list arrives.
        click(landing, banner(landing, 0), ExciteMeFragment.class); // EM
        click(landing, banner(landing, 1), EventListFragment.class); // E

        RecyclerView carousel = home(landing).findViewById(R.id.recyclerView);
        // The carousel is filled only after the look-up answer arrives, so the test waits for both
        // items before tapping the second.
        AppHost.waitUntil(() -> carousel.getChildCount() == 2);
        assertEquals("WT", click(landing, carousel.getChildAt(1), ServiceDetailsFragment.class).getArguments().getString("type"));
    }

    @Test
    public void memberHomeShowsPointsBellAndMemberBanners() {
        LandingActivity landing = member("bob.lim@example.com", "Silver123");
        View home = home(landing);
        TextView points = home.findViewById(R.id.startDate);
        AppHost.waitUntil(() -> points.getText().length() > 0);
        // Two spaces separate the label from the number.
        assertEquals("Points available:  800", points.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.bookAservice).getVisibility());
        // The bell's unread count for this member in the seed.
        assertEquals("1", ((TextView) home.findViewById(R.id.shopCount)).getText().toString());
        ClickableSpan link = ((Spanned) points.getText()).getSpans(0, points.length(), ClickableSpan.class)[0];
        // The link starts at index 19, the length of the label with its two spaces (17 + 2), so
        // only the 800 is clickable.
        assertEquals(19, ((Spanned) points.getText()).getSpanStart(link));
        // The link opens the account detail screen on the tab with key 3.
        assertEquals(3, open(landing, () -> link.onClick(points), AccountDetailFragment.class).getArguments().getInt("key"));

        click(landing, home(landing).findViewById(R.id.shopCart), NotificationFragment.class);
        click(landing, banner(landing, 0), TeachmeFragment.class); // T
        assertEquals("https://dealer.example/service/pages/promotions.aspx",
                click(landing, banner(landing, 1), ServiceWebViewFragment.class).getArguments().getString("url")); // O
    }

    @Test
    public void vehiclePickerSwitchesTheVehicleAndItsBookings() {
        LandingActivity landing = member("alice.tan@example.com", "Gold1234");
        // This member has a new booking, so the calendar prompt appears and must be closed before
        // the home screen can be used.
        dismissCalendarPrompt();
        View home = home(landing);
        AppHost.waitUntil(() -> AppHost.texts(home).contains("Registration No: SGA1234B"));
        assertTrue(AppHost.texts(home.findViewById(R.id.vehiclePager)).contains("Booking No: SB-240101"));

        // Tapping the vehicle holder opens a material dialog that lists the member's vehicles.
        home.findViewById(R.id.holder).performClick();
        Dialog picker = AppHost.dialog();
        RecyclerView list = picker.findViewById(com.afollestad.materialdialogs.R.id.md_contentRecyclerView);
        // Both vehicle rows must be laid out before the second one can be clicked.
        AppHost.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        AppHost.waitUntil(() -> AppHost.texts(home).contains("Registration No: SGB5678C"));
        // The booking pager reloads separately from the registration line, so each change gets its
        // own wait.
        AppHost.waitUntil(() -> AppHost.texts(home.findViewById(R.id.vehiclePager)).contains("Booking No: SB-240102"));
        // The choice is also stored, so later screens use the second vehicle.
        assertEquals("SGB5678C", AccountManager.getInstance().getVehicleId(landing));
    }

    @Test
    public void editIconOpensTheFormOfTheBookingOnScreen() throws Exception {
        // Stopped first, because a new server is started from a changed seed below.
        server.stop();
        // a second booking for alice's first vehicle, so the booking pager holds two pages
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)
                .replaceFirst("\"ServiceBooking\": \\[", "\"ServiceBooking\": [{\"ID\": \"B9003\", \"VehicleRegnNo\": \"SGA1234B\","
                        + " \"ServiceDate\": \"{date:+30}\", \"ServiceTime\": \"11:00\", \"BookingRefNumber\": \"SB-240103\", \"IsNewBooking\": \"0\"},");
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.getBytes(StandardCharsets.UTF_8));
        file.toFile().deleteOnExit();
        // The new server replaces the field, so stopBackend stops this one.
        server = BackendServer.start(file);
        // Points the app at the new server in the same way AppHost.startBackend does.
        System.setProperty("oblelia.host", server.baseUrl());
        System.setProperty("pushwoosh.endpoint", server.origin() + "/push/");

        LandingActivity landing = member("alice.tan@example.com", "Gold1234");
        dismissCalendarPrompt();
        ViewPager bookings = home(landing).findViewById(R.id.vehiclePager);
        // Two child pages means both bookings are laid out, so the page on screen can be picked
        // reliably.
        AppHost.waitUntil(() -> bookings.getAdapter() != null && bookings.getChildCount() == 2);
        View onScreen = page(bookings);
        // The inserted booking comes first and is therefore the page on screen.
        assertTrue(AppHost.texts(onScreen).contains("Booking No: SB-240103"));
        // Editing adds the booking number to the same booking URL the home screen uses.
        assertEquals(BuildConfig.BASE_URL + "/pages/ServiceBooking.aspx?token=" + AccountManager.getInstance().getAuthToken(landing)
                        + "&vehicleno=SGA1234B&bookingno=SB-240103",
                click(landing, onScreen.findViewById(R.id.editImg), WebViewFragment.class).getArguments().getString("url"));
    }

    @Test
    public void drawerHeaderAndBadgeFollowTheMembership() {
        LandingActivity gold = member("alice.tan@example.com", "Gold1234");
        dismissCalendarPrompt();
        View header = gold.findViewById(R.id.profileLayout);
        // The header starts with a plain color and gets a drawable once the gold profile arrives;
        // waiting for that change shows the profile has been applied.
        AppHost.waitUntil(() -> !(header.getBackground() instanceof ColorDrawable));
        assertEquals(R.drawable.gold_label, shadowOf(header.getBackground()).getCreatedFromResId());
        assertEquals(Color.BLACK, ((TextView) gold.findViewById(R.id.name)).getCurrentTextColor());
        assertEquals(R.drawable.noti_background, shadowOf(badge(gold).getBackground()).getCreatedFromResId());
        // Read from the Notifications row of the drawer.
        assertEquals("2", badge(gold).getText().toString());

        LandingActivity silver = member("bob.lim@example.com", "Silver123");
        TextView points = home(silver).findViewById(R.id.startDate);
        // The points text appears once the silver profile has loaded, so the header checks that
        // follow see that member's styling.
        AppHost.waitUntil(() -> points.getText().length() > 0);
        assertEquals(silver.getResources().getColor(R.color.red),
                ((ColorDrawable) silver.findViewById(R.id.profileLayout).getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) silver.findViewById(R.id.name)).getCurrentTextColor());
        assertEquals(R.drawable.noti_red, shadowOf(badge(silver).getBackground()).getCreatedFromResId());
    }

    @Test
    public void memberDrawerRowsOpenWhatTheyName() {
        LandingActivity landing = member("bob.lim@example.com", "Silver123");
        // Member drawer URLs carry the session token, so the expected values are built from it.
        String token = AccountManager.getInstance().getAuthToken(landing);
        assertEquals(View.VISIBLE, landing.findViewById(R.id.postLogin).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.preLogin).getVisibility());
        assertEquals("Bob Lim", ((TextView) landing.findViewById(R.id.name)).getText().toString());
        home(landing).findViewById(R.id.menuBtn).performClick();
        assertEquals(Arrays.asList("Home", "Notifications", "Breakdown", "Contact Us", "Locate Us", "Terms of Use",
                "Privacy Policy", "FAQ", "Log Out"), menu(landing));
        // Each entry holds the fragment class a row opens, then for web pages the expected url and
        // title arguments.
        Object[][] rows = {
                {NotificationFragment.class}, {WebViewFragment.class, WEB + "//pages/BreakDown.aspx?token=" + token, "Breakdown"},
                {ContactUsFragment.class}, {StoreLocatorFragment.class},
                {WebViewFragment.class, WEB + "//pages/TC.aspx?token=" + token, "Terms and Conditions"},
                {WebViewFragment.class, WEB + "/pages/PrivacyPolicy.aspx?token=" + token, "Privacy Policy"},
                {WebViewFragment.class, WEB + "//pages/FAQ.aspx", "FAQ"}, {LandingFragment.class}};
        for (int i = 0; i < rows.length; i++) {
            // The entries map to rows 1 to 7 and, for the last one, to row 0. With 8 entries, i =
            // 7 gives (7 + 1) % 8 = 0, the Home row, which leaves the Log Out row untouched.
            check(landing, row(landing, (i + 1) % rows.length), rows[i]);
        }
        // Tapping the drawer name opens the account detail on the tab with key 0.
        assertEquals(0, click(landing, landing.findViewById(R.id.name), AccountDetailFragment.class).getArguments().getInt("key"));
    }

    @Test
    public void guestDrawerRowsOpenWhatTheyName() {
        LandingActivity landing = guest();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.preLogin).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.postLogin).getVisibility());
        home(landing).findViewById(R.id.menuBtn).performClick();
        assertEquals(Arrays.asList("Login", "Breakdown", "Contact Us", "Events", "Locate Us", "Terms of Use",
                "Privacy Policy", "FAQ"), menu(landing));
        Object[][] rows = {
                {WebViewFragment.class, WEB + "//pages/BreakDown.aspx?token=xxxxxxxxx", "Breakdown"},
                {ContactUsFragment.class}, {EventListFragment.class}, {StoreLocatorFragment.class},
                {WebViewFragment.class, WEB + "//pages/TC.aspx?token=xxxxxxxxx", "Terms and Conditions"},
                {WebViewFragment.class, WEB + "//pages/PrivacyPolicy.aspx?token=xxxxxxxxx", "Privacy Policy"},
                {WebViewFragment.class, WEB + "//pages/FAQ.aspx", "FAQ"}};
        for (int i = 0; i < rows.length; i++) {
            // Row 0 is Login, so the entries start at row 1; Login is tapped last because it ends
            // the landing activity.
            check(landing, row(landing, i + 1), rows[i]);
        }
        row(landing, 0).performClick();
        assertTrue(landing.isFinishing());
        assertTrue(AppHost.next() instanceof LoginActivity);
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndOpensLogin() {
        LandingActivity landing = member("bob.lim@example.com", "Silver123");
        // Row 8 is Log Out, the ninth label of the member menu.
        row(landing, 8).performClick();
        Dialog ask = AppHost.dialog();
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains("Are you sure you want to log out?"));
        ask.findViewById(R.id.negative).performClick();
        // Cancelling only closes the dialog; the session and the screen stay.
        assertTrue(!ask.isShowing() && !landing.isFinishing());

        row(landing, 8).performClick();
        AppHost.dialog().findViewById(R.id.positive).performClick();
        assertTrue(landing.isFinishing());
        // Logging out empties the whole preference file the session is kept in.
        assertTrue(landing.getSharedPreferences("TF", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(AppHost.next() instanceof LoginActivity);
    }

    @Test
    public void bottomBarOpensItsScreensAndSendsAGuestToLogin() {
        LandingActivity guest = guest();
        // For a guest, both buttons start Login and leave the home fragment in the container.
        for (int button : new int[] {R.id.redeemMeButton, R.id.accountButton}) {
            guest.findViewById(button).performClick();
            assertTrue(AppHost.next() instanceof LoginActivity);
            assertTrue(AppHost.current(guest) instanceof LandingFragment);
        }

        LandingActivity landing = member("bob.lim@example.com", "Silver123");
        TextView points = home(landing).findViewById(R.id.startDate);
        // The booking URL needs the member's vehicle, which is known only after the profile
        // answer.
        AppHost.waitUntil(() -> points.getText().length() > 0);
        assertEquals(WEB + "/pages/ServiceBooking.aspx?token=" + AccountManager.getInstance().getAuthToken(landing) + "&vehicleno=SJK4321D",
                click(landing, landing.findViewById(R.id.serviceBookingButton), WebViewFragment.class).getArguments().getString("url"));
        click(landing, landing.findViewById(R.id.redeemMeButton), RedeemMeFragment.class);
        click(landing, landing.findViewById(R.id.accountButton), AccountFragment.class);
        click(landing, landing.findViewById(R.id.homeButton), LandingFragment.class);
    }

    /**
     * Checks that a new booking is marked as seen on the server and that accepting the prompt
     * starts a calendar insert for it.
     */
    @Test
    public void newBookingIsReportedAndOfferedForTheCalendar() {
        LandingActivity landing = member("alice.tan@example.com", "Gold1234");
        AppHost.waitUntil(() -> AppHost.dialog() != null);
        Dialog offer = AppHost.dialog();
        assertTrue(AppHost.texts(offer.getWindow().getDecorView())
                .contains("Your service booking for SGA1234B is confirmed. Add it to your calendar?"));
        // The app marks the booking as seen on the server before the member answers the prompt.
        AppHost.waitUntil(() -> "0".equals(booking("alice.tan@example.com", "B9001")));
        offer.findViewById(R.id.positive).performClick();

        Intent insert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Car service: SGA1234B", insert.getStringExtra(CalendarContract.Events.TITLE));
        long begin = insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(begin);
        // The seed places this booking seven days ahead at 09:30, in local time.
        LocalDate day = LocalDate.now().plusDays(7);
        assertEquals(Arrays.asList(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), 9, 30),
                Arrays.asList(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                        start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)));
        // 3600000 ms is one hour after the start.
        assertEquals(begin + 3600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertTrue(!offer.isShowing());

        // the booking is no longer new: the next profile fetch (drawer toggle) offers nothing
        Object menu = menuList(landing).getAdapter();
        home(landing).findViewById(R.id.menuBtn).performClick();
        // A profile answer rebuilds the menu with a new adapter, so a changed adapter shows the
        // fetch has completed.
        AppHost.waitUntil(() -> menuList(landing).getAdapter() != menu);
        assertNull(AppHost.dialog());
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        // Logs in first, so a token is stored for the links that follow.
        member("alice.tan@example.com", "Gold1234");
        // Each link starts the app again from the launcher, and the page value picks the fragment
        // shown.
        View product = shown(link("pg=ri&id=1,101"), ProductDetailFragment.class).getView();
        AppHost.waitUntil(() -> AppHost.texts(product).contains("Car Wash Voucher"));
        shown(link("pg=em&id=1"), ExciteMeFragment.class);
        shown(link("pg=t&id=3"), TeachmeFragment.class);
        // A page value the app does not recognise leaves the home screen shown.
        shown(link("pg=xx&id=3"), LandingFragment.class);
    }

    @Test
    public void redeemLinkWithoutATokenOpensLogin() {
        // Extras that ask for a redeem screen, with no member logged in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("key", "ri").putExtra("value", "1,101");
        AppHost.start(intent);
        assertTrue(AppHost.next() instanceof LoginActivity);
    }

    @Test
    public void openedNotificationStartsLandingWithTheExtrasOfItsKey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Handling the message posts exactly one notification.
        NotificationServiceExtension.handleMessage(app, push("DDS", "5,77,3"));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());

        NotificationServiceExtension.handleNotificationOpen(app, push("DDS", "5,77,3"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), opened.getComponent().getClassName());
        // Masks the flags, so the check holds whatever other flags are also set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                opened.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // For DDS, the value 5,77,3 is split at its commas into pushId, dealId and catId, with
        // type 0.
        assertEquals(Arrays.asList(0, "5", "77", "3"), Arrays.asList(opened.getIntExtra("type", -1),
                opened.getStringExtra("pushId"), opened.getStringExtra("dealId"), opened.getStringExtra("catId")));
        assertTrue(AppHost.current(AppHost.start(opened)) instanceof LandingFragment);

        // Columns are the key, the value, the expected type, the pushId and the pageId. For
        // example WAL with value 5 gives type 10, pushId 5 and no pageId.
        String[][] cases = {{"HDS", "5,9", "1", "5", "9"}, {"WAL", "5", "10", "5", null}, {"HDS", "5", "-1", null, null}};
        for (String[] c : cases) {
            NotificationServiceExtension.handleNotificationOpen(app, push(c[0], c[1]));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Arrays.asList(Integer.valueOf(c[2]), c[3], c[4]),
                    Arrays.asList(intent.getIntExtra("type", -1), intent.getStringExtra("pushId"), intent.getStringExtra("pageId")));
        }
    }

    @Test
    public void openedNotificationUnderWOrWithOnlyCommasStillOpensLanding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationServiceExtension.handleMessage(app, push("DDS", ",,"));
        NotificationServiceExtension.handleNotificationOpen(app, push("DDS", ",,"));
        // A value of only commas still opens the landing, with type -1.
        assertEquals(-1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("type", -1));

        JSONObject data = new JSONObject().put("ReferenceKey", "HDS").put("ReferenceValue", "5,9");
        // The same data nested under w instead of u is still read, giving type 1.
        NotificationServiceExtension.handleNotificationOpen(app,
                new PushMessage(new JSONObject().put("title", "Hello").put("w", new JSONObject().put("Data", data).toString())));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Arrays.asList(1, "5", "9"),
                Arrays.asList(opened.getIntExtra("type", -1), opened.getStringExtra("pushId"), opened.getStringExtra("pageId")));
    }

    @Test
    public void lookUpWithoutDataLeavesTheHomeScreenUp() {
        // Answers the next look-up with code 5000 and no data.
        server.answerNext("api/secure/LoadLookUp", 200, "{\"ResponseCode\":5000,\"ResponseMessage\":{\"Header\":\"Success\",\"Message\":\"\"}}");
        LandingActivity landing = guest();
        // Gives the answer time to arrive before checking that home is still shown.
        AppHost.idle(1000);
        assertTrue(AppHost.current(landing) instanceof LandingFragment);
    }

    @Test
    public void memberHomeWhoseProfileGetsNoAnswerStillShowsItsBanners() {
        LandingActivity landing = member("bob.lim@example.com", "Silver123");
        click(landing, home(landing).findViewById(R.id.shopCart), NotificationFragment.class);
        AppHost.idle(1000);
        // Going home refreshes the menu's profile and the home screen's, and neither gets an answer.
        server.answerNext("api/Member/GetMemberProfileV1", 0, "");
        server.answerNext("api/Member/GetMemberProfileV1", 0, "");
        // Going home triggers the two unanswered profile calls; the banners must still be found.
        assertTrue(banner(landing, 0) != null);
    }

    // helpers

    private static PushMessage push(String key, String value) throws Exception {
        JSONObject data = new JSONObject().put("ReferenceKey", key).put("ReferenceValue", value).put("Message", "Hello");
        // The data object is nested as a JSON string under u, as the push payload carries it.
        return new PushMessage(new JSONObject().put("title", "Hello").put("u", new JSONObject().put("Data", data).toString()));
    }

    /** Skips login as a guest does. */
    private static LandingActivity guest() {
        LandingActivity landing = AppHost.guest();
        // Waits until the home fragment exists and has its view.
        shown(landing, LandingFragment.class);
        return landing;
    }

    /** Logs in on the Login screen (opened from the landing when a member is stored already). */
    private static LandingActivity member(String login, String password) {
        // The splash opens Login, or the landing when a member is already stored from an earlier
        // step.
        Activity first = AppHost.afterSplash(null);
        if (!(first instanceof LoginActivity)) {
            // In that case the test opens Login from the landing itself.
            LoginActivity.startActivity(first);
        }
        Activity screen = first instanceof LoginActivity ? first : AppHost.next();
        ((TextView) screen.findViewById(R.id.email)).setText(login);
        ((TextView) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.loginButton).performClick();
        // A successful login finishes the Login screen and starts the landing.
        AppHost.waitUntil(screen::isFinishing);
        LandingActivity landing = (LandingActivity) AppHost.next();
        shown(landing, LandingFragment.class);
        return landing;
    }

    private static LandingActivity link(String query) {
        // Builds the deep link from the app's scheme and the given query.
        return (LandingActivity) AppHost.afterSplash(Uri.parse("oblelia://open?" + query));
    }

    private static <T extends Fragment> T shown(LandingActivity landing, Class<T> type) {
        // Requires both the class and a created view, so callers can search the view at once.
        AppHost.waitUntil(() -> type.isInstance(AppHost.current(landing)) && AppHost.current(landing).getView() != null);
        return type.cast(AppHost.current(landing));
    }

    /** Clicks the view and returns the new screen it opens in the container. */
    private static <T extends Fragment> T click(LandingActivity landing, View view, Class<T> type) {
        return open(landing, view::performClick, type);
    }

    private static <T extends Fragment> T open(LandingActivity landing, Runnable tap, Class<T> type) {
        // Captured before the tap, so the wait needs a new fragment instance; reopening the same
        // class would otherwise pass at once.
        Fragment before = AppHost.current(landing);
        tap.run();
        AppHost.waitUntil(() -> AppHost.current(landing) != before && type.isInstance(AppHost.current(landing)) && AppHost.current(landing).getView() != null);
        return type.cast(AppHost.current(landing));
    }

    /** The home screen's view, after going home with the bottom bar if another screen is shown. */
    private static View home(LandingActivity landing) {
        if (!(AppHost.current(landing) instanceof LandingFragment)) {
            // Reaches home through the bottom bar, just as a user would.
            click(landing, landing.findViewById(R.id.homeButton), LandingFragment.class);
        }
        return shown(landing, LandingFragment.class).getView();
    }

    private static View banner(LandingActivity landing, int position) {
        ViewPager pager = home(landing).findViewById(R.id.bannerViewpager);
        // Pages are tagged with their position only after the adapter creates them, so both
        // conditions are awaited.
        AppHost.waitUntil(() -> pager.getAdapter() != null && pager.findViewWithTag(position) != null);
        return pager.findViewWithTag(position);
    }

    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page whose left edge equals the scroll offset is the one on screen; with
            // 1080-pixel pages and scrollX 1080, the page at left 1080 gives 0.
            if (child.getLeft() - pager.getScrollX() == 0) {
                return child;
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static RecyclerView menuList(LandingActivity landing) {
        return landing.findViewById(R.id.menuItem);
    }

    private static List<String> menu(LandingActivity landing) {
        List<String> labels = new ArrayList<>();
        // The adapter is looked up again on each pass because the menu may be rebuilt; with no
        // adapter the list is empty.
        for (int i = 0; menuList(landing).getAdapter() != null && i < menuList(landing).getAdapter().getItemCount(); i++) {
            labels.add(((TextView) row(landing, i).findViewById(R.id.name)).getText().toString());
        }
        return labels;
    }

    /** The drawer row at the position, scrolled into view (a profile answer may rebuild the menu meanwhile). */
    private static View row(LandingActivity landing, int position) {
        AppHost.waitUntil(() -> {
            RecyclerView menu = menuList(landing);
            // Returns false so the looper keeps turning until the menu has enough items.
            if (menu.getAdapter() == null || menu.getAdapter().getItemCount() <= position) {
                return false;
            }
            // Scrolls before the lookup, since a row outside the view has no view holder.
            menu.scrollToPosition(position);
            return menu.findViewHolderForAdapterPosition(position) != null;
        });
        // Looks the holder up again, because the menu may have been rebuilt since the wait ended.
        return menuList(landing).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView badge(LandingActivity landing) {
        // Nine rows means the member menu is built; row 1 is Notifications.
        AppHost.waitUntil(() -> menu(landing).size() == 9);
        return row(landing, 1).findViewById(R.id.badgeNotification1);
    }

    @SuppressWarnings("unchecked")
    private static void check(LandingActivity landing, View row, Object[] expected) {
        Fragment shown = click(landing, row, (Class<? extends Fragment>) expected[0]);
        // Only web-page entries carry the url and title to compare.
        if (expected.length > 1) {
            assertEquals(Arrays.asList(expected[1], expected[2]),
                    Arrays.asList(shown.getArguments().getString("url"), shown.getArguments().getString("title")));
        }
    }

    private void dismissCalendarPrompt() {
        // The prompt arrives with an answer from the server, so the test waits for it before
        // tapping No.
        AppHost.waitUntil(() -> AppHost.dialog() != null);
        AppHost.dialog().findViewById(R.id.negative).performClick();
    }

    private String booking(String login, String id) {
        // Reads the server's live member record, not the seed file, so changes the app has made
        // are visible.
        for (JsonElement booking : server.member(login).getAsJsonArray("ServiceBooking")) {
            if (id.equals(booking.getAsJsonObject().get("ID").getAsString())) {
                return booking.getAsJsonObject().get("IsNewBooking").getAsString();
            }
        }
        // Null when the member has no booking with that id.
        return null;
    }
}
