/*
 * Robolectric tests drive the app's pre-login content screens against a scripted backend that
 * AppHost starts: the contact form, event lists, event details and registration, service articles,
 * the store locator and a web page. Each test enters as a guest or a signed-in member and opens a
 * screen from the drawer or through openFragment. It then waits with AppHost.waitUntil for the
 * asynchronous loads and acts through clicks and the helpers below. Results are checked on views,
 * dialogs, started intents and the JSON records the backend stored. The helpers share no state of
 * their own; they read AppHost and Robolectric's list of shown dialogs.
 */
package com.oblelia.preLogin;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.LandingFragment;
import com.oblelia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers give every test the same screen size, and the waits on RecyclerView child counts
 * are measured against that screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContentScreensTest {

    @Before
    public void setUp() {
        // Each test reads what this backend stored through received and scripts single failures
        // through answerNext, so it must run before any screen is opened.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        // The backend is stopped before awaiting requests, so that no request from this test is
        // left running when the next test starts its own backend.
        AppHost.backend.stop();
        AppHost.awaitRequests();
    }

    @Test
    public void guestSendsContactForm() throws Exception {
        LandingActivity landing = guest();
        View root = menu(landing, "Contact Us", ContactUsFragment.class).getView();
        AppHost.waitUntil(() -> !loading());
        assertEquals(View.VISIBLE, root.findViewById(R.id.vehicleNo).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.vehicleNo1PostLogin).getVisibility());
        root.findViewById(R.id.enqType).performClick();
        assertEquals("[General Enquiry, Service & Repair, Rewards & Points]", choose(1).toString());
        fill(root, R.id.name, "Dan Koh", R.id.email, "dan@example.com", R.id.contactNo, "98765432",
                R.id.vehicleNo, "sgx1111a", R.id.subject, "Servicing", R.id.message, "When can I come in?");
        root.findViewById(R.id.checkbox1).performClick();
        root.findViewById(R.id.checkbox2).performClick();
        root.findViewById(R.id.contactUsButton).performClick();
        leadsHome(landing, "Thank you");
        assertEquals("2|Dan Koh|dan@example.com|98765432|SGX1111A|1|1|", fields(received("Enquiries").get(0),
                "EnquiryType", "Name", "Email", "ContactNo", "VehicleNo", "CallBack", "ExistingCustomer", "MemberID"));
    }

    @Test
    public void memberContactFormIsFilledFromProfileAndPicksAVehicle() throws Exception {
        LandingActivity landing = member();
        View root = menu(landing, "Contact Us", ContactUsFragment.class).getView();
        AppHost.waitUntil(() -> text(root, R.id.name).length() > 0 && !loading());
        assertEquals("Alice Tan|alice.tan@example.com|91234567", text(root, R.id.name) + "|" + text(root, R.id.email)
                + "|" + text(root, R.id.contactNo));
        assertEquals(View.GONE, root.findViewById(R.id.vehicleNo).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.checkbox2).getVisibility());
        root.findViewById(R.id.vehicleNo1PostLogin).performClick();
        assertEquals("[SGA1234B, SGB5678C]", choose(1).toString());
        assertEquals("SGB5678C", text(root, R.id.vehicleNo1PostLogin));
        root.findViewById(R.id.enqType).performClick();
        choose(0);
        fill(root, R.id.subject, "Points", R.id.message, "Are my points expiring?");
        root.findViewById(R.id.contactUsButton).performClick();
        leadsHome(landing, "Thank you");
        assertEquals("1|Alice Tan|502|0|0|10001", fields(received("Enquiries").get(0),
                "EnquiryType", "Name", "VehicleNo", "CallBack", "ExistingCustomer", "MemberID"));
    }

    @Test
    public void refusedFormsShowTheServerMessageAndStay() throws Exception {
        LandingActivity landing = guest();
        View contact = menu(landing, "Contact Us", ContactUsFragment.class).getView();
        AppHost.waitUntil(() -> !loading());
        fill(contact, R.id.name, "Dan Koh", R.id.email, "dan@example.com", R.id.subject, "Hi", R.id.message, "Hello");
        contact.findViewById(R.id.contactUsButton).performClick();
        AppHost.waitUntil(() -> dialogWith("Please enter your enquiry type.") != null);
        assertTrue(AppHost.current(landing) instanceof ContactUsFragment);
        assertTrue(received("Enquiries").isEmpty());

        // PreLoginEventFragment is opened directly with event id E1, which has an RSVP button, so
        // there is no need to go through the event list.
        landing.openFragment(PreLoginEventFragment.getInstance("E1"), true);
        View event = shown(landing, PreLoginEventFragment.class).getView();
        AppHost.waitUntil(() -> event.findViewById(R.id.rsvpButton).getVisibility() == View.VISIBLE);
        event.findViewById(R.id.rsvpButton).performClick();
        View form = shown(landing, EventFormFragment.class).getView();
        fill(form, R.id.name, "Dan Koh", R.id.email, "dan@example.com", R.id.mobileNo, "91234567", R.id.noOfPax, "0");
        form.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(() -> dialogWith("Please enter your arrival time.") != null);
        assertTrue(AppHost.current(landing) instanceof EventFormFragment);
        assertTrue(received("EventRegistrations").isEmpty());
    }

    /**
     * answerNext makes only the next call to that endpoint answer with status 0 and an empty body.
     * Both forms must then show the shared error text and stay open.
     */
    @Test
    public void formsWhoseRequestFailsShowTheCommonErrorAndStay() throws Exception {
        LandingActivity landing = guest();
        View contact = menu(landing, "Contact Us", ContactUsFragment.class).getView();
        AppHost.waitUntil(() -> !loading());
        AppHost.backend.answerNext("api/secure/ContactUS", 0, "");
        contact.findViewById(R.id.contactUsButton).performClick();
        AppHost.waitUntil(() -> dialogWith("Something went wrong. Please try again later.") != null);
        assertTrue(AppHost.current(landing) instanceof ContactUsFragment);
        // Dismissing matters: otherwise the wait on the event form would find this still-showing
        // dialog and pass before the second request had failed.
        dialogWith("Something went wrong. Please try again later.").dismiss();

        landing.openFragment(EventFormFragment.getInstance("Family Day at the Showroom", "E1"), true);
        View form = shown(landing, EventFormFragment.class).getView();
        AppHost.backend.answerNext("api/secure/EventRegister", 0, "");
        form.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(() -> dialogWith("Something went wrong. Please try again later.") != null);
        assertTrue(AppHost.current(landing) instanceof EventFormFragment);
    }

    @Test
    public void guestSeesEventsOpensOneAndRegisters() throws Exception {
        LandingActivity landing = guest();
        View list = menu(landing, "Events", EventListFragment.class).getView().findViewById(R.id.posServiceRecyclerview);
        AppHost.waitUntil(() -> row(list, "New Model Launch") != null);
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        row(list, "New Model Launch").performClick();
        View noRsvp = shown(landing, PreLoginEventFragment.class).getView();
        AppHost.waitUntil(() -> text(noRsvp, R.id.eventTitle).equals("New Model Launch"));
        assertEquals(View.GONE, noRsvp.findViewById(R.id.rsvpButton).getVisibility());
        landing.onBackPressed();
        View back = shown(landing, EventListFragment.class).getView().findViewById(R.id.posServiceRecyclerview);
        AppHost.waitUntil(() -> row(back, "Family Day at the Showroom") != null);
        row(back, "Family Day at the Showroom").performClick();
        View event = shown(landing, PreLoginEventFragment.class).getView();
        AppHost.waitUntil(() -> text(event, R.id.eventTitle).length() > 0
                && ((ImageView) event.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals(fields(received("Events").get(0), "EventDate", "EventTime", "Venue", "Content"), text(event, R.id.date)
                + "|" + text(event, R.id.time) + "|" + text(event, R.id.venue) + "|" + text(event, R.id.desc));
        event.findViewById(R.id.rsvpButton).performClick();
        View form = shown(landing, EventFormFragment.class).getView();
        assertEquals("Family Day at the Showroom", text(form, R.id.title));
        fill(form, R.id.name, "Dan Koh", R.id.email, "dan@example.com", R.id.mobileNo, "91234567",
                R.id.carPlateNumber, "SGX1111A", R.id.noOfPax, "3");
        // The picker's 9 and 5 reach the backend zero-padded as "09:05".
        arriveAt(form, 9, 5);
        form.findViewById(R.id.submitButton).performClick();
        leadsHome(landing, "Thank you");
        assertEquals("E1|Dan Koh|dan@example.com|91234567|09:05|3|SGX1111A|", fields(received("EventRegistrations").get(0),
                "EventID", "Name", "EmailAddress", "MobileNumber", "ArrivalTime", "PaxSize", "Vehicle_Regn_No", "MemberID"));
    }

    @Test
    public void memberSeesMemberEventsAndRegistersWithAVehicle() throws Exception {
        LandingActivity landing = member();
        landing.openFragment(EventListFragment.getInstance(), true);
        View list = shown(landing, EventListFragment.class).getView().findViewById(R.id.posServiceRecyclerview);
        AppHost.waitUntil(() -> row(list, "Car Care Workshop") != null);
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        row(list, "Car Care Workshop").performClick();
        View event = shown(landing, PreLoginEventFragment.class).getView();
        AppHost.waitUntil(() -> event.findViewById(R.id.rsvpButton).getVisibility() == View.VISIBLE);
        event.findViewById(R.id.rsvpButton).performClick();
        View form = shown(landing, EventFormFragment.class).getView();
        AppHost.waitUntil(() -> text(form, R.id.name).length() > 0 && !loading());
        assertEquals("Alice Tan|alice.tan@example.com|91234567", text(form, R.id.name) + "|" + text(form, R.id.email)
                + "|" + text(form, R.id.mobileNo));
        assertTrue(!form.findViewById(R.id.carPlateNumber).isFocusable());
        form.findViewById(R.id.carPlateNumber).performClick();
        assertEquals("[SGA1234B, SGB5678C]", choose(0).toString());
        fill(form, R.id.noOfPax, "2");
        arriveAt(form, 14, 30);
        form.findViewById(R.id.submitButton).performClick();
        leadsHome(landing, "Thank you");
        assertEquals("E2|14:30|2|501|10001", fields(received("EventRegistrations").get(0),
                "EventID", "ArrivalTime", "PaxSize", "Vehicle_Regn_No", "MemberID"));
    }

    @Test
    public void serviceArticlesOfOneTypeOpenTheirPage() throws Exception {
        LandingActivity landing = guest();
        RecyclerView carousel = shown(landing, LandingFragment.class).getView().findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> carousel.getChildCount() == 2);
        carousel.getChildAt(0).findViewById(R.id.parent).performClick();
        View root = shown(landing, ServiceDetailsFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.eventsDetailsRecyclerview);
        AppHost.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Servicing", text(root, R.id.title));
        assertEquals("[Why service on time, Regular servicing keeps your warranty valid and your car safe., Read More]",
                AppHost.texts(list.getChildAt(0)).toString());
        assertEquals("[Our centres are open Monday to Saturday, 8am to 6pm.]", AppHost.texts(list.getChildAt(1)).toString());
        row(list, "Our centres are open Monday to Saturday, 8am to 6pm.").performClick();
        View web = shown(landing, ServiceWebViewFragment.class).getView();
        assertEquals("https://dealer.example/service/pages/packages.aspx", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.menuBtn).performClick();
        shown(landing, ServiceDetailsFragment.class);
    }

    @Test
    public void storeLocatorFiltersByTabMarksTheStoreAndOpensMaps() throws Exception {
        LandingActivity landing = guest();
        Fragment locator = menu(landing, "Locate Us", StoreLocatorFragment.class);
        ViewGroup tabs = locator.getView().findViewById(R.id.holder);
        RecyclerView stores = locator.getView().findViewById(R.id.contentRecyclerView);
        GoogleMap map = map(locator);
        AppHost.waitUntil(() -> tabs.getChildCount() == 2 && stores.getChildCount() == 1);
        assertEquals("[Showroom, Service Centre]", AppHost.texts(tabs).toString());
        assertEquals("[1.2745,103.8018]", markers(map));
        tabs.getChildAt(1).performClick();
        AppHost.waitUntil(() -> stores.getChildCount() == 2);
        assertEquals("[Alexandra Service Centre, Mon-Sat 8am - 6pm, Directions]", AppHost.texts(stores.getChildAt(0)).toString());
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.hider).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.hider).getVisibility());
        assertEquals("[1.2750,103.8025]", markers(map));
        row(stores, "Ubi Service Centre").performClick();
        // The short idle lets the row click reach the map before markers and camera are read.
        AppHost.idle(50);
        assertEquals("[1.3331,103.8966]", markers(map));
        assertEquals(1.3331, map.getCameraPosition().target.latitude, 1e-4);
        assertEquals(15f, map.getCameraPosition().zoom, 0);
        stores.getChildAt(1).findViewById(R.id.imgIcon).performClick();
        assertEquals("http://maps.google.com/maps?q=1.3331,103.8966(Ubi Service Centre)&iwloc=A&hl=es", nextMapsUrl());
        stores.getChildAt(0).findViewById(R.id.directionBtn).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:1.2750,103.8025", nextMapsUrl());
    }

    @Test
    public void leavingTheStoreLocatorBeforeItsAnswerArrives() throws Exception {
        LandingActivity landing = guest();
        landing.openFragment(StoreLocatorFragment.getInstance(), true);
        landing.getSupportFragmentManager().executePendingTransactions();
        landing.onBackPressed();
        AppHost.idle(1000);
        assertTrue(AppHost.current(landing) instanceof LandingFragment);
    }

    @Test
    public void webPageShowsItsTitleLoadsItsUrlAndDialsTelLinks() throws Exception {
        LandingActivity landing = guest();
        View root = menu(landing, "FAQ", WebViewFragment.class).getView();
        WebView page = root.findViewById(R.id.webView);
        assertEquals("FAQ", text(root, R.id.titleWeb));
        assertEquals("https://service.dealer.example/service//pages/FAQ.aspx", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:65550100"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:65550100", dial.getAction() + " " + dial.getData());
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://service.dealer.example/a"));
    }

    // Helpers

    /** A guest: Skip on the Login screen the launcher leads to. */
    private static LandingActivity guest() {
        return landing(AppHost.guest());
    }

    /**
     * Signs in with the member whose profile, vehicles and MemberID 10001 the member tests expect.
     */
    private static LandingActivity member() {
        return landing(AppHost.signIn("alice.tan@example.com", "Gold1234"));
    }

    /**
     * Waiting until the drawer list shows "Contact Us" marks the landing screen as ready. The cast
     * requires the guest or sign-in path to end on LandingActivity.
     */
    private static LandingActivity landing(Activity activity) {
        AppHost.waitUntil(() -> row(activity.findViewById(R.id.menuItem), "Contact Us") != null);
        return (LandingActivity) activity;
    }

    /** Taps the drawer row with this label and waits for the screen it opens. */
    private static <T extends Fragment> T menu(LandingActivity landing, String label, Class<T> type) {
        row(landing.findViewById(R.id.menuItem), label).performClick();
        return shown(landing, type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(LandingActivity landing, Class<T> type) {
        // Both conditions are needed: the fragment may be current before onCreateView has run, and
        // callers use getView at once. The cast that follows matches the isInstance check.
        AppHost.waitUntil(() -> type.isInstance(AppHost.current(landing)) && AppHost.current(landing).getView() != null);
        return (T) AppHost.current(landing);
    }

    /** The clickable row of the list that shows this text, or null; scrolls the list to find it. */
    private static View row(View list, String text) {
        // Returns null when the list or its adapter is still missing. Callers use it inside
        // waitUntil, where null means keep waiting.
        RecyclerView recycler = (RecyclerView) list;
        for (int position = 0; recycler != null && recycler.getAdapter() != null
                && position < recycler.getAdapter().getItemCount(); position++) {
            // Each position is scrolled to, measured and laid out at the list's current size, so a
            // holder is bound for it even when it starts off screen. The match is on one whole
            // text of the row. The click target is the row's R.id.parent view when the row has
            // one.
            recycler.scrollToPosition(position);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
            recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder != null && AppHost.texts(holder.itemView).contains(text)) {
                View parent = holder.itemView.findViewById(R.id.parent);
                return parent != null ? parent : holder.itemView;
            }
        }
        return null;
    }

    /**
     * True while a CustomProgressDialog is showing. Dismissed dialogs stay in the shown list,
     * hence the isShowing check.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof com.oblelia.utils.CustomProgressDialog) {
                return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types each text into the field with the id before it. */
    private static void fill(View root, Object... idsAndTexts) {
        // Arguments must alternate an Integer id and a String. An odd count fails on the last id
        // with an index out of bounds.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) root.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** The dialog on screen that shows this text, or null. */
    private static Dialog dialogWith(String text) {
        // Only dialogs still showing count, and any text anywhere in the decor view may match,
        // whether title, message or button.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppHost.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Picks item i of the list dialog on screen; returns the items it listed. */
    private static List<String> choose(int i) {
        // The loop keeps the last showing MaterialDialog in the list, the newest one. If none is
        // showing, getItems throws a NullPointerException.
        MaterialDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() && shown instanceof MaterialDialog ? (MaterialDialog) shown : dialog;
        }
        List<String> items = new ArrayList<>();
        for (CharSequence item : dialog.getItems()) {
            items.add(item.toString());
        }
        RecyclerView list = dialog.getRecyclerView();
        // The list is given a fixed 1000x2000 layout so its rows exist as children. Child i then
        // matches item i as long as every row up to i fits.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(i).performClick();
        // The idle lets the pick reach the form field before the caller reads it.
        AppHost.idle(50);
        return items;
    }

    /** Sets the arrival time with the form's time picker. */
    private static void arriveAt(View form, int hour, int minute) {
        form.findViewById(R.id.estimatedTimeOfArrival).performClick();
        // Assumes the tap opened a TimePickerDialog as the latest dialog; the positive button
        // commits updateTime to the form.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The success dialog with this title is on screen; its OK leads to the home screen. */
    private static void leadsHome(LandingActivity landing, String title) {
        // Only after OK is clicked must the landing fragment become current again, which shown
        // waits for.
        AppHost.waitUntil(() -> dialogWith(title) != null);
        ((android.support.v7.app.AlertDialog) dialogWith(title)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(landing, LandingFragment.class);
    }

    /** The map of the store locator, as the map fragment hands it over. */
    private static GoogleMap map(Fragment locator) {
        // A one-element array holds the map because the callback lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) locator.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppHost.waitUntil(() -> map[0] != null);
        return map[0];
    }

    /** Where the map's markers are. */
    private static String markers(GoogleMap map) {
        List<String> out = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            // Locale.ROOT keeps a dot as decimal mark, and four places give strings such as
            // "1.3331,103.8966" that compare exactly.
            out.add(String.format(Locale.ROOT, "%.4f,%.4f", marker.getPosition().latitude, marker.getPosition().longitude));
        }
        return out.toString();
    }

    /** The URL of the Google Maps screen the app started last. */
    private static String nextMapsUrl() {
        // getNextStartedActivity removes the intent it returns, so two calls in a row see the two
        // Maps launches in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " com.google.android.apps.maps", intent.getAction() + " " + intent.getComponent().getPackageName());
        return intent.getDataString();
    }

    /** What the backend stored under this key of its state. */
    private static List<JsonObject> received(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = AppHost.backend.stored(key);
        // A key the backend never stored yields an empty list, which lets the refused-form checks
        // use isEmpty.
        for (int i = 0; array != null && i < array.size(); i++) {
            out.add(array.get(i).getAsJsonObject());
        }
        return out;
    }

    private static String fields(JsonObject o, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // A missing key prints "-", while a present empty value prints nothing. So a guest's
            // empty MemberID ends the string with a bare "|".
            out.append(out.length() > 0 ? "|" : "").append(o.has(key) ? o.get(key).getAsString() : "-");
        }
        return out.toString();
    }
}
