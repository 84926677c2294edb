/*
 * Robolectric tests that drive the account area of LandingActivity against a backend that AppHost
 * starts before each test and stops after it. Each test signs in, opens one account entry and acts
 * only through click(). After every action, click() waits until no CustomProgressDialog is
 * showing. The tests then check the on-screen views, the selected tab and, where data is sent, the
 * member record the backend holds. The screen field is set by signIn and read by every view
 * helper, so each test must sign in first.
 */
package com.oblelia.postLogin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.oblelia.preLogin.WebViewFragment;
import com.oblelia.utils.CustomProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account area: menu and tabs, profile, password, points, e-wallet with barcode, transaction details. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Alice signs in with Gold1234 and has vehicles, points and a voucher; Bob signs in with
     * Silver123, and his wallet is expected to be empty.
     */
    private static final String ALICE = "alice.tan@example.com", BOB = "bob.lim@example.com";

    /**
     * Null until signIn stores the activity; inner(), selectedTab(), pickDate() and the tests all
     * read views through it.
     */
    private LandingActivity screen;

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        // The backend is stopped first, then AppHost waits on its requests, so nothing from this
        // test is still pending when the next setUp starts a new backend.
        AppHost.backend.stop();
        AppHost.awaitRequests();
    }

    @Test
    public void accountMenuOpensEachEntryOnItsTab() throws Exception {
        signIn(ALICE, "Gold1234");
        // entries and tabs are parallel arrays: entry i must open tabs.get(i) with tab i
        // underlined. So the menu order is also the tab order 0 to 5, with updateProfile as a
        // WebViewFragment and redemptionReminders as the e-wallet.
        int[] entries = {R.id.myProfile, R.id.updateProfile, R.id.redemptionReminders, R.id.pointsSummary,
                R.id.redemptionHistory, R.id.changePassword};
        List<Class<?>> tabs = Arrays.asList(MyProfileFragment.class, WebViewFragment.class, EwalletFragment.class,
                PointsSummaryFragment.class, RedemptionHistoryFragment.class, ChangePasswordFragment.class);
        for (int i = 0; i < entries.length; i++) {
            // The account menu is reopened on each pass because choosing an entry replaces the
            // AccountFragment with the detail screen.
            click(screen.findViewById(R.id.app_bar_landing1).findViewById(R.id.accountButton));
            assertTrue(AppHost.current(screen) instanceof AccountFragment);
            click(AppHost.current(screen).getView().findViewById(entries[i]));
            assertTrue(AppHost.current(screen) instanceof AccountDetailFragment);
            assertEquals(tabs.get(i), inner().getClass());
            assertEquals(i, selectedTab());
        }
    }

    @Test
    public void tabStripSwitchesBetweenTheInnerScreens() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.myProfile);
        int[] tabIds = {R.id.redemptionReminders, R.id.pointsSummary, R.id.redemptionHistory, R.id.changePassword, R.id.myProfile};
        // Expected tab position for each id. Tab 1 (update profile) is not visited, and the last
        // step returns to My Profile at 0 to show the strip also goes backwards.
        int[] index = {2, 3, 4, 5, 0};
        List<Class<?>> tabs = Arrays.asList(EwalletFragment.class, PointsSummaryFragment.class,
                RedemptionHistoryFragment.class, ChangePasswordFragment.class, MyProfileFragment.class);
        for (int i = 0; i < tabIds.length; i++) {
            click(AppHost.current(screen).getView().findViewById(tabIds[i]));
            assertEquals(tabs.get(i), inner().getClass());
            assertEquals(index[i], selectedTab());
            // isShown checks that the inner fragment's view is actually visible, not only attached
            // to the container.
            assertTrue(inner().getView().isShown());
        }
    }

    @Test
    public void profileShowsMemberDataVehiclesAndSubscriptions() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.myProfile);
        View view = inner().getView();
        assertEquals("Alice Tan", text(view, R.id.name));
        assertEquals("S8512345A", text(view, R.id.regNo));
        assertEquals("Gold", text(view, R.id.membershipType));
        assertEquals("12 Mar 1985", text(view, R.id.birthday));
        assertEquals("91234567", text(view, R.id.contactNo));
        assertEquals("alice.tan@example.com", text(view, R.id.email));
        assertTrue(checked(view, R.id.cbSms));
        assertTrue(checked(view, R.id.cbEmail));
        assertFalse(checked(view, R.id.cbPush));
        // AppHost.texts flattens the vehicle rows in screen order, four texts per vehicle. The
        // last text of each row is computed from today with day(), so the expectation holds on any
        // run date.
        assertEquals(Arrays.asList("SGA1234B", "15 Jan 2020", "Corolla Altis 1.6", day(40, "dd MMM yyyy"),
                "SGB5678C", "03 Aug 2022", "Camry 2.5 Hybrid", day(120, "dd MMM yyyy")),
                AppHost.texts(view.findViewById(R.id.vehicleRecycleView)));
    }

    @Test
    public void editingTheProfileSendsItAndShowsTheChangedProfile() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.myProfile);
        View view = inner().getView();
        ((TextView) view.findViewById(R.id.contactNo)).setText("90001111");
        // Tapping the birthday field opens the dialog fragment tagged datePicker, which pickDate
        // then drives.
        click(view.findViewById(R.id.birthday));
        pickDate(1986, Calendar.APRIL, 7);
        assertEquals("07 Apr 1986", text(view, R.id.birthday));
        // cbSms starts checked and cbPush unchecked, so these clicks flip both; cbEmail is left
        // alone.
        click(view.findViewById(R.id.cbSms));
        click(view.findViewById(R.id.cbPush));
        ((TextView) view.findViewById(R.id.name)).setText("");
        click(view.findViewById(R.id.updateButton));
        assertEquals("Your profile has been updated.", message());
        JsonObject alice = AppHost.backend.member(ALICE);
        assertEquals("90001111", alice.get("Handphone").getAsString());
        assertEquals("07 Apr 1986", alice.get("DOB").getAsString());
        // Subscription flags are stored as Y or N strings; the untouched email flag stays Y.
        assertEquals("N", alice.get("sms_subscribe").getAsString());
        assertEquals("Y", alice.get("mail_subscribe").getAsString());
        assertEquals("Y", alice.get("pushnoti_subscribe").getAsString());
        // The screen is refilled from the profile the server now holds.
        assertEquals("Alice Tan", text(view, R.id.name));
        assertEquals("90001111", text(view, R.id.contactNo));
        assertFalse(checked(view, R.id.cbSms));
        assertTrue(checked(view, R.id.cbPush));
    }

    @Test
    public void profileUpdateWithAnotherMembersNumberIsRefused() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.myProfile);
        View view = inner().getView();
        ((TextView) view.findViewById(R.id.contactNo)).setText("98765432");
        click(view.findViewById(R.id.updateButton));
        assertEquals("This mobile number belongs to another member.", message());
        assertEquals("91234567", AppHost.backend.member(ALICE).get("Handphone").getAsString());
    }

    @Test
    public void updateProfilePageGetsTheMembersToken() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.updateProfile);
        WebView web = inner().getView().findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL loaded, so the page path and its
        // authtoken query parameter can be checked without any network.
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("/Pages/UpdateProfile.aspx", url.getPath());
        assertEquals(AccountManager.getInstance().getAuthToken(screen), url.getQueryParameter("authtoken"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndChangesWithTheRightOne() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.changePassword);
        View view = inner().getView();
        ((TextView) view.findViewById(R.id.oldPassword)).setText("Wrong999");
        ((TextView) view.findViewById(R.id.newPassword)).setText("Gold5678");
        ((TextView) view.findViewById(R.id.confirmPassword)).setText("Gold5678");
        click(view.findViewById(R.id.confirmPasswordButton));
        assertEquals("The current password is incorrect.", message());
        // A refused change must leave the stored password exactly as it was.
        assertEquals("Gold1234", AppHost.backend.member(ALICE).get("Password").getAsString());
        // The first alert is closed so that message() reads the alert from the second attempt, not
        // the old one.
        AppHost.dialog().dismiss();
        ((TextView) view.findViewById(R.id.oldPassword)).setText("Gold1234");
        click(view.findViewById(R.id.confirmPasswordButton));
        assertEquals("Your password has been changed.", message());
        assertEquals("Gold5678", AppHost.backend.member(ALICE).get("Password").getAsString());
    }

    @Test
    public void aPasswordChangeThatGetsNoAnswerIsReported() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.changePassword);
        View view = inner().getView();
        ((TextView) view.findViewById(R.id.oldPassword)).setText("Gold1234");
        ((TextView) view.findViewById(R.id.newPassword)).setText("Gold5678");
        ((TextView) view.findViewById(R.id.confirmPassword)).setText("Gold5678");
        // The backend's next reply to this endpoint is scripted, so the app gets no usable answer
        // and must show the generic error.
        AppHost.backend.answerNext("api/member/ChangePasswordV1", 0, "");
        click(view.findViewById(R.id.confirmPasswordButton));
        assertEquals("Something went wrong. Please try again later.", message());
        assertEquals("Gold1234", AppHost.backend.member(ALICE).get("Password").getAsString());
    }

    @Test
    public void pointsSummaryShowsTotalsExpiryAndTheEarnedHistoryOfTheLast90Days() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.pointsSummary);
        View view = inner().getView();
        // Totals are shown with grouping separators, for example 25000 as 25,000.
        assertEquals("25,000", text(view, R.id.totalBalance));
        assertEquals("32,000", text(view, R.id.pointsEarned));
        assertEquals("1,000", text(view, R.id.pointsLapsing));
        assertEquals("6,000", text(view, R.id.pointsRedeemed));
        // Rows alternate a month label and a points value. The months are computed from today, 30,
        // 61 and 92 days ahead.
        assertEquals(Arrays.asList(day(30, "MMM yyyy"), "1200", day(61, "MMM yyyy"), "800", day(92, "MMM yyyy"), "2500"),
                AppHost.texts(view.findViewById(R.id.pontsSummaryRecyclerVIew)));
        // The default history window runs from 90 days ago to today.
        assertEquals(day(-90, "dd MMM yyyy"), text(view, R.id.startDate));
        assertEquals(day(0, "dd MMM yyyy"), text(view, R.id.endDate));
        // Only the entries 5 and 40 days ago fall inside that window, each with its type and
        // points.
        assertEquals(Arrays.asList(day(-5, "dd MMM yyyy"), "Earned", "1200", day(-40, "dd MMM yyyy"), "Earned", "800"),
                AppHost.texts(view.findViewById(R.id.transHistoryListView)));
    }

    @Test
    public void eachDatePickReloadsTheHistory() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.pointsSummary);
        View view = inner().getView();
        click(view.findViewById(R.id.startDatePicker));
        // The start moves to 10 days ago, so only the entry from 5 days ago remains in the window.
        pickDate(-10);
        waitLoaded();
        assertEquals(Arrays.asList(day(-5, "dd MMM yyyy"), "Earned", "1200"),
                AppHost.texts(view.findViewById(R.id.transHistoryListView)));
        click(view.findViewById(R.id.endDatePicker));
        // The window is now 10 to 7 days ago and holds no entry, so the list hides and the nodata
        // view shows instead.
        pickDate(-7);
        waitLoaded();
        assertFalse(view.findViewById(R.id.transHistoryListView).isShown());
        assertTrue(view.findViewById(R.id.nodata).isShown());
        click(view.findViewById(R.id.startDatePicker));
        // A start of 1 day ago is after the end of 7 days ago, so an alert is expected instead of
        // a reload.
        pickDate(-1);
        assertEquals("The start date must not be after the end date.", message());
    }

    @Test
    public void eWalletListsTheVouchersAndAVoucherShowsItsBarcode() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.redemptionReminders);
        RecyclerView list = inner().getView().findViewById(R.id.ewalletRecyclerview);
        // The single voucher flattens to its title followed by label and value pairs.
        assertEquals(Arrays.asList("Car Wash Voucher", "Voucher No.", "1", "Vehicle No.", "SGA1234B", "Expiry Date",
                day(70, "dd MMM yyyy")), AppHost.texts(list));
        // The click is made on the row's parent2 view, which must be shown and clickable for
        // click() to pass.
        click(list.getChildAt(0).findViewById(R.id.parent2));
        assertTrue(AppHost.current(screen) instanceof EwalletDetailFragment);
        View view = AppHost.current(screen).getView();
        assertEquals("Car Wash Voucher", text(view, R.id.title));
        assertEquals("EV100001", text(view, R.id.redemptionVoucher));
        assertEquals("SGA1234B", text(view, R.id.vehicleNo));
        assertEquals("1", text(view, R.id.quantity));
        assertEquals("0", text(view, R.id.totalCash));
        assertEquals("1500", text(view, R.id.totalPoints));
        assertEquals(day(70, "dd MMM yyyy"), text(view, R.id.voucherExpiryDate));
        assertEquals("Alexandra Service Centre", text(view, R.id.serviceCenterCollection));
        // The barcode image is read back as ARGB pixels. ZXing's RGBLuminanceSource turns them
        // into luminance, and HybridBinarizer makes them black and white. decode throws if no
        // barcode is found, which fails the test.
        Bitmap barcode = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.barCodeImg)).getDrawable()).getBitmap();
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels))));
        // The format and the text are joined so one assertion checks both: a Code 128 symbol
        // carrying the voucher number.
        assertEquals("CODE_128 EV100001", read.getBarcodeFormat() + " " + read.getText());
        click(view.findViewById(R.id.back));
        // Going back returns to the account detail screen with the e-wallet tab (index 2) still
        // underlined.
        assertEquals(2, selectedTab());
    }

    @Test
    public void anEmptyWalletShowsNoVouchers() throws Exception {
        openAccount(BOB, "Silver123", R.id.redemptionReminders);
        RecyclerView list = inner().getView().findViewById(R.id.ewalletRecyclerview);
        // An empty wallet yields an adapter with no items and raises no alert.
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(AppHost.dialog());
    }

    @Test
    public void transactionDetailsShowWhatTheHistoryRowHandsThem() throws Exception {
        openAccount(ALICE, "Gold1234", R.id.redemptionHistory);
        RecyclerView list = inner().getView().findViewById(R.id.redeemHistoryListView);
        // header5 in the first history row is the view that opens the transaction's details.
        click(list.getChildAt(0).findViewById(R.id.header5));
        assertTrue(AppHost.current(screen) instanceof TransactionDetailsFragment);
        View view = AppHost.current(screen).getView();
        assertEquals("RD100001", text(view, R.id.redemptionOrderNumber));
        assertEquals(day(-20, "dd MMM yyyy"), text(view, R.id.date));
        assertEquals("Car Wash Voucher", text(view, R.id.desc));
        assertEquals("SGA1234B", text(view, R.id.vehicleNo));
        assertEquals("1", text(view, R.id.quantity));
        assertEquals("0", text(view, R.id.totalCash));
        assertEquals("1500", text(view, R.id.totalPoints));
        click(view.findViewById(R.id.back));
        // Back lands on the redemption history tab, index 4.
        assertEquals(4, selectedTab());
    }

    // Helpers

    private void signIn(String login, String password) throws Exception {
        // Sign-in must end on LandingActivity; otherwise the cast on the next line is never
        // reached.
        Activity reached = AppHost.signIn(login, password);
        assertTrue(reached instanceof LandingActivity);
        screen = (LandingActivity) reached;
        // Waits for the landing screen's first loads so the tests start from a settled screen.
        waitLoaded();
    }

    /** Signs in and opens the account menu's entry through the bottom bar. */
    private void openAccount(String login, String password, int entry) throws Exception {
        signIn(login, password);
        click(screen.findViewById(R.id.app_bar_landing1).findViewById(R.id.accountButton));
        // The entry is looked up in the AccountFragment that the previous click made current.
        click(AppHost.current(screen).getView().findViewById(entry));
    }

    /** Clicks as a person would and lets the screen settle: transactions run, answers arrive, the loader goes. */
    private void click(View view) {
        // performClick would fire even on a hidden or disabled view, so the assertion keeps the
        // tests to what a person could tap.
        assertTrue(view.isShown() && view.isClickable());
        view.performClick();
        waitLoaded();
    }

    private void waitLoaded() {
        // The first idle lets posted work run and any loader appear. Without it, the check below
        // could pass before the loader is shown.
        AppHost.idle(50);
        // Polls until no CustomProgressDialog is showing; dismissed dialogs can stay in
        // ShadowDialog's list, so isShowing is checked too.
        AppHost.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof CustomProgressDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        // A second idle lets the UI updates queued after the loader closes run before the test
        // reads views.
        AppHost.idle(50);
    }

    private Fragment inner() {
        // The inner tab screen lives in containerView, which the account detail fragment hosts.
        return screen.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    /** The tab whose underline shows. */
    private int selectedTab() {
        // Each tab has one underline view, menu1 to menu6, in tab order.
        int[] marks = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6};
        int selected = -1;
        for (int i = 0; i < marks.length; i++) {
            if (AppHost.current(screen).getView().findViewById(marks[i]).getVisibility() == View.VISIBLE) {
                // Fails if a second underline is visible, so at most one tab may be selected. The
                // method returns -1 when none is; for example, only menu3 visible gives 2.
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    private void pickDate(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over months and years; for example, 10 days before 3 March is 21
        // February in a non-leap year.
        c.add(Calendar.DATE, daysFromToday);
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private void pickDate(int year, int month, int day) {
        // The picker is found by its fragment tag, so a date field must have been clicked first to
        // show it.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("datePicker")).getDialog();
        // Month is zero-based both here and in Calendar, so values pass straight through.
        picker.updateDate(year, month, day);
        // Confirming through click() lets the date callback run and any reload it starts finish.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The message of the alert on screen. */
    private static String message() {
        Dialog dialog = AppHost.dialog();
        // Fails when no alert is on screen, rather than returning null.
        assertTrue(dialog != null);
        // AlertDialog shows its message in the platform's android.R.id.message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String day(int daysFromToday, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        // Locale.ENGLISH keeps month names such as Apr matching the app's text whatever the
        // default locale is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean checked(View root, int id) {
        // Throws ClassCastException if the id is not a CheckBox.
        return ((CheckBox) root.findViewById(id)).isChecked();
    }
}
