/*
 * Robolectric tests that drive the post-login content screens of a real LandingActivity against a
 * local BackendServer: the ExciteMe and TeachMe banner pagers, service articles, deals, member
 * events, the PDF web view and the card payment form. Each test first reaches the home screen
 * through landing(), as a guest or a signed-in member, and waits for a banner page tagged 0. It
 * then opens a screen by tapping that banner or by calling openFragment directly. The shown() and
 * rows() helpers wait for a view or a filled list instead of sleeping, and startedView() reads the
 * intent a link tap started.
 */
package com.oblelia.postLogin;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.model.postLogin.CheckOutResponse;
import com.oblelia.data.model.postLogin.RedeemCheckOutRequest;
import com.oblelia.preLogin.PreLoginEventFragment;
import com.oblelia.preLogin.ServiceDetailsFragment;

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
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ExciteMe, TeachMe and the screens nothing opens yet (deals, services, member events, PDF viewer, card payment). */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Started for every test in setUp; tests queue one-off replies on it with answerNext.
     */
    private BackendServer backend;
    /**
     * Only set by the test that needs a seed with empty banner lists; JUnit makes a new test
     * instance per test, so it is null again in every other test.
     */
    private BackendServer emptyBackend;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        if (emptyBackend != null) {
            emptyBackend.stop();
        }
        AppHost.awaitRequests();
    }

    @Test
    public void exciteMeBannerShowsPagesAndOpensLink() throws Exception {
        // A null login makes landing() use AppHost.guest() instead of signing in.
        LandingActivity landing = landing(null, null);
        bannerPage(landing, 0).performClick(); // the guest banner of type "EM"
        ViewPager pager = shown(landing, R.id.exciteMeViewPage);
        // ViewPager attaches only the current page and its neighbours by default, so two children
        // on the first page is the point at which the headers asserted next are present.
        AppHost.waitUntil(() -> pager.getChildCount() == 2);
        assertTrue(AppHost.current(landing) instanceof ExciteMeFragment);
        assertEquals("[Excite Me, The new hybrid range, Road trip ideas]", AppHost.texts(AppHost.current(landing).getView()).toString());
        // page() throws an AssertionError naming the header if no attached page shows it.
        ImageView image = page(pager, "Road trip ideas").findViewById(R.id.image);
        AppHost.waitUntil(() -> image.getDrawable() != null); // the banner picture, from the backend
        // The tap is expected to start an ACTION_VIEW intent for the item's link; startedView()
        // fails if the action differs.
        image.performClick();
        assertEquals("https://dealer.example/exciteme/roadtrip", startedView());
    }

    @Test
    public void teachMeBannerShowsPagesAndOpensLink() throws Exception {
        // The member's home screen has a different banner at position 0, so the same tap opens
        // TeachMe instead of ExciteMe.
        LandingActivity landing = landing("bob.lim@example.com", "Silver123");
        bannerPage(landing, 0).performClick(); // the member banner of type "T"
        ViewPager pager = shown(landing, R.id.teachMePager);
        AppHost.waitUntil(() -> pager.getChildCount() == 2);
        assertTrue(AppHost.current(landing) instanceof TeachmeFragment);
        // nodata stays GONE when the list has banners; the empty-list test checks the opposite.
        assertEquals(View.GONE, landing.findViewById(R.id.nodata).getVisibility());
        ImageView image = pager.findViewWithTag(1); // the second banner's image
        AppHost.waitUntil(() -> image.getDrawable() != null);
        image.performClick();
        assertEquals("https://dealer.example/teachme/lights", startedView());
    }

    @Test
    public void emptyBannerListsShowNoDataText() throws Exception {
        // Copies the shared seed with both banner arrays replaced by empty ones, so only the
        // second server serves empty lists and the seed file itself is left as it is.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("ExciteMe", new JsonArray());
        seed.add("TeachMe", new JsonArray());
        // The temporary file is removed when the JVM exits, not when the test ends.
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        emptyBackend = BackendServer.start(file);
        // Set before landing() starts the app, so the screens opened below use the server with the
        // emptied seed.
        System.setProperty("oblelia.host", emptyBackend.baseUrl());
        LandingActivity landing = landing(null, null);
        bannerPage(landing, 0).performClick();
        View pager = shown(landing, R.id.exciteMeViewPage);
        // An empty list is expected to hide the pager rather than show it with no pages.
        AppHost.waitUntil(() -> pager.getVisibility() == View.GONE);
        assertTrue(AppHost.texts(AppHost.current(landing).getView()).contains("No content available."));
        // Opened directly with openFragment, since this test has no banner that leads to TeachMe.
        landing.openFragment(TeachmeFragment.getInstance(), true);
        View teachMe = shown(landing, R.id.teachMePager);
        AppHost.waitUntil(() -> teachMe.getVisibility() == View.GONE);
        assertTrue(AppHost.texts(AppHost.current(landing).getView()).contains("No content available."));
    }

    @Test
    public void exciteMeWithoutDataOrWithAnEmptyLinkKeepsTheScreen() throws Exception {
        LandingActivity landing = landing(null, null);
        // Queues one reply for the next LoadExciteMe call: a success code with no Data object at
        // all, after which the screen must stay on ExciteMe.
        backend.answerNext("api/secure/LoadExciteMe", 200, "{\"ResponseCode\":5000,\"ResponseMessage\":{\"Header\":\"Success\",\"Message\":\"\"}}");
        bannerPage(landing, 0).performClick(); // the guest banner of type "EM"
        shown(landing, R.id.exciteMeViewPage);
        // A fixed idle gives the reply time to arrive, because no view change marks it.
        AppHost.idle(1000);
        assertTrue(AppHost.current(landing) instanceof ExciteMeFragment);

        // Second reply: one item with an image served from the backend's own origin and an empty
        // link.
        backend.answerNext("api/secure/LoadExciteMe", 200, "{\"ResponseCode\":5000,\"Data\":{\"ContentEMTE\":[{\"Header\":\"Road trip ideas\","
                + "\"ImageURL\":\"" + backend.origin() + "/images/exciteme-roadtrip.png\",\"link\":\"\"}]}}");
        landing.openFragment(ExciteMeFragment.getInstance(), true);
        AppHost.idle(100);
        ViewPager pager = shown(landing, R.id.exciteMeViewPage);
        AppHost.waitUntil(() -> pager.getChildCount() == 1);
        // Makes Robolectric fail startActivity when no activity resolves the intent, so a tap that
        // tried to open the empty link would fail the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        assertTrue(AppHost.current(landing) instanceof ExciteMeFragment);
    }

    @Test
    public void serviceArticleRowReboundAsAFullCardShowsTheWholeCard() throws Exception {
        LandingActivity landing = landing(null, null);
        landing.openFragment(ServiceFragment.getInstance(), true);
        // Opens the first service card's article list; rows() waits for exactly two items in each
        // list.
        rows(landing, R.id.serviceRecyclerview, 2).getChildAt(0).performClick();
        RecyclerView articles = rows(landing, R.id.eventsDetailsRecyclerview, 2);
        // Binds item 0 into the holder shown at position 1, as RecyclerView does when it reuses a
        // holder for another position; the raw Adapter cast avoids the adapter's generic holder
        // type.
        RecyclerView.ViewHolder contentOnly = articles.getChildViewHolder(articles.getChildAt(1));
        ((RecyclerView.Adapter) articles.getAdapter()).bindViewHolder(contentOnly, 0); // a recycled holder
        // The rebound holder must show all of item 0, with title, text, Read More and a visible
        // ques_ImageView, and must not keep the layout of the row it came from.
        assertEquals("[Why service on time, Regular servicing keeps your warranty valid and your car safe., Read More]",
                AppHost.texts(contentOnly.itemView).toString());
        assertEquals(View.VISIBLE, contentOnly.itemView.findViewById(R.id.ques_ImageView).getVisibility());
    }

    @Test
    public void dealsListTheLookUpDeals() throws Exception {
        LandingActivity landing = landing("bob.lim@example.com", "Silver123");
        landing.openFragment(DealsFragment.getInstance(), true);
        // rows() waits until the adapter holds exactly two deals.
        RecyclerView list = rows(landing, R.id.deals_recyclerview, 2);
        assertEquals("[Tyre Deal, 15% off tyres with any servicing package.]", AppHost.texts(list.getChildAt(0)).toString());
        assertEquals("[Online Booking, Free 20-point check when you book online.]", AppHost.texts(list.getChildAt(1)).toString());
    }

    @Test
    public void serviceCardOpensItsTypesArticles() throws Exception {
        LandingActivity landing = landing("bob.lim@example.com", "Silver123");
        landing.openFragment(ServiceFragment.getInstance(), true);
        RecyclerView list = rows(landing, R.id.serviceRecyclerview, 2);
        // The second card shows its type name in two views, hence the repeated text.
        assertEquals("[Warranty, Warranty]", AppHost.texts(list.getChildAt(1)).toString());
        list.getChildAt(1).performClick();
        // The Warranty type has one article, so rows() waits for exactly one item.
        RecyclerView articles = rows(landing, R.id.eventsDetailsRecyclerview, 1);
        assertTrue(AppHost.current(landing) instanceof ServiceDetailsFragment);
        assertEquals("Warranty", ((TextView) landing.findViewById(R.id.title)).getText().toString());
        assertTrue(AppHost.texts(articles).contains("Your warranty"));
    }

    @Test
    public void memberEventsListAndOpenDetails() throws Exception {
        LandingActivity landing = landing("bob.lim@example.com", "Silver123");
        landing.openFragment(PostEventListFragment.getInstance(), true);
        RecyclerView list = rows(landing, R.id.posServiceRecyclerview, 3);
        assertEquals(View.GONE, landing.findViewById(R.id.nodata).getVisibility());
        assertTrue(AppHost.texts(list.getChildAt(1)).contains("Car Care Workshop")); // members only
        list.getChildAt(1).performClick();
        TextView venue = shown(landing, R.id.venue);
        // shown() only proves the view exists, so the test also waits for venue to hold text
        // before reading the title and venue.
        AppHost.waitUntil(() -> venue.length() > 0);
        // Member events open in the same details screen the pre-login event list uses.
        assertTrue(AppHost.current(landing) instanceof PreLoginEventFragment);
        assertEquals("Car Care Workshop", ((TextView) landing.findViewById(R.id.eventTitle)).getText().toString());
        assertEquals("Ubi Service Centre", ((TextView) landing.findViewById(R.id.venue)).getText().toString());
    }

    @Test
    public void pdfViewerShowsTitleAndLoadsUrl() throws Exception {
        LandingActivity landing = landing(null, null);
        // The PDF is served by the test backend, but only the URL handed to the WebView is
        // checked, not what it loads.
        String url = backend.origin() + "/docs/owners-manual.pdf";
        landing.openFragment(PdfWebViewFragment.getInstance(url, "Owner's Manual"), true);
        AppHost.idle(100);
        assertEquals("Owner's Manual", ((TextView) landing.findViewById(R.id.titleWeb)).getText().toString());
        assertEquals(url, shadowOf((WebView) landing.findViewById(R.id.webView)).getLastLoadedUrl());
        // menuBtn on the PDF screen leads back to LandingFragment.
        landing.findViewById(R.id.menuBtn).performClick();
        AppHost.idle(100);
        assertTrue(AppHost.current(landing) instanceof com.oblelia.LandingFragment);
    }

    @Test
    public void cardPaymentShowsCashDueAndTheRefusal() throws Exception {
        LandingActivity landing = landing("bob.lim@example.com", "Silver123");
        // Builds the checkout answer by hand instead of going through the cart: 35.00 cash due,
        // hasPayment 1 and the order reference that the refusal message quotes back.
        CheckOutResponse.CheckOutData due = new CheckOutResponse.CheckOutData();
        due.cash = "35.00";
        due.hasPayment = 1;
        due.referenceNo = "RD100200";
        due.orderInfo = "Car wash voucher x1";
        RedeemCheckOutRequest order = new RedeemCheckOutRequest();
        order.homeDelivery = "0";
        landing.openFragment(PaymentFragment.getInstance(due, order), true);
        AppHost.idle(100);
        // The amount shows as "$ " followed by the cash string exactly as given.
        assertEquals("$ 35.00", ((TextView) landing.findViewById(R.id.textViewAmountValue)).getText().toString());
        ((TextView) landing.findViewById(R.id.editTextCartNumber)).setText("4111111111111111");
        ((TextView) landing.findViewById(R.id.editTextExpireDate)).setText("12");
        ((TextView) landing.findViewById(R.id.editTextExpireYear)).setText("2030");
        ((TextView) landing.findViewById(R.id.editTextCCVCode)).setText("123");
        ((TextView) landing.findViewById(R.id.edtTextCardHolderName)).setText("ALICE TAN");
        // Pay now with a filled card form is expected to raise a refusal dialog while the screen
        // stays on PaymentFragment.
        landing.findViewById(R.id.btnPayNow).performClick();
        AppHost.waitUntil(() -> AppHost.dialog() != null);
        List<String> shown = AppHost.texts(AppHost.dialog().getWindow().getDecorView());
        // Passing the list as the assertion message prints every dialog text when the check fails.
        assertTrue(shown.toString(), shown.contains("Payment not completed"));
        assertTrue(shown.toString(), shown.contains("Card payments cannot be taken. Order RD100200 remains unpaid."));
        assertTrue(AppHost.current(landing) instanceof PaymentFragment);
    }

    /** Starts the app from its launcher and reaches the Landing screen as a guest (skip) or by logging in. */
    private static LandingActivity landing(String login, String password) {
        // A sign-in that ends on any activity other than LandingActivity fails here with a
        // ClassCastException.
        LandingActivity landing = login == null ? AppHost.guest() : (LandingActivity) AppHost.signIn(login, password);
        // A banner page tagged 0 is taken as the sign that the home screen has loaded its banners.
        AppHost.waitUntil(() -> bannerPage(landing, 0) != null);
        return landing;
    }

    /**
     * Returns the banner pager's child whose tag equals the Integer position, or null while the
     * pager is absent or not yet filled; a tag of another type, such as a String, never matches.
     */
    private static View bannerPage(LandingActivity landing, int position) {
        ViewPager banners = landing.findViewById(R.id.bannerViewpager);
        for (int i = 0; banners != null && i < banners.getChildCount(); i++) {
            if (Integer.valueOf(position).equals(banners.getChildAt(i).getTag())) {
                return banners.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the first attached page whose texts include the given text, and throws instead of
     * returning null.
     */
    private static View page(ViewGroup pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppHost.texts(pager.getChildAt(i)).contains(text)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + text);
    }

    /** The list once its adapter holds the given number of rows. */
    private static RecyclerView rows(LandingActivity landing, int id, int count) {
        RecyclerView list = shown(landing, id);
        // Needs an exact item count and at least one laid-out child, so a list that is still
        // filling in or not yet laid out does not pass.
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    /** The view once the screen that holds it is shown. */
    private static <T extends View> T shown(LandingActivity landing, int id) {
        // findViewById on the activity searches every attached screen, so this passes as soon as
        // any view with the id is attached.
        AppHost.waitUntil(() -> landing.findViewById(id) != null);
        return landing.findViewById(id);
    }

    /** The link of the ACTION_VIEW intent the app started last. */
    private static String startedView() {
        // getNextStartedActivity takes the next recorded intent off the shadow application's list,
        // so each started activity is read only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
