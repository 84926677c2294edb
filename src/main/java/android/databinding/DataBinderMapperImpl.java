/*
 * Maps this app's layout resource ids and layout tags to their binding classes for the Android
 * Data Binding library. getDataBinder takes a layout id and an inflated root view. It checks that
 * the view's tag is exactly "layout/<layout name>_0" for that id, and only then constructs the
 * matching binding around the view. getLayoutId runs the same correspondence in reverse, from tag
 * string to layout id. convertBrIdToString turns a numeric binding-variable id into its name
 * through a one-entry table. Nothing is stored per instance, and both switches list the same
 * layouts and tags, so a tag that getLayoutId resolves is also accepted by getDataBinder.
 */
package android.databinding;

import android.view.View;

import com.oblelia.databinding.AccountFragmentBinding;
import com.oblelia.databinding.ActivityForgotPasswordBinding;
import com.oblelia.databinding.ActivityLoginBinding;
import com.oblelia.databinding.ActivityOtpBinding;
import com.oblelia.databinding.ActivityRegisterBinding;
import com.oblelia.databinding.ActivitySplashBinding;
import com.oblelia.databinding.CartItemContentviewBinding;
import com.oblelia.databinding.CatalogueListDetailBinding;
import com.oblelia.databinding.CategoryContentviewBinding;
import com.oblelia.databinding.CheckoutContentviewBinding;
import com.oblelia.databinding.ContentLandingBinding;
import com.oblelia.databinding.FragmentChangePasswordBinding;
import com.oblelia.databinding.FragmentCheckOutBinding;
import com.oblelia.databinding.FragmentContactusBinding;
import com.oblelia.databinding.FragmentDealsBinding;
import com.oblelia.databinding.FragmentEventFormBinding;
import com.oblelia.databinding.FragmentEventListBinding;
import com.oblelia.databinding.FragmentEwalletBinding;
import com.oblelia.databinding.FragmentEwalletDetailBinding;
import com.oblelia.databinding.FragmentExcitemeBinding;
import com.oblelia.databinding.FragmentLandingBinding;
import com.oblelia.databinding.FragmentMyProfileBinding;
import com.oblelia.databinding.FragmentNotificationsBinding;
import com.oblelia.databinding.FragmentNotificationsDetailsBinding;
import com.oblelia.databinding.FragmentPaymentBinding;
import com.oblelia.databinding.FragmentPointsSummaryBinding;
import com.oblelia.databinding.FragmentPostEventlistBinding;
import com.oblelia.databinding.FragmentPreloginEventBinding;
import com.oblelia.databinding.FragmentRedeemItemListBinding;
import com.oblelia.databinding.FragmentRedeemMeBinding;
import com.oblelia.databinding.FragmentRedemptionHistoryBinding;
import com.oblelia.databinding.FragmentServiceBinding;
import com.oblelia.databinding.FragmentServiceDetailsBinding;
import com.oblelia.databinding.FragmentShoppingCartBinding;
import com.oblelia.databinding.FragmentStoreLocatorBinding;
import com.oblelia.databinding.FragmentTeachmeBinding;
import com.oblelia.databinding.FragmentTransactionDetailsBinding;
import com.oblelia.databinding.InfoWindowBinding;
import com.oblelia.databinding.RedeemCatalogueListItemBinding;
import com.oblelia.databinding.RedeemCatalogueListPopupBinding;
import com.oblelia.databinding.SelectionItemBinding;
import com.oblelia.databinding.SelectionSingleDialogBinding;

