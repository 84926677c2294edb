/*
 * Builds the home screen and picks a signed-in or signed-out layout from whether AccountManager
 * holds both an auth token and a member id. Signed-out users get only the lookup request, which
 * stores point limits and fills the banner pager and a vertical carousel list. Signed-in users
 * first load the profile, which fills the unread badge, the points label and the per-vehicle
 * booking pager, and the lookup follows it. The selected vehicle's registration number is saved in
 * AccountManager and read back when a booking edit URL is built. Every screen change goes through
 * the host LandingActivity, so the fragment must be hosted there.
 */
package com.oblelia;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.oblelia.adapter.LandingRecyclerViewAdapter;
import com.oblelia.adapter.LandingVehicleAdapter;
import com.oblelia.adapter.LandingViewPagerAdapter;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.preLogin.LookUpData;
import com.oblelia.data.model.preLogin.LookUpRequest;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.databinding.FragmentLandingBinding;
import com.oblelia.postLogin.AccountDetailFragment;
import com.oblelia.postLogin.ExciteMeFragment;
import com.oblelia.postLogin.NotificationFragment;
import com.oblelia.postLogin.TeachmeFragment;
import com.oblelia.preLogin.EventListFragment;
import com.oblelia.preLogin.ServiceWebViewFragment;
import com.oblelia.preLogin.WebViewFragment;
import com.oblelia.utils.BmsUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class LandingFragment extends BaseFragment {

  /**
   * Set only from a profile response with code 5000; setValues reads it, so setValues must not run
   * before that assignment.
   */
  private ProfileData profileData;
  /**
   * error and header keep the last failure text from the profile request and are overwritten by
   * each later failure.
   */
  private String error, header, startTime, endTime, messageTitle;
  /**
   * Created in onCreateView; every listener and network callback below dereferences it, so they
   * all rely on the view having been created first.
   */
  private FragmentLandingBinding mBinding;

  /**
   * Copied from profileData in setValues; setselectedItem indexes it by the chosen position, and
   * the vehicle picker lists its registration numbers in this order.
   */
  private List<ProfileData.VehicleDetail> vehicleDetail = null;
  /**
   * All bookings from the profile; setselectedItem filters it down to the bookings of the selected
   * vehicle by registration number.
   */
  private List<ProfileData.ServiceBooking> serviceBooking = null;

  public LandingFragment() {
    // Required empty public constructor
  }

  /**
   * Takes no arguments; the fragment reads everything it needs from AccountManager and the network
   * responses.
   */
  public static Fragment getInstantce() {
    return new LandingFragment();
  }

  public static Fragment getInstantce(String param1, String param2) {
    return new LandingFragment();
  }

  /**
   * attachToRoot is false because the fragment manager adds the returned root view to the
   * container itself.
   */
  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing, container, false);
    return mBinding.getRoot();
  }

  /**
   * Wires the toolbar buttons, then picks the signed-in or signed-out layout; each branch also
   * starts the network loading for that state.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This and the other casts to LandingActivity require that activity as host; any other host
    // makes the cast throw ClassCastException when tapped.
    mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((LandingActivity) getActivity()).showOrCloseDrawer();
      }
    });

    mBinding.bookAservice.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The URL carries the current auth token and leaves vehicleno empty; the edit path in
        // setselectedItem fills vehicleno and adds a booking number.
        String authToken = AccountManager.getInstance().getAuthToken(getContext());
        ((LandingActivity) getContext()).openFragment(WebViewFragment.getInstance(
            BuildConfig.BASE_URL + "/pages/ServiceBooking.aspx?token" + "=" + authToken + "&vehicleno" + "=",
            "Service Booking"), true);
      }
    });

    // The cart button opens notifications and sits beside the unread-count badge that the profile
    // response fills.
    mBinding.shopCart.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((LandingActivity) getActivity()).openFragment(NotificationFragment.getInstance(), true);
      }
    });

    // Signed-in needs both a token and a member id; having only one of them falls through to the
    // signed-out branch.
    if (AccountManager.getInstance().getAuthToken(getContext()) != null
        && AccountManager.getInstance().getMemberId(getContext()) != null) {
      // Only the profile request starts here; its response or failure then starts the lookup, so
      // signed-in users load both in sequence.
      getProfile();
      // Signed-in layout: vehicle pager, upcoming-service section, badge and cart are shown, while
      // the book-a-service button and carousel list stay hidden.
      mBinding.bookAservice.setVisibility(View.GONE);
      mBinding.recyclerView.setVisibility(View.GONE);
      mBinding.upcominText.setVisibility(View.VISIBLE);
      mBinding.serviceLayout.setVisibility(View.VISIBLE);
      mBinding.startDatePicker.setVisibility(View.GONE);
      mBinding.shopCart.setVisibility(View.VISIBLE);
      mBinding.shopCount.setVisibility(View.VISIBLE);
      mBinding.vehiclePager.setVisibility(View.VISIBLE);
      mBinding.pageIdacatorVehicle.setVisibility(View.VISIBLE);
    } else {
      // Signed-out users skip the profile and only load the lookup, which fills the banner pager
      // and the carousel list made visible here.
      getLookupData();
      mBinding.bookAservice.setVisibility(View.VISIBLE);
      mBinding.recyclerView.setVisibility(View.VISIBLE);
      // Nested scrolling is turned off so the list moves with its scrolling parent instead of
      // scrolling on its own.
      mBinding.recyclerView.setNestedScrollingEnabled(false);
      mBinding.serviceLayout.setVisibility(View.GONE);
      mBinding.upcominText.setVisibility(View.GONE);
      mBinding.startDatePicker.setVisibility(View.GONE);
      mBinding.shopCart.setVisibility(View.GONE);
      mBinding.shopCount.setVisibility(View.GONE);
      mBinding.vehiclePager.setVisibility(View.GONE);
      mBinding.pageIdacatorVehicle.setVisibility(View.GONE);
      mBinding.imageLogo.setImageResource(R.drawable.bms_toyota_logo);
      mBinding.nodata.setVisibility(View.GONE);
    }

    // The points area opens the same AccountDetailFragment screen as the clickable points value
    // built in setValues.
    mBinding.pointsLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((LandingActivity) getActivity()).openFragment(
            AccountDetailFragment.getInstance(3), true);
      }
    });
  }

  /**
   * Requests lookup content and dispatches on the server's response code; when offline only the
   * internet dialog is shown and nothing is requested.
   */
  private void getLookupData() {
    if (BmsUtils.isNetworkConnected(getActivity())) {
      LookUpRequest request = new LookUpRequest();
      request.setLookUpVersion("1");

      API apiService = RetroClient.getRetroClient().create(API.class);
      Call<LookUpResponse> call = apiService.lookUp(request);

      call.enqueue(new Callback<LookUpResponse>() {
        @Override
        public void onResponse(@NonNull Call<LookUpResponse> call, @NonNull Response<LookUpResponse> response) {
          // Retrofit returns a null body for non-2xx HTTP replies, so those land in the common
          // error branch instead of the server-message branch.
          LookUpResponse result = response.body();

          if (result != null) {
            // 5000 fills the pager and list, 5001 shows a normal update alert and 5002 a forced
            // one; any other code shows the server's header and message.
            if (response.isSuccessful() && result.getResponseCode() == 5000L) {

              setupViewPagerContent(response.body());
            } else if (response.isSuccessful() && result.getResponseCode() == 5001L) {

              BmsUtils.showNormalUpdateAlert(getActivity(), result.getResponseMessage().getHeader(),
                  result.getResponseMessage().getMessage());
            } else if (response.isSuccessful() && result.getResponseCode() == 5002L) {

              BmsUtils.showForceUpdateAlert(getActivity(), result.getResponseMessage().getHeader(),
                  result.getResponseMessage().getMessage());
            } else {

              String message = result.getResponseMessage().getMessage();
              String header = result.getResponseMessage().getHeader();
              BmsUtils.showErroriMsg(getActivity(), header, message);
            }
          } else {
            BmsUtils.showCommonError(getActivity());
          }
        }

        @Override
        public void onFailure(@NonNull Call<LookUpResponse> call, Throwable t) {
          // Network or parsing failures show the same generic error as an empty body.
          BmsUtils.showCommonError(getActivity());
        }
      });
    } else {
      BmsUtils.showInternetDialog(getActivity());
    }
  }

  /**
   * Shows the loader while the profile loads; both callbacks hide it first, before doing anything
   * else.
   */
  private void getProfile() {
    if (BmsUtils.isNetworkConnected(getContext())) {
      showLoader(true);
      API apiService = RetroClient.getRetroClient().create(API.class);
      // Token and member id are read again here; onActivityCreated checked both for null before
      // calling this method.
      Call<ProfileResponse> call = apiService.getprofile(AccountManager.getInstance().getAuthToken(getContext()),
          AccountManager.getInstance().getMemberId(getContext()));

      call.enqueue(new Callback<ProfileResponse>() {
        @Override
        public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
          hideLoader();
          getLookupData();
          ProfileResponse result = response.body();

          if (result != null) {
            if (response.isSuccessful() && result.getResponseCode() == 5000L) {

              // Later steps assume the 5000 response carries a data block; setValues dereferences
              // it straight away.
              profileData = result.getData();

              // For example a count of "3" shows the badge with 3, while null or "0" hides the
              // badge.
              if (profileData.getUnreadMsgCount() != null
                  && !profileData.getUnreadMsgCount().equalsIgnoreCase("0")) {
                mBinding.shopCount.setText(profileData.getUnreadMsgCount());
              } else {
                mBinding.shopCount.setVisibility(View.GONE);
              }

              // setValues runs before refreshProfile, so the points label and vehicle pager are
              // filled before the activity refreshes with the membership type.
              setValues();

              // The instanceof check keeps this step from throwing if the fragment sits in another
              // activity.
              if (getActivity() instanceof LandingActivity) {
                ((LandingActivity) getActivity()).refreshProfile(profileData.getMemberShipType());
              }
            } else {

              // Any code other than 5000 shows the server's header and message; unlike the lookup,
              // no update alerts are handled here.
              error = result.getResponseMessage().getMessage();
              header = result.getResponseMessage().getHeader();

              BmsUtils.showErroriMsg(getContext(), header, error);
            }
          } else {
            BmsUtils.showCommonError(getContext());
          }
        }

        @Override
        public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
          // On failure the message is only kept in error and the loader is hidden; nothing is
          // shown to the user. The lookup still follows, as it does every response.
          error = t.getLocalizedMessage();
          hideLoader();
          // Once the fragment is detached the lookup is skipped; the loader was already hidden
          // either way.
          if (!isAdded()) return;
          getLookupData();
        }
      });
    } else {
      // Offline, the lookup is not requested either, because it only starts from the profile
      // callbacks.
      BmsUtils.showInternetDialog(getContext());
    }
  }

  private void setupViewPagerContent(ProfileResponse result) {
    final List<String> pre_login_banner = new ArrayList<>();
    final List<String> pre_login_carousal_content = new ArrayList<>();
    final List<String> pre_login_carousal_image = new ArrayList<>();
    final List<String> pre_login_carousal_type = new ArrayList<>();

    for (ProfileData.PreLoginHomeBanner item : result.getData().getPreLoginHomeBanner()) {
      pre_login_banner.add(item.getImageURL());
    }

    for (ProfileData.PreLoginHomeCarousel item : result.getData().getPreLoginHomeCarousel()) {
      pre_login_carousal_content.add(item.getContent());
      pre_login_carousal_image.add(item.getImageURL());
      pre_login_carousal_type.add(item.getType());
    }

    LandingViewPagerAdapter adapter =
        new LandingViewPagerAdapter(pre_login_banner, pre_login_banner, pre_login_banner, getActivity(),
            null);

    mBinding.bannerViewpager.setAdapter(adapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    RecyclerView viewById = mBinding.getRoot().findViewById(R.id.recyclerView);
    viewById.setLayoutManager(layoutManager);

    if (pre_login_carousal_content.size() > 0) {
      LandingRecyclerViewAdapter adapter1 =
          new LandingRecyclerViewAdapter(pre_login_carousal_content, pre_login_carousal_image,
              pre_login_carousal_type, getActivity());
      RecyclerView viewById1 = mBinding.getRoot().findViewById(R.id.recyclerView);
      viewById1.setLayoutManager(layoutManager);
      viewById1.setAdapter(adapter1);
    }
  }

  /**
   * Fills the signed-in parts from profileData: first the points label, then the first vehicle
   * when there is one.
   */
  private void setValues() {

    vehicleDetail = profileData.getVehicleDetail();
    serviceBooking = profileData.getServiceBooking();
    // The balance must be a numeric string; parseDouble throws NumberFormatException for other
    // text and NullPointerException for null.
    final double aDouble = Double.parseDouble(profileData.getBalance());

    // Groups thousands and keeps up to two decimals, dropping trailing zeros: a balance of
    // "12345.50" becomes "12,345.5".
    NumberFormat nf = new DecimalFormat("#,###.##");
    String desiredString = nf.format(aDouble);

    // The label "Points available:  " is 19 characters including its two trailing spaces, which is
    // why the span starts at 19; with "12,345.5" it covers indices 19 to 27.
    final SpannableString s = new SpannableString("Points available:  " + desiredString);
    final ClickableSpan clickableSpan = new ClickableSpan() {
      @Override public void onClick(View textView) {
        ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(3),
            true);
      }

      // The underline marks the value as a link; the transparent highlight colour set below hides
      // the press highlight.
      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
      }
    };
    // Only the points value after the label is clickable
    s.setSpan(clickableSpan, 19, s.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ((TextView) mBinding.getRoot().findViewById(R.id.startDate)).setMovementMethod(
        LinkMovementMethod.getInstance());
    ((TextView) mBinding.getRoot().findViewById(R.id.startDate)).setHighlightColor(Color.TRANSPARENT);
    ((TextView) mBinding.getRoot().findViewById(R.id.startDate)).setText(s);

    // Selecting index 0 also builds the booking pager; with no vehicles the vehicle fields and
    // pager keep their layout defaults.
    if (vehicleDetail.size() > 0) {
      setselectedItem(0, true);
    }
  }

  /**
   * Shows the vehicle at position, stores its registration number as the current vehicle and
   * rebinds the picker; isNeedToChangeBookings also rebuilds the booking pager for it.
   */
  private void setselectedItem(int position, boolean isNeedToChangeBookings) {

    ((TextView) mBinding.getRoot().findViewById(R.id.text)).setText(
        "Registration No: " + vehicleDetail.get(position).getVehicleRegnNo());
    ((TextView) mBinding.getRoot().findViewById(R.id.text2)).setText(
        "Recommended Service Mileage: " + vehicleDetail.get(position).getNextServiceMileage());
    ((TextView) mBinding.getRoot().findViewById(R.id.text3)).setText(
        "Recommended Service Date: " + vehicleDetail.get(position).getNextServiceDate());

    // The edit-booking URL below reads this saved id back, so it is always written before any edit
    // tap on this vehicle's bookings.
    AccountManager.getInstance()
        .saveVehicleId(getActivity(), vehicleDetail.get(position).getVehicleRegnNo());

    // Each call replaces the holder's listener; the dialog lists registration numbers in
    // vehicleDetail order, so the chosen index maps straight back into that list.
    mBinding.getRoot().findViewById(R.id.holder).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        List<String> items = new ArrayList<String>();

        for (ProfileData.VehicleDetail vehicleDetail : vehicleDetail) {
          items.add(vehicleDetail.getVehicleRegnNo());
        }

        // -1 preselects no item; a choice calls setselectedItem again with that index, which also
        // rebuilds the bookings.
        new MaterialDialog.Builder(getActivity()).title("Select Your Vehicle")
            .items(items)
            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
              @Override
              public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                setselectedItem(which, true);
                return true;
              }
            })
            .show();
      }
    });

    if (isNeedToChangeBookings) {
      // Keeps only bookings whose registration number matches the selected vehicle; a null booking
      // list yields an empty pager.
      List<ProfileData.ServiceBooking> serviceBooking = new ArrayList<>();

      if (this.serviceBooking != null) {
        for (ProfileData.ServiceBooking booking : this.serviceBooking) {
          if (vehicleDetail.get(position).getVehicleRegnNo().equals(booking.getVehicleRegnNo())) {
            serviceBooking.add(booking);
          }
        }
      }

      // The no-data text shows for zero matches; singleHolder is visible only for exactly one
      // booking, so two matches hide it.
      if (serviceBooking.size() > 0) {
        mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.GONE);
        if (serviceBooking.size() == 1) {
          mBinding.singleHolder.setVisibility(View.VISIBLE);
        } else {
          mBinding.singleHolder.setVisibility(View.GONE);
        }
      } else {
        mBinding.getRoot().findViewById(R.id.nodata).setVisibility(View.VISIBLE);
      }

      LandingVehicleAdapter adapter =
          new LandingVehicleAdapter(serviceBooking, getActivity(), new LandingVehicleAdapter.EditListener() {
            @Override
            public void onEditClicked(int position, ProfileData.ServiceBooking serviceBooking) {

              // The edit URL adds the saved vehicle id and the booking reference, giving token,
              // vehicleno and bookingno parameters in that order.
              String authToken = AccountManager.getInstance().getAuthToken(getActivity());
              ((LandingActivity) getActivity()).openFragment(WebViewFragment.getInstance(
                  BuildConfig.BASE_URL + "/pages/ServiceBooking.aspx?token" + "=" + authToken + "&vehicleno" + "="
                      + AccountManager.getInstance().getVehicleId(getActivity()) + "&bookingno" + "="
                      + serviceBooking.getBookingRefNumber(), "Service Booking"), true);
            }
          });

      ((ViewPager) mBinding.getRoot().findViewById(R.id.vehiclePager)).setAdapter(adapter);

      ((ViewPager) mBinding.getRoot().findViewById(R.id.vehiclePager)).addOnPageChangeListener(
          new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {

            }

            @Override public void onPageScrollStateChanged(int state) {

            }
          });
    }
  }

  /**
   * Point limits are stored first. Banners come from the post-login list when an auth token exists
   * and from the pre-login list otherwise. Without data the method returns before storing
   * anything, and without carousel data before touching the banner pager.
   */
  private void setupViewPagerContent(LookUpResponse result) {

    // Without a data block nothing is saved, so AccountManager keeps whatever point limits it
    // stored before.
    if (result.getData() == null) {
      return;
    }
    // Besides max and min, the end point is saved as the max start and the start point as the min
    // start.
    AccountManager.getInstance().saveMax(getActivity(), result.getData().getMaxPoint());
    AccountManager.getInstance().saveMin(getActivity(), result.getData().getMinPoint());
    AccountManager.getInstance().saveMaxStart(getActivity(), result.getData().getEndPoint());
    AccountManager.getInstance().saveMinStart(getActivity(), result.getData().getStartPoint());

    if (result.getData().getPreLoginHomeCarousel() == null) {
      return;
    }
    // Each set of lists is index-aligned: position i of image, type and url, or of content, image
    // and type, comes from the same server item.
    final List<String> pre_login_carousal_content = new ArrayList<>();
    final List<String> pre_login_carousal_image = new ArrayList<>();
    final List<String> pre_login_carousal_type = new ArrayList<>();
    final List<String> banner_image = new ArrayList<>();
    final List<String> banner_type = new ArrayList<>();
    final List<String> banner_url = new ArrayList<>();

    // Only the token decides the banner source here, not the member id that onActivityCreated also
    // checks.
    if (AccountManager.getInstance().getAuthToken(getContext()) != null) {
      for (LookUpData.PostLoginHomeBanner item : result.getData().getPostLoginHomeBanner()) {
        banner_image.add(item.getImageURL());
        banner_type.add(item.getType());
        banner_url.add(item.getURL());
      }
    } else {
      for (LookUpData.PreLoginHomeBanner item : result.getData().getPreLoginHomeBanner()) {
        banner_image.add(item.getImageURL());
        banner_type.add(item.getType());
        banner_url.add(item.getURL());
      }
    }
    for (LookUpData.PreLoginHomeCarousel item : result.getData().getPreLoginHomeCarousel()) {
      pre_login_carousal_content.add(item.getContent());
      pre_login_carousal_image.add(item.getImageURL());
      pre_login_carousal_type.add(item.getType());
    }

    LandingViewPagerAdapter adapter =
        new LandingViewPagerAdapter(banner_image, banner_type, banner_url, getActivity(),
            new LandingViewPagerAdapter.CarousalClickListener() {
              // Routes by banner type: "O" opens the url in a web view, "E", "EM" and "T" open
              // fixed screens, and any other type does nothing.
              @Override public void onCarousalClicked(int position, String type, String image, String url) {
                switch (type) {
                  case "O":

                    ((LandingActivity) getContext()).openFragment(
                        ServiceWebViewFragment.getInstance(url, ""), true);
                    break;
                  case "E":
                    ((LandingActivity) getActivity()).openFragment(EventListFragment.getInstance(), true);
                    break;
                  case "EM":
                    ((LandingActivity) getActivity()).openFragment(ExciteMeFragment.getInstance(), true);
                    break;
                  case "T":
                    ((LandingActivity) getActivity()).openFragment(TeachmeFragment.getInstance(), true);
                    break;
                }
              }
            });
    mBinding.bannerViewpager.setAdapter(adapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    RecyclerView viewById = mBinding.getRoot().findViewById(R.id.recyclerView);
    viewById.setLayoutManager(layoutManager);

    if (result.getData().getPreLoginHomeCarousel() != null) {
      // The vertical list reuses the layout manager set above on the same RecyclerView and shows
      // carousel items in server order.
      LandingRecyclerViewAdapter adapter1 =
          new LandingRecyclerViewAdapter(pre_login_carousal_content, pre_login_carousal_image,
              pre_login_carousal_type, getActivity());
      RecyclerView viewById1 = mBinding.getRoot().findViewById(R.id.recyclerView);
      viewById1.setLayoutManager(layoutManager);
      viewById1.setAdapter(adapter1);
    }
  }

  private void addToCalendar(ProfileData profileData) {

    serviceBooking = this.profileData.getServiceBooking();

    for (int a = 0; a < serviceBooking.size(); a++) {
      if (serviceBooking.get(a).getIsNewBooking().equalsIgnoreCase("1")) {
        startTime = serviceBooking.get(a).getServiceDate();
        endTime = serviceBooking.get(a).getServiceTime();
        messageTitle = serviceBooking.get(a).getCalendarTitle();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = ((AppCompatActivity) getActivity()).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.event_popup, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        ((TextView) dialogView.findViewById(R.id.content)).setText(Html.fromHtml(messageTitle));
        ((TextView) dialogView.findViewById(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) dialogView.findViewById(R.id.positive)).setText("YES");

        dialogView.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", startTime);
            intent.putExtra("allDay", true);
            intent.putExtra("rrule", "FREQ=YEARLY");
            intent.putExtra("endTime", endTime);
            intent.putExtra("title", messageTitle);

            startActivity(intent);
            alertDialog.dismiss();
          }
        });

        dialogView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            alertDialog.dismiss();
          }
        });
      }
    }
  }
}
