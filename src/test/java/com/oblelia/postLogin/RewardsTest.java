/*
 * Robolectric tests that drive the rewards flow of LandingActivity as a member would: the
 * catalogue and its points-range filter, item lists, the product page, the cart, checkout, payment
 * and redemption history. Each test checks both what the screens show and what the local backend
 * stored. Screen helpers build on one another, from signIn through the catalogue to the cart and
 * checkout, and await returns the current fragment once it has a view. View helpers search the
 * tree breadth-first for shown text, and dialog helpers answer the alerts and pick lists the
 * screens raise. Several tests leave a screen before its request answers, or rebuild a fragment
 * from its arguments, and then check what is shown.
 */
package com.oblelia.postLogin;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.LandingFragment;
import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.CheckOutResponse;
import com.oblelia.data.model.postLogin.RedeemCheckOutRequest;
import com.oblelia.preLogin.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import it.sephiroth.android.library.tooltip.Tooltip;

import static com.oblelia.AppHost.dialog;
import static com.oblelia.AppHost.texts;
import static com.oblelia.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rewards screens driven as a member would: catalogue, items, product, cart, checkout, history. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    /**
     * Set by signIn or from a deep-link start; await, message and the other helpers read the
     * current fragment and dialogs through it.
     */
    private LandingActivity screen;

    @Before
    public void startBackend() {
        AppHost.startBackend();
    }

    @After
    public void stopBackend() {
        AppHost.backend.stop();
        AppHost.awaitRequests();
    }

    @Test
    public void catalogueStartsFromTheStoredRangeAndFiltersTheDraggedRange() throws Exception {
        RedeemMeFragment catalogue = redeem("alice.tan@example.com", "Gold1234");
        waitUntil(() -> texts(catalogue.getView()).contains("Service Vouchers"));
        // Before any drag the filter text reads 500 to 6000, the stored range.
        assertTrue(texts(catalogue.getView()).containsAll(List.of("Merchandise", "Filter items from Points range 500 to 6000")));

        View bar = catalogue.getView().findViewById(R.id.rangeSeekbar1);
        // Drags the upper thumb from the 6000 position towards 1000; at() turns points into an x
        // on the bar.
        drag(bar, at(bar, 6000), at(bar, 1000));
        List<String> ends = new ArrayList<>();
        // Tooltips float in the window's decor view, outside the fragment's view, so the whole
        // window is searched; a tooltip with no parent has been removed and is skipped.
        for (View v : children((ViewGroup) screen.getWindow().getDecorView())) {
            if (v instanceof Tooltip.TooltipView && v.getParent() != null) {
                ends.add(((TextView) v).getText().toString());
                assertEquals(Color.WHITE, ((TextView) v).getCurrentTextColor());
            }
        }
        // One tooltip per thumb: the lower one still reads 500, and the upper one shows wherever
        // the drag landed, so its text is read back rather than assumed to be 1000.
        assertEquals(2, ends.size());
        assertEquals("500", ends.get(0));
        assertTrue(texts(catalogue.getView()).contains("Filter items from Points range 500 to " + ends.get(1)));

        tap(catalogue.getView(), "Filter");
        RedeemItemListFragment list = await(RedeemItemListFragment.class);
        waitUntil(() -> texts(list.getView()).contains("Golf Umbrella"));
        assertTrue(texts(list.getView()).contains("Rewards from 500 to " + ends.get(1) + " points"));
        // Car Wash Voucher costs 1,500 pts, above the dragged upper end near 1000, so the filtered
        // list leaves it out.
        assertFalse(texts(list.getView()).contains("Car Wash Voucher"));
    }

    @Test
    public void aCategoryListsItsItemsAndAnOutOfStockItemIsRefused() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Merchandise");
        // Prices show points only, points plus cash, and thousands with a comma; the cart badge
        // shopCount is hidden at this point.
        assertTrue(texts(list.getView()).containsAll(List.of("Merchandise", "Golf Umbrella", "800 pts", "400 pts + $10", "12,000 pts")));
        assertEquals(View.GONE, list.getView().findViewById(R.id.shopCount).getVisibility());

        // Both the row itself and its Add to cart button refuse an out-of-stock item with the same
        // alert.
        tap(list.getView(), "1:18 Scale Model Car");
        assertEquals("This item is out of stock.", message());
        tap(row(list, "1:18 Scale Model Car"), "Add to cart");
        assertEquals("This item is out of stock.", message());
        // Compares identity: the very same list instance must still be current, not a new one.
        assertTrue(AppHost.current(screen) == list);
    }

    @Test
    public void aCategoryWhoseProfileGetsNoAnswerStillListsItsItems() throws Exception {
        RedeemMeFragment catalogue = redeem("alice.tan@example.com", "Gold1234");
        waitUntil(() -> texts(catalogue.getView()).contains("Merchandise"));
        // Opening a screen also refreshes the menu's profile, so both profile requests get no answer.
        AppHost.backend.answerNext("api/Member/GetMemberProfileV1", 0, "");
        AppHost.backend.answerNext("api/Member/GetMemberProfileV1", 0, "");
        tap(catalogue.getView(), "Merchandise");
        // The failure is shown as an alert, but the list still opens and loads its items.
        assertEquals("Something went wrong. Please try again later.", message());
        RedeemItemListFragment list = await(RedeemItemListFragment.class);
        waitUntil(() -> texts(list.getView()).contains("Golf Umbrella"));
    }

    @Test
    public void quickAddSendsOptionQuantityAndLocationAndTheBadgeFollows() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Merchandise");
        tap(row(list, "Golf Umbrella"), "Add to cart");
        View popup = dialog().getWindow().getDecorView();
        // Picks the points-plus-cash option, then plus raises the quantity to 2, so the total
        // doubles from 400 pts + $10 to 800 pts + $20.
        tap(popup, "400 pts + $10");
        tap(popup.findViewById(R.id.btnPlus));
        assertTrue(texts(popup).containsAll(List.of("2", "800 pts + $20")));
        pickLocation(popup, "Ubi Service Centre");
        tap(popup, "Add to cart");

        ShoppingCartFragment cart = await(ShoppingCartFragment.class);
        // The backend's stored cart line holds the option id, quantity 2 and the location id of
        // the centre picked.
        JsonObject line = AppHost.backend.member("alice.tan@example.com").getAsJsonArray("Cart").get(0).getAsJsonObject();
        assertEquals("6", line.get("ItemOptionID").getAsString());
        assertEquals(2, line.get("Quantity").getAsInt());
        assertEquals(2, line.get("CollectionLocationID").getAsInt());
        // The cart screen opens with an info dialog that must be closed before its lines are read.
        closeInfo();
        waitUntil(() -> texts(cart.getView()).contains("800 pts + $20"));

        // Back on the list, the cart badge shows the quantity 2 just added.
        screen.onBackPressed();
        RedeemItemListFragment again = await(RedeemItemListFragment.class);
        waitUntil(() -> "2".equals(((TextView) again.getView().findViewById(R.id.shopCount)).getText().toString()));
    }

    @Test
    public void theNextQuickAddDialogDoesNotCarryThePreviousLocation() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Merchandise");
        tap(row(list, "Golf Umbrella"), "Add to cart");
        View popup = dialog().getWindow().getDecorView();
        pickLocation(popup, "Ubi Service Centre");
        // Closes the dialog without adding anything.
        tap(popup.findViewById(R.id.btnClose));

        tap(row(list, "Golf Umbrella"), "Add to cart");
        View next = dialog().getWindow().getDecorView();
        // The new dialog starts with an empty location field, not the centre picked in the closed
        // one.
        assertEquals("", ((EditText) next.findViewById(R.id.colLoc)).getText().toString());
        tap(next, "800 pts");
        tap(next, "Add to cart");
        // Adding without a location is refused with an alert and nothing reaches the backend's
        // cart.
        assertEquals("Please select a collection location.", message());
        assertTrue(AppHost.backend.member("alice.tan@example.com").getAsJsonArray("Cart").size() == 0);
    }

    @Test
    public void productDetailAddsTheChosenItemAndItsWalletIconOpensTheEwallet() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Service Vouchers");
        // Tapping the item's name opens its product page, while the row's button opens the
        // quick-add dialog.
        tap(list.getView(), "Car Wash Voucher");
        ProductDetailFragment product = await(ProductDetailFragment.class);
        View view = product.getView();
        assertTrue(texts(view).containsAll(List.of("Service Vouchers", "Car Wash Voucher",
                "One exterior and interior car wash at a service centre.", "1,500 pts")));
        waitUntil(() -> ((ImageView) view.findViewById(R.id.imgProductImage)).getDrawable() != null);

        tap(view, "1,500 pts");
        tap(view.findViewById(R.id.btnPlus));
        tap(view.findViewById(R.id.btnPlus));
        // 1,500 pts times quantity 3 shows as 4,500 pts.
        assertTrue(texts(view).containsAll(List.of("3", "4,500 pts")));
        pickLocation(view, "Alexandra Service Centre");
        tap(view, "Add to cart");
        ShoppingCartFragment cart = await(ShoppingCartFragment.class);
        closeInfo();
        waitUntil(() -> texts(cart.getView()).contains("4,500 pts"));
        JsonObject line = AppHost.backend.member("alice.tan@example.com").getAsJsonArray("Cart").get(0).getAsJsonObject();
        assertEquals(3, line.get("Quantity").getAsInt());
        // Alexandra Service Centre is stored as location id 1, against 2 for Ubi in the quick-add
        // test.
        assertEquals(1, line.get("CollectionLocationID").getAsInt());

        screen.onBackPressed();
        // The wallet icon opens the account screen, which then shows the e-wallet in its own
        // containerView.
        tap(await(ProductDetailFragment.class).getView().findViewById(R.id.eWallet));
        await(AccountDetailFragment.class);
        // The account screen's inner fragment may be added after the account screen itself is
        // current, so its container is waited on separately.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.containerView) != null);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof EwalletFragment);
    }

    @Test
    public void aDeepLinkOpensTheItemItNames() throws Exception {
        AppHost.signIn("bob.lim@example.com", "Silver123");
        // Signs in, then starts the app again from the splash with a link whose id holds two
        // values; the product page opens on Golf Umbrella in Merchandise.
        screen = (LandingActivity) AppHost.afterSplash(Uri.parse("oblelia://open?pg=ri&id=2,201"));
        ProductDetailFragment product = await(ProductDetailFragment.class);
        assertTrue(texts(product.getView()).containsAll(List.of("Golf Umbrella", "Merchandise")));
    }

    @Test
    public void aCategoryLinkListsItsItemsAgainAfterAProduct() throws Exception {
        AppHost.signIn("bob.lim@example.com", "Silver123");
        // With one id the same link opens the item list instead, and after a product and back the
        // list must show its items again.
        screen = (LandingActivity) AppHost.afterSplash(Uri.parse("oblelia://open?pg=ri&id=2"));
        RedeemItemListFragment list = await(RedeemItemListFragment.class);
        waitUntil(() -> texts(list.getView()).contains("Golf Umbrella"));
        tap(list.getView(), "Golf Umbrella");
        await(ProductDetailFragment.class);
        screen.onBackPressed();
        waitUntil(() -> texts(await(RedeemItemListFragment.class).getView()).contains("Golf Umbrella"));
    }

    @Test
    public void leavingAProductLinkBeforeItsListArrivesOpensNothing() throws Exception {
        screen = (LandingActivity) AppHost.signIn("bob.lim@example.com", "Silver123");
        // What the link oblelia://open?pg=ri&id=2,201 opens.
        RedeemItemListFragment list = (RedeemItemListFragment) RedeemItemListFragment.getInstance("ri", "2,201");
        screen.openFragment(list, true);
        // Runs the add transaction at once so the fragment is attached before tasks are stepped.
        screen.getSupportFragmentManager().executePendingTransactions();
        // One task at a time, until the profile is in and the item list has been asked for.
        long end = System.currentTimeMillis() + 10000;
        while (list.profileData == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Pops the list at that point; after idling, the landing screen must still be current, so
        // the later answers open no product page.
        screen.getSupportFragmentManager().popBackStackImmediate();
        AppHost.idle(500);
        assertTrue(AppHost.current(screen) instanceof LandingFragment);
    }

    @Test
    public void aProductPageRebuiltFromItsArgumentsShowsAndAddsItsItem() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Service Vouchers");
        tap(list.getView(), "Car Wash Voucher");
        ProductDetailFragment product = await(ProductDetailFragment.class);
        // The system rebuilds a fragment from its class and its arguments alone.
        Fragment rebuilt = Fragment.instantiate(screen, ProductDetailFragment.class.getName(), product.getArguments());
        screen.openFragment(rebuilt, true);
        waitUntil(() -> rebuilt.getView() != null);
        View view = rebuilt.getView();
        assertTrue(texts(view).containsAll(List.of("Car Wash Voucher", "1,500 pts")));
        tap(view, "1,500 pts");
        pickLocation(view, "Alexandra Service Centre");
        // The rebuilt page can still add to cart and reach the cart screen.
        tap(view, "Add to cart");
        await(ShoppingCartFragment.class);
    }

    @Test
    public void leavingBeforeTheCartAnswersLeavesTheNextScreenShown() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Merchandise");
        tap(list.getView(), "Golf Umbrella");
        View view = await(ProductDetailFragment.class).getView();
        tap(view, "800 pts");
        pickLocation(view, "Ubi Service Centre");
        // performClick skips tap's idle, so back is pressed while the add-to-cart request is still
        // out.
        view.findViewById(R.id.addToCartButton).performClick();
        screen.onBackPressed();
        RedeemItemListFragment back = await(RedeemItemListFragment.class);
        // The list comes back and stays shown even after the cart request answers.
        waitUntil(() -> texts(back.getView()).contains("Golf Umbrella"));

        tap(row(back, "Golf Umbrella"), "Add to cart");
        View popup = dialog().getWindow().getDecorView();
        tap(popup, "800 pts");
        pickLocation(popup, "Ubi Service Centre");
        // Same with the quick-add dialog; afterwards the catalogue is current and the stored
        // quantity is 2, one from each add.
        find(popup, "Add to cart").performClick();
        screen.onBackPressed();
        AppHost.idle(500);
        assertTrue(AppHost.current(screen) instanceof RedeemMeFragment);
        assertEquals(2, AppHost.backend.member("alice.tan@example.com").getAsJsonArray("Cart").get(0).getAsJsonObject().get("Quantity").getAsInt());
    }

    @Test
    public void theCartChangesQuantitiesAndDeletesDownToEmpty() throws Exception {
        ShoppingCartFragment cart = cart("bob.lim@example.com", "Silver123");
        View view = cart.getView();
        // The Silver member's cart starts with one Golf Umbrella at 800 points.
        assertTrue(texts(view).containsAll(List.of("Golf Umbrella", "800", "1 items", "1")));

        tap(row(cart, "Golf Umbrella").findViewById(R.id.imgPlus));
        waitUntil(() -> texts(view).contains("2 items"));
        // Two at 800 each show as 1,600, with the leading space the total text carries.
        assertTrue(texts(view).contains(" 1,600"));
        tap(row(cart, "Golf Umbrella").findViewById(R.id.imgMinus));
        waitUntil(() -> texts(view).contains("1 items"));
        assertEquals(1, AppHost.backend.member("bob.lim@example.com").getAsJsonArray("Cart").get(0).getAsJsonObject().get("Quantity").getAsInt());

        // Deleting the last line shows the empty text, hides proceed and empties the stored cart.
        tap(row(cart, "Golf Umbrella").findViewById(R.id.imgDelete));
        waitUntil(() -> texts(view).contains("Your cart is empty."));
        assertEquals(View.GONE, view.findViewById(R.id.proceed).getVisibility());
        assertEquals(0, AppHost.backend.member("bob.lim@example.com").getAsJsonArray("Cart").size());
    }

    @Test
    public void aQuantityChangeThatGetsNoAnswerIsShownAndTheNextCountsFromTheCart() throws Exception {
        ShoppingCartFragment cart = cart("bob.lim@example.com", "Silver123");
        // The next quantity update gets status 0 and no body, so the first plus fails with the
        // generic alert.
        AppHost.backend.answerNext("api/Redemption/UpdateCartItemQuantity", 0, "");
        tap(row(cart, "Golf Umbrella").findViewById(R.id.imgPlus));
        assertEquals("Something went wrong. Please try again later.", message());
        // The second plus counts from the stored quantity 1, not from a failed local 2, so it
        // lands on 2 items.
        tap(row(cart, "Golf Umbrella").findViewById(R.id.imgPlus));
        waitUntil(() -> texts(cart.getView()).contains("2 items"));
        assertEquals(2, AppHost.backend.member("bob.lim@example.com").getAsJsonArray("Cart").get(0).getAsJsonObject().get("Quantity").getAsInt());
    }

    @Test
    public void leavingTheCartBeforeItLoadsGoesBackToTheCatalogue() throws Exception {
        RedeemMeFragment catalogue = redeem("bob.lim@example.com", "Silver123");
        // performClick and executePendingTransactions make the cart current without idling, so
        // back is pressed before its load has answered.
        catalogue.getView().findViewById(R.id.shopCart).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertTrue(AppHost.current(screen) instanceof ShoppingCartFragment);
        screen.onBackPressed();
        AppHost.idle(500);
        assertTrue(AppHost.current(screen) instanceof RedeemMeFragment);
    }

    @Test
    public void checkoutRefusesTooFewPointsAndRedeemsIntoTheEwallet() throws Exception {
        ShoppingCartFragment cart = cart("bob.lim@example.com", "Silver123");
        // Two umbrellas need 1600 points against a balance of 800, so checkout is refused with
        // both numbers in the alert.
        tap(row(cart, "Golf Umbrella").findViewById(R.id.imgPlus));
        waitUntil(() -> texts(cart.getView()).contains("2 items"));
        CheckOutFragment checkout = checkout(cart);
        tap(checkout.getView(), "Check out");
        assertEquals("This redemption needs 1600 points and you have 800.", message());

        screen.onBackPressed();
        ShoppingCartFragment back = await(ShoppingCartFragment.class);
        closeInfo();
        waitUntil(() -> texts(back.getView()).contains("2 items"));
        // Back to one item, 800 points, which the balance covers.
        tap(row(back, "Golf Umbrella").findViewById(R.id.imgMinus));
        waitUntil(() -> texts(back.getView()).contains("1 items"));
        CheckOutFragment again = checkout(back);
        View view = again.getView();
        ((EditText) view.findViewById(R.id.editTextPromoCode)).setText("GOLD20");
        tap(view, "Apply");
        assertEquals("This promo code is for Gold members only.", message());
        ((EditText) view.findViewById(R.id.editTextPromoCode)).setText("WELCOME10");
        tap(view, "Apply");
        assertEquals("10% off the points of your cart.", message());
        waitUntil(() -> texts(view).contains(" 720 pts + $0"));
        pick(view.findViewById(R.id.lastServiceCenterVisited), "Ubi Service Centre");
        pick(view.findViewById(R.id.editTextVehicleNo), "SJK4321D");
        tap(view, "Check out");

        // Redeeming lands on the account screen with an alert quoting a reference that starts with
        // RD.
        waitUntil(() -> AppHost.current(screen) instanceof AccountDetailFragment);
        assertTrue(message().startsWith("Your redemption RD"));
        EwalletFragment wallet = (EwalletFragment) screen.getSupportFragmentManager().findFragmentById(R.id.containerView);
        waitUntil(() -> wallet.getView() != null && texts(wallet.getView()).contains("Golf Umbrella"));
        // The stored balance drops from 800 by 720 to 80.
        assertEquals(80, AppHost.backend.member("bob.lim@example.com").get("Balance").getAsInt());
    }

    @Test
    public void checkoutSendsTheShownVehicleAndMayBeLeftBeforeItsAnswer() throws Exception {
        CheckOutFragment checkout = checkout(cart("bob.lim@example.com", "Silver123"));
        // The vehicle field is already filled with the member's vehicle before any pick.
        assertEquals("SJK4321D", ((EditText) checkout.getView().findViewById(R.id.editTextVehicleNo)).getText().toString());
        checkout.getView().findViewById(R.id.btnCheckOut).performClick();
        // Read from the fragment's request right after the click, before back is pressed.
        assertEquals("503", checkout.request.redemptionVehicleID);
        screen.onBackPressed();
        // The backend still completes the redemption after back, 800 minus the one 800-point
        // umbrella leaving 0.
        waitUntil(() -> AppHost.backend.member("bob.lim@example.com").get("Balance").getAsInt() == 0);
        AppHost.idle(500);
        // The cart is current again; the late answer opens nothing over it.
        assertTrue(AppHost.current(screen) instanceof ShoppingCartFragment);
    }

    @Test
    public void aCashBalanceOpensThePaymentPageAndTheDeliveryTimeKeepsItsLabel() throws Exception {
        RedeemItemListFragment list = category("alice.tan@example.com", "Gold1234", "Merchandise");
        tap(row(list, "Golf Umbrella"), "Add to cart");
        View popup = dialog().getWindow().getDecorView();
        // Points plus cash with home delivery, so checkout needs a cash payment and shows the
        // delivery form.
        tap(popup, "400 pts + $10");
        tap(popup, "Home delivery");
        tap(popup, "Add to cart");
        ShoppingCartFragment cart = await(ShoppingCartFragment.class);
        closeInfo();
        waitUntil(() -> texts(cart.getView()).contains("1 items"));
        CheckOutFragment checkout = checkout(cart);
        View view = checkout.getView();
        // Waits for the home delivery layout to become visible before filling it.
        waitUntil(() -> view.findViewById(R.id.layoutHomeDelivery).getVisibility() == View.VISIBLE);
        ((EditText) view.findViewById(R.id.address1)).setText("1 Orchard Road");
        ((EditText) view.findViewById(R.id.editTextPostalCode)).setText("238801");
        pick(view.findViewById(R.id.editTextDeliveryTime), "Saturday 9am - 1pm");
        tap(view, "Check out");

        WebViewFragment payment = await(WebViewFragment.class);
        String url = shadowOf((WebView) find(payment.getView(), WebView.class)).getLastLoadedUrl();
        // A cash balance sends checkout to a web payment page whose URL carries the $10 and 400
        // points of the chosen option.
        assertTrue(url, url.startsWith("https://checkout.example/") && url.contains("_totaldollars=10&") && url.contains("_totalpoints=400"));
        // Back rebuilds the checkout view; the field's own saved state restores its text as well.
        screen.onBackPressed();
        CheckOutFragment rebuilt = await(CheckOutFragment.class);
        assertEquals("Saturday 9am - 1pm", ((EditText) rebuilt.getView().findViewById(R.id.editTextDeliveryTime)).getText().toString());
    }

    @Test
    public void aRebuiltPaymentPageKeepsItsOrderAndAPaymentWithNoAnswerIsShown() throws Exception {
        // Only signs in; the payment page is opened directly with a hand-made order of $10 cash.
        signIn("bob.lim@example.com", "Silver123");
        CheckOutResponse.CheckOutData order = new CheckOutResponse.CheckOutData();
        order.cash = "10";
        // Rebuilt as the system does (e.g. after the process was ended): a new instance given the arguments it kept.
        Fragment given = PaymentFragment.getInstance(order, new RedeemCheckOutRequest());
        // Opens a new instance made by Fragment.instantiate from the arguments of the one
        // getInstance returned, not that instance itself.
        screen.openFragment(Fragment.instantiate(screen, PaymentFragment.class.getName(), given.getArguments()), true);
        View view = await(PaymentFragment.class).getView();
        assertTrue(texts(view).contains("$ 10"));
        // The payment checkout gets status 0, shown as the generic alert.
        AppHost.backend.answerNext("api/Redemption/RedemptionPaymentCheckOut", 0, "");
        tap(view.findViewById(R.id.btnPayNow));
        assertEquals("Something went wrong. Please try again later.", message());
    }

    @Test
    public void historyShowsTheRedemptionsInTheRangeAndOnesDetails() throws Exception {
        RedemptionHistoryFragment history = history();
        View view = history.getView();
        waitUntil(() -> texts(view).contains("RD100001"));
        // The default range runs from 90 days ago to today, and the history includes a redemption
        // made 20 days ago.
        assertTrue(texts(view).containsAll(List.of(day(-90), day(0), "Car Wash Voucher", "SGA1234B")));

        // header5 opens that redemption's details: reference, date, item, plate, quantity and
        // points.
        tap(view.findViewById(R.id.header5));
        TransactionDetailsFragment details = await(TransactionDetailsFragment.class);
        assertTrue(texts(details.getView()).containsAll(List.of("RD100001", day(-20), "Car Wash Voucher", "SGA1234B", "1", "1500")));
    }

    @Test
    public void pickingOneEndOfTheHistoryRangeKeepsTheOtherShownEnd() throws Exception {
        RedemptionHistoryFragment history = history();
        View view = history.getView();
        waitUntil(() -> texts(view).contains("RD100001"));

        // A start 10 days back leaves the 20-day-old redemption outside the range, so nodata
        // shows; 30 days back brings it in again while the end stays today.
        pickDate(view.findViewById(R.id.startDatePicker), -10);
        waitUntil(() -> view.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        pickDate(view.findViewById(R.id.startDatePicker), -30);
        waitUntil(() -> texts(view).contains("RD100001"));
        assertTrue(texts(view).containsAll(List.of(day(-30), day(0))));
    }

    // Screens

    private void signIn(String login, String password) throws Exception {
        screen = (LandingActivity) AppHost.signIn(login, password);
        // Waits until AccountManager's max reads 15000, the top of the points scale that at()
        // divides by.
        waitUntil(() -> AccountManager.getInstance().getMax(screen) == 15000);
        // A dialog present after sign-in is answered NO; for members with none, nothing is tapped.
        if (dialog() != null) {
            tap(dialog().getWindow().getDecorView(), "NO"); // alice's new service booking
        }
    }

    private RedeemMeFragment redeem(String login, String password) throws Exception {
        signIn(login, password);
        // The Redeem button is looked up inside the app bar app_bar_landing1.
        tap(screen.findViewById(R.id.app_bar_landing1).findViewById(R.id.redeemMeButton));
        RedeemMeFragment catalogue = await(RedeemMeFragment.class);
        // The catalogue opens with an info dialog that closeInfo waits for and closes.
        closeInfo();
        return catalogue;
    }

    private RedeemItemListFragment category(String login, String password, String name) throws Exception {
        RedeemMeFragment catalogue = redeem(login, password);
        waitUntil(() -> texts(catalogue.getView()).contains(name));
        tap(catalogue.getView(), name);
        RedeemItemListFragment list = await(RedeemItemListFragment.class);
        // Waits for both the category title and a hidden nodata, so the list is known to have
        // items.
        waitUntil(() -> texts(list.getView()).contains(name) && list.getView().findViewById(R.id.nodata).getVisibility() == View.GONE);
        return list;
    }

    private ShoppingCartFragment cart(String login, String password) throws Exception {
        tap(redeem(login, password).getView().findViewById(R.id.shopCart));
        ShoppingCartFragment cart = await(ShoppingCartFragment.class);
        closeInfo();
        // Only usable for members whose cart already holds a Golf Umbrella line.
        waitUntil(() -> texts(cart.getView()).contains("Golf Umbrella"));
        return cart;
    }

    private CheckOutFragment checkout(ShoppingCartFragment cart) {
        tap(cart.getView(), "Proceed to checkout");
        CheckOutFragment checkout = await(CheckOutFragment.class);
        // Ready only once the cart line shows, mTypeDeliverTiming is set and the vehicle field has
        // text.
        waitUntil(() -> texts(checkout.getView()).contains("Golf Umbrella") && checkout.mTypeDeliverTiming != null
                && ((EditText) checkout.getView().findViewById(R.id.editTextVehicleNo)).length() > 0);
        return checkout;
    }

    private RedemptionHistoryFragment history() throws Exception {
        signIn("alice.tan@example.com", "Gold1234");
        tap(screen.findViewById(R.id.app_bar_landing1).findViewById(R.id.accountButton));
        tap(await(AccountFragment.class).getView().findViewById(R.id.redemptionHistory));
        // The history screen sits in the account screen's containerView, not as the current top
        // fragment, so it is read from there.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof RedemptionHistoryFragment);
        return (RedemptionHistoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    private <T extends Fragment> T await(Class<T> type) {
        // Needs both the type and a created view, so a fragment still being built does not pass.
        waitUntil(() -> type.isInstance(AppHost.current(screen)) && AppHost.current(screen).getView() != null);
        return type.cast(AppHost.current(screen));
    }

    // Dialogs

    private void closeInfo() {
        // Waits for any dialog and taps its Close text; fails if that dialog shows no Close.
        waitUntil(() -> dialog() != null);
        tap(dialog().getWindow().getDecorView(), "Close");
    }

    /** The message of the alert that comes up next, closed with OK. */
    private String message() {
        // Waits for an OK button, not just any dialog, and reads the text from the standard
        // android.R.id.message view.
        waitUntil(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "OK") != null);
        View alert = dialog().getWindow().getDecorView();
        String text = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        tap(alert, "OK");
        return text;
    }

    private void pickLocation(View form, String location) {
        tap(form.findViewById(R.id.colLoc));
        // The field's tap opens a list dialog; tapping the location's text picks it, and the field
        // must then show it.
        tap(dialog().getWindow().getDecorView(), location);
        assertEquals(location, ((EditText) form.findViewById(R.id.colLoc)).getText().toString());
    }

    private void pick(View field, String choice) {
        tap(field);
        // Waits for the choice itself to appear, not just the dialog, before tapping it.
        waitUntil(() -> dialog() != null && find(dialog().getWindow().getDecorView(), choice) != null);
        tap(dialog().getWindow().getDecorView(), choice);
        AppHost.idle(100);
        assertEquals(choice, ((TextView) field).getText().toString());
    }

    private void pickDate(View picker, int days) {
        tap(picker);
        waitUntil(() -> dialog() instanceof DatePickerDialog);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        DatePickerDialog dialog = (DatePickerDialog) dialog();
        // Calendar.MONTH is 0-based like DatePickerDialog's month, so it is passed as is.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
    }

    private static String day(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        // Uses the default locale for month names, unlike the notifications test.
        return new SimpleDateFormat("dd MMM yyyy").format(date.getTime());
    }

    // Views

    /** Clicks the view, or the nearest enclosing view that listens for clicks, then lets the screen settle. */
    private static void tap(View view) {
        View target = view;
        // Climbs to the first clickable ancestor; if none is clickable it stops at the topmost
        // View and clicks that.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Every tap idles 100 ms, so tests that must act before an answer call performClick
        // instead.
        AppHost.idle(100);
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        tap(view);
    }

    private static View find(View root, String text) {
        for (View v : children(root)) {
            // Matches only shown TextViews whose whole text equals the string, first in
            // breadth-first order.
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    private static View find(View root, Class<?> type) {
        for (View v : children(root)) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return null;
    }

    /** The row of the fragment's list that shows the text. */
    private static View row(Fragment fragment, String text) {
        for (View v : children(fragment.getView())) {
            // A row is any view directly under a RecyclerView; breadth-first order reaches the row
            // before its inner views.
            if (v.getParent() instanceof RecyclerView && find(v, text) != null) {
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static List<View> children(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        // The list doubles as a queue: children are appended while i walks it, giving
        // breadth-first order with the root first.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) out.get(i)).getChildCount(); j++) {
                    out.add(((ViewGroup) out.get(i)).getChildAt(j));
                }
            }
        }
        return out;
    }

    /** The x on the seek bar of a points value (the bar's thumbs are 12 dp in radius). */
    private static float at(View bar, int points) {
        float radius = 12 * bar.getResources().getDisplayMetrics().density;
        // Points map linearly between one radius in from each edge, 15000 at the far end. Example:
        // density 2 gives radius 24, and on a 1000 px bar 6000 points sits at 24 + 0.4 × 952 =
        // 404.8.
        return radius + points / 15000f * (bar.getWidth() - 2 * radius);
    }

    private static void drag(View bar, float from, float to) {
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // Down, move and up share one down time and mid-height y, 50 ms apart; only x changes.
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to, y, 0));
        AppHost.idle(100);
    }
}