/**
 * Supplies the concrete lookups that the abstract DataBinderMapper declares; every answer comes
 * from constants in the switches below, so one instance can serve any number of lookups.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Takes no arguments and sets nothing, since the class has no fields to prepare.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Returns a new binding for a layout with a single root view. The caller must pass the id of the
   * layout that actually produced view: the id chooses the case, and the tag then confirms the
   * view came from that layout. Each matching call constructs a fresh binding, so two calls on the
   * same view give two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag is only read for known layouts; unknown ids yield null.
    Object tag;
    // Case labels must be compile-time constants, so the R.layout fields used here have to be
    // final ints. Every case ends in a return or a throw, so no case falls through into the next
    // even without break.
    switch(layoutId) {
      case com.oblelia.R.layout.activity_splash:
      // The tag is read inside each case because only a matched case knows which string to expect.
      // It is whatever object was set on the root view, not necessarily a String.
      tag = view.getTag();
      // A view without a tag cannot be checked against the layout, so this throws a plain
      // RuntimeException. That is a different type from the IllegalArgumentException used for a
      // wrong tag, so a caller catching only IllegalArgumentException will not catch this one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The literal is on the left, so equals works on any tag type; a non-String tag such as an
      // Integer never matches and reaches the throw below. Example: a root tagged
      // "layout/activity_splash_0" passed with R.layout.activity_splash returns an
      // ActivitySplashBinding.
      if ("layout/activity_splash_0".equals(tag)) {
        // bindingComponent is handed on unchanged, so whatever component the caller chose reaches
        // the binding's constructor together with the checked view.
        return new ActivitySplashBinding(bindingComponent, view);
      }
      // Reached when the tag names another layout, for example a view tagged
      // "layout/activity_login_0" passed with R.layout.activity_splash. The received tag goes into
      // the message, which shows which layout the view really came from.
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      // Each remaining case repeats the same four steps for its own layout: read the tag, reject
      // null, compare against the one accepted string, then construct or throw.
      case com.oblelia.R.layout.activity_register:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_register_0".equals(tag)) {
        return new ActivityRegisterBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      // Example of a mismatch: a view tagged "layout/activity_register_0" passed with
      // R.layout.activity_otp fails the comparison below and throws, rather than building an
      // ActivityOtpBinding over the wrong view tree.
      case com.oblelia.R.layout.activity_otp:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_otp_0".equals(tag)) {
        return new ActivityOtpBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      // fragment_ewallet_detail and fragment_ewallet are separate cases with tags that share a
      // leading part. Because equals requires the whole string, "layout/fragment_ewallet_0" is
      // rejected here and accepted only in the fragment_ewallet case.
      case com.oblelia.R.layout.fragment_ewallet_detail:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_ewallet_detail_0".equals(tag)) {
        return new FragmentEwalletDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_ewallet_detail is invalid. Received: " + tag);
      // The order of cases has no effect on results, since the layout ids are distinct constants
      // and Java rejects duplicate case labels at compile time.
      case com.oblelia.R.layout.fragment_payment:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_payment_0".equals(tag)) {
        return new FragmentPaymentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_redemption_history:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_redemption_history_0".equals(tag)) {
        return new FragmentRedemptionHistoryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_redemption_history is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_teachme:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_teachme_0".equals(tag)) {
        return new FragmentTeachmeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_teachme is invalid. Received: " + tag);
      case com.oblelia.R.layout.checkout_contentview:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/checkout_contentview_0".equals(tag)) {
        return new CheckoutContentviewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for checkout_contentview is invalid. Received: " + tag);
      // A binding class is used only when the id and the tag agree. Inflating
      // cart_item_contentview but passing R.layout.fragment_shopping_cart therefore throws,
      // instead of producing the wrong binding type.
      case com.oblelia.R.layout.fragment_shopping_cart:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_shopping_cart_0".equals(tag)) {
        return new FragmentShoppingCartBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      case com.oblelia.R.layout.catalogue_list_detail:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/catalogue_list_detail_0".equals(tag)) {
        return new CatalogueListDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for catalogue_list_detail is invalid. Received: " + tag);
      case com.oblelia.R.layout.redeem_catalogue_list_item:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/redeem_catalogue_list_item_0".equals(tag)) {
        return new RedeemCatalogueListItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for redeem_catalogue_list_item is invalid. Received: " + tag);
      case com.oblelia.R.layout.cart_item_contentview:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/cart_item_contentview_0".equals(tag)) {
        return new CartItemContentviewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for cart_item_contentview is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_service:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_service_0".equals(tag)) {
        return new FragmentServiceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      // As with the ewallet pair, fragment_service_details and fragment_service each accept only
      // their own full tag. A fragment_service view passed with this id is rejected.
      case com.oblelia.R.layout.fragment_service_details:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_service_details_0".equals(tag)) {
        return new FragmentServiceDetailsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_transaction_details:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_transaction_details_0".equals(tag)) {
        return new FragmentTransactionDetailsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_check_out:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_check_out_0".equals(tag)) {
        return new FragmentCheckOutBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_check_out is invalid. Received: " + tag);
      // redeem_catalogue_list_popup and redeem_catalogue_list_item differ only in their last word.
      // The exact equals keeps each view bound to its own binding class.
      case com.oblelia.R.layout.redeem_catalogue_list_popup:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/redeem_catalogue_list_popup_0".equals(tag)) {
        return new RedeemCatalogueListPopupBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for redeem_catalogue_list_popup is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_exciteme:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_exciteme_0".equals(tag)) {
        return new FragmentExcitemeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_exciteme is invalid. Received: " + tag);
      // The expected tag is built from the layout name as it stands, account_fragment, regardless
      // of the word order in the binding class name.
      case com.oblelia.R.layout.account_fragment:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/account_fragment_0".equals(tag)) {
        return new AccountFragmentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      case com.oblelia.R.layout.category_contentview:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/category_contentview_0".equals(tag)) {
        return new CategoryContentviewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for category_contentview is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_redeem_me:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_redeem_me_0".equals(tag)) {
        return new FragmentRedeemMeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_redeem_me is invalid. Received: " + tag);
      // A root whose tag was replaced after inflation, for example by a call to View.setTag, fails
      // this check, and the replacement value appears in the exception message.
      case com.oblelia.R.layout.info_window:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/info_window_0".equals(tag)) {
        return new InfoWindowBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for info_window is invalid. Received: " + tag);
      case com.oblelia.R.layout.activity_login:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case com.oblelia.R.layout.activity_forgot_password:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_forgot_password_0".equals(tag)) {
        return new ActivityForgotPasswordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_change_password:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_change_password_0".equals(tag)) {
        return new FragmentChangePasswordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      case com.oblelia.R.layout.content_landing:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/content_landing_0".equals(tag)) {
        return new ContentLandingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for content_landing is invalid. Received: " + tag);
      case com.oblelia.R.layout.selection_item:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/selection_item_0".equals(tag)) {
        return new SelectionItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for selection_item is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_ewallet:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_ewallet_0".equals(tag)) {
        return new FragmentEwalletBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_ewallet is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_my_profile:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_my_profile_0".equals(tag)) {
        return new FragmentMyProfileBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_landing:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_landing_0".equals(tag)) {
        return new FragmentLandingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_event_form:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_event_form_0".equals(tag)) {
        return new FragmentEventFormBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_event_form is invalid. Received: " + tag);
      case com.oblelia.R.layout.selection_single_dialog:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/selection_single_dialog_0".equals(tag)) {
        return new SelectionSingleDialogBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for selection_single_dialog is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_contactus:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_contactus_0".equals(tag)) {
        return new FragmentContactusBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_redeem_item_list:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_redeem_item_list_0".equals(tag)) {
        return new FragmentRedeemItemListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_redeem_item_list is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_store_locator:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_store_locator_0".equals(tag)) {
        return new FragmentStoreLocatorBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_points_summary:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_points_summary_0".equals(tag)) {
        return new FragmentPointsSummaryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_points_summary is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_event_list:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_event_list_0".equals(tag)) {
        return new FragmentEventListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      // fragment_notifications_details and fragment_notifications (further down) each have their
      // own tag. A details view passed with the plain notifications id, or the reverse, throws.
      case com.oblelia.R.layout.fragment_notifications_details:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_notifications_details_0".equals(tag)) {
        return new FragmentNotificationsDetailsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_notifications_details is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_post_eventlist:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_post_eventlist_0".equals(tag)) {
        return new FragmentPostEventlistBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_post_eventlist is invalid. Received: " + tag);
      case com.oblelia.R.layout.fragment_notifications:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_notifications_0".equals(tag)) {
        return new FragmentNotificationsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      // fragment_prelogin_event, fragment_event_list, fragment_post_eventlist and
      // fragment_event_form each have a distinct tag. A view tagged for one of these event layouts
      // is rejected by the cases of the others.
      case com.oblelia.R.layout.fragment_prelogin_event:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_prelogin_event_0".equals(tag)) {
        return new FragmentPreloginEventBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_prelogin_event is invalid. Received: " + tag);
      // Adding a layout means adding a case here in the same shape, a matching tag case in
      // getLayoutId, and an import for its binding class. Without the getLayoutId case, the tag
      // would map to 0.
      case com.oblelia.R.layout.fragment_deals:
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_deals_0".equals(tag)) {
        return new FragmentDealsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
    }
    // The tag is never read on this path, so a view with a null tag and an unlisted id returns
    // null here instead of throwing.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null for every layout id,
   * including ids the single-view overload accepts, so no binding is ever built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Reverse lookup from a root view's tag string to its layout id. Each tag accepted here has a
   * matching case in getDataBinder, so passing the returned id back there with the same view
   * yields a binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is turned into 0 before it
    // can reach the switch.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive. For example, "layout/Activity_login_0" or a tag with a trailing space gives
    // 0.
    switch(tag) {
      // Cases are in a different order from getDataBinder. Order does not matter here, because
      // each string is distinct and each case returns at once.
      case "layout/redeem_catalogue_list_popup_0": {
        return com.oblelia.R.layout.redeem_catalogue_list_popup;
      }
      case "layout/cart_item_contentview_0": {
        return com.oblelia.R.layout.cart_item_contentview;
      }
      case "layout/fragment_teachme_0": {
        return com.oblelia.R.layout.fragment_teachme;
      }
      case "layout/activity_otp_0": {
        return com.oblelia.R.layout.activity_otp;
      }
      case "layout/selection_item_0": {
        return com.oblelia.R.layout.selection_item;
      }
      case "layout/fragment_transaction_details_0": {
        return com.oblelia.R.layout.fragment_transaction_details;
      }
      case "layout/fragment_service_0": {
        return com.oblelia.R.layout.fragment_service;
      }
      case "layout/category_contentview_0": {
        return com.oblelia.R.layout.category_contentview;
      }
      case "layout/fragment_payment_0": {
        return com.oblelia.R.layout.fragment_payment;
      }
      case "layout/selection_single_dialog_0": {
        return com.oblelia.R.layout.selection_single_dialog;
      }
      case "layout/redeem_catalogue_list_item_0": {
        return com.oblelia.R.layout.redeem_catalogue_list_item;
      }
      case "layout/fragment_change_password_0": {
        return com.oblelia.R.layout.fragment_change_password;
      }
      case "layout/checkout_contentview_0": {
        return com.oblelia.R.layout.checkout_contentview;
      }
      case "layout/fragment_exciteme_0": {
        return com.oblelia.R.layout.fragment_exciteme;
      }
      case "layout/activity_login_0": {
        return com.oblelia.R.layout.activity_login;
      }
      case "layout/fragment_redeem_item_list_0": {
        return com.oblelia.R.layout.fragment_redeem_item_list;
      }
      case "layout/info_window_0": {
        return com.oblelia.R.layout.info_window;
      }
      case "layout/fragment_store_locator_0": {
        return com.oblelia.R.layout.fragment_store_locator;
      }
      case "layout/fragment_notifications_0": {
        return com.oblelia.R.layout.fragment_notifications;
      }
      case "layout/fragment_landing_0": {
        return com.oblelia.R.layout.fragment_landing;
      }
      case "layout/fragment_prelogin_event_0": {
        return com.oblelia.R.layout.fragment_prelogin_event;
      }
      case "layout/fragment_deals_0": {
        return com.oblelia.R.layout.fragment_deals;
      }
      case "layout/fragment_my_profile_0": {
        return com.oblelia.R.layout.fragment_my_profile;
      }
      case "layout/fragment_contactus_0": {
        return com.oblelia.R.layout.fragment_contactus;
      }
      case "layout/fragment_event_form_0": {
        return com.oblelia.R.layout.fragment_event_form;
      }
      // "layout/fragment_ewallet_detail_0" and "layout/fragment_ewallet_0" are different strings,
      // so each resolves only to its own layout id.
      case "layout/fragment_ewallet_detail_0": {
        return com.oblelia.R.layout.fragment_ewallet_detail;
      }
      case "layout/fragment_event_list_0": {
        return com.oblelia.R.layout.fragment_event_list;
      }
      case "layout/catalogue_list_detail_0": {
        return com.oblelia.R.layout.catalogue_list_detail;
      }
      case "layout/account_fragment_0": {
        return com.oblelia.R.layout.account_fragment;
      }
      case "layout/fragment_ewallet_0": {
        return com.oblelia.R.layout.fragment_ewallet;
      }
      case "layout/fragment_redeem_me_0": {
        return com.oblelia.R.layout.fragment_redeem_me;
      }
      case "layout/fragment_notifications_details_0": {
        return com.oblelia.R.layout.fragment_notifications_details;
      }
      case "layout/fragment_service_details_0": {
        return com.oblelia.R.layout.fragment_service_details;
      }
      case "layout/fragment_check_out_0": {
        return com.oblelia.R.layout.fragment_check_out;
      }
      case "layout/fragment_shopping_cart_0": {
        return com.oblelia.R.layout.fragment_shopping_cart;
      }
      // Example: the tag "layout/activity_splash_0" returns R.layout.activity_splash, the same id
      // that selects ActivitySplashBinding in getDataBinder.
      case "layout/activity_splash_0": {
        return com.oblelia.R.layout.activity_splash;
      }
      case "layout/fragment_points_summary_0": {
        return com.oblelia.R.layout.fragment_points_summary;
      }
      case "layout/activity_forgot_password_0": {
        return com.oblelia.R.layout.activity_forgot_password;
      }
      case "layout/content_landing_0": {
        return com.oblelia.R.layout.content_landing;
      }
      case "layout/fragment_post_eventlist_0": {
        return com.oblelia.R.layout.fragment_post_eventlist;
      }
      case "layout/activity_register_0": {
        return com.oblelia.R.layout.activity_register;
      }
      case "layout/fragment_redemption_history_0": {
        return com.oblelia.R.layout.fragment_redemption_history;
      }
    }
    // 0 is returned both for a null tag and for any unlisted tag, so the result cannot tell these
    // apart. Android does not use 0 as a resource id, so callers can read it as "no layout".
    return 0;
  }
  /**
   * Maps a binding-variable id to its name by using InnerBrLookup.sKeys as an index-to-name table.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Guards both ends of the array, since a negative id or one past the last index would throw
    // ArrayIndexOutOfBoundsException. With the one-entry table only id 0 passes; 1 or -1 returns
    // null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Id 0 gives "_all", the only name in the table.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * A nested holder class, so the name array is built by class initialization on the first
     * access to sKeys, not when the mapper itself is loaded.
     */
    private static class InnerBrLookup {
    /**
     * The index in this array is the binding-variable id. A new name must sit at the position
     * equal to its id, or convertBrIdToString returns the wrong name.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
