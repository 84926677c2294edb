/*
 * Hosts a navigation drawer and a bottom bar that swap fragments into one container, picking the
 * first screen from the intent extras "key" and "value". Each openFragment and showOrCloseDrawer
 * call first refetches the member profile over Retrofit. The response rebuilds the drawer menu in
 * setupData, and that menu's row clicks reach handleNavigation, whose cases depend on whether
 * stored user detail exists. When an auth token is present, a successful fetch also offers to add
 * newly booked services to the device calendar. A fragment commit that throws sets
 * stateSaveFragment, and onPostResume then reopens the landing fragment.
 */
package com.oblelia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelia.adapter.MenuAdapter;
import com.oblelia.data.AccountManager;
import com.oblelia.data.model.postLogin.BookingCalendarRequest;
import com.oblelia.data.model.postLogin.BookingCalendarResponse;
import com.oblelia.data.model.postLogin.ProfileData;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.remote.API;
import com.oblelia.data.remote.RetroClient;
import com.oblelia.postLogin.AccountDetailFragment;
import com.oblelia.postLogin.AccountFragment;
import com.oblelia.postLogin.ExciteMeFragment;
import com.oblelia.postLogin.NotificationFragment;
import com.oblelia.postLogin.RedeemItemListFragment;
import com.oblelia.postLogin.RedeemMeFragment;
import com.oblelia.postLogin.TeachmeFragment;
import com.oblelia.preLogin.ContactUsFragment;
import com.oblelia.preLogin.EventListFragment;
import com.oblelia.preLogin.LoginActivity;
import com.oblelia.preLogin.StoreLocatorFragment;
import com.oblelia.preLogin.WebViewFragment;
import com.oblelia.utils.BmsUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the navigation-item listener, but drawer row clicks arrive through the MenuAdapter
 * listener set in setupData; onNavigationItemSelected only closes the drawer.
 */
public class LandingActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private LinearLayout mainLinearLayout;
    /**
     * Replaced with a new adapter on every profile response that reaches setupData.
     */
    private MenuAdapter adapter;
    /**
     * startTime, endTime, messageTitle, popupTitle and cid are overwritten for each new booking in
     * addToCalendar; sendBookingCalendar reads cid, and error receives the failure message from
     * that request.
     */
    private String error, startTime, endTime, messageTitle, popupTitle, cid, location;
    /**
     * Assigned only when a profile response carries code 5000; addToCalendar reads it.
     */
    private ProfileData profileData;
    private Date date;
    /**
     * Minute of the booking time, parsed inside the calendar dialog's Yes handler; it keeps its
     * previous value (initially 0) when parsing fails.
     */
    private float minute;
    private List<ProfileData.ServiceBooking> serviceBooking = null;
    TextView welcomeBack;
    Button customButton;
    ImageView imgAppLogo;
    private LinearLayout app;
    TextView nameTextView;
    LinearLayout profileLayout;
    /**
     * True after openFragment's transaction threw; onPostResume reads it and resets it.
     */
    private Boolean stateSaveFragment;
    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);


        // "key" selects the start screen by a case-insensitive source code and "value" is the
        // module code passed to RedeemItemListFragment; both must be non-empty, otherwise the
        // landing fragment opens.
        String source = getIntent().getStringExtra("key");
        getIntent().getStringExtra("pushID");
        String moduleCode = getIntent().getStringExtra("value");

        // Must be reset before the openFragment calls below, because a failing commit in them sets
        // it back to true for onPostResume.
        stateSaveFragment=false;
        profileLayout = findViewById(R.id.profileLayout);
        imgAppLogo=findViewById(R.id.img);
        // Fetches the profile and builds the drawer menu without the calendar step; the
        // openFragment call below starts a second fetch chosen by the token.
        doLogin3();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Example: key "RI" with value "X" and a saved token opens RedeemItemListFragment("RI",
        // "X"); with no token LoginActivity is started and no fragment is opened here.
        if (!TextUtils.isEmpty(moduleCode) && !TextUtils.isEmpty(source)) {
            if (source.equalsIgnoreCase("ri")) {
                String authToken = AccountManager.getInstance().getAuthToken(this);
                if (authToken != null)
                    openFragment(RedeemItemListFragment.getInstance(source, moduleCode), true);
                else
                    LoginActivity.startActivity(LandingActivity.this);
            }
            else if (source.equalsIgnoreCase("em")) {
                openFragment(ExciteMeFragment.getInstance(), true);
            }
            else if (source.equalsIgnoreCase("t")) {
                openFragment(TeachmeFragment.getInstance(), true);
            }
            else openFragment(LandingFragment.getInstantce(), true);
        }else {
            openFragment(LandingFragment.getInstantce(), true);
        }

        // Both close buttons toggle the drawer, which also refetches the profile and rebuilds the
        // menu.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrCloseDrawer();
            }
        });

        findViewById(R.id.closeDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrCloseDrawer();
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Only open and close are handled; the last entry in the fragment manager's list is
        // treated as the visible fragment.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {


            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                // Size check keeps the size() - 1 index from going negative when no fragment is
                // attached yet.
                if (LandingActivity.this.getSupportFragmentManager().getFragments().size() > 0) {
                    Fragment currentFrgament = LandingActivity.this.getSupportFragmentManager().getFragments().get(LandingActivity.this.getSupportFragmentManager().getFragments().size() - 1);
                    if (currentFrgament instanceof RedeemMeFragment) {
                        ((RedeemMeFragment) currentFrgament).hideTool();
                    }
                }

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

                if (LandingActivity.this.getSupportFragmentManager().getFragments().size() > 0) {
                    Fragment currentFrgament = LandingActivity.this.getSupportFragmentManager().getFragments().get(LandingActivity.this.getSupportFragmentManager().getFragments().size() - 1);
                    // When the drawer closes over a RedeemMeFragment, that fragment's onPause
                    // method is called directly, outside the normal lifecycle.
                    if (currentFrgament instanceof RedeemMeFragment) {
                        ((RedeemMeFragment) currentFrgament).onPause();
                    }
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        nameTextView = findViewById(R.id.name);
        welcomeBack = findViewById(R.id.welcomeBack);
        // The name comes from stored account data and is set only once, here.
        nameTextView.setText(AccountManager.getInstance().getMemberName(LandingActivity.this));
        nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the name opens the account detail screen at index 0 and toggles the
                // drawer.
                openFragment(AccountDetailFragment.getInstance(0), true);
                showOrCloseDrawer();
            }
        });

        // The pre- and post-login drawer panels are chosen once, here, from stored user detail;
        // later logins or logouts in this activity do not switch them.
        if (AccountManager.getInstance().getUserDetail(LandingActivity.this) != null) {
            findViewById(R.id.postLogin).setVisibility(View.VISIBLE);
            findViewById(R.id.preLogin).setVisibility(View.GONE);
        } else {
            findViewById(R.id.preLogin).setVisibility(View.VISIBLE);
            findViewById(R.id.postLogin).setVisibility(View.GONE);
        }

        // The bottom-bar buttons live inside the app_bar_landing1 include, so they are looked up
        // through it.
        LinearLayout homeButton = findViewById(R.id.app_bar_landing1).findViewById(R.id.homeButton);
        LinearLayout serviceBookingButton = findViewById(R.id.app_bar_landing1).findViewById(R.id.serviceBookingButton);
        LinearLayout redeemButton = findViewById(R.id.app_bar_landing1).findViewById(R.id.redeemMeButton);
        LinearLayout accountButton = findViewById(R.id.app_bar_landing1).findViewById(R.id.accountButton);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the landing fragment, so the token does not change what home
                // shows.
                String authToken = AccountManager.getInstance().getAuthToken(LandingActivity.this);
                if (authToken != null) {
                    openFragment(LandingFragment.getInstantce(), true);
                } else {
                    openFragment(LandingFragment.getInstantce(), true);
                }

            }
        });

        serviceBookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String authToken = AccountManager.getInstance().getAuthToken(LandingActivity.this);
                // Token and vehicle id are concatenated into the page's query string; with no
                // token, Java string concatenation inserts the text "null".
                openFragment(WebViewFragment.getInstance("https://service.dealer.example/service/pages/ServiceBooking.aspx?token=" + authToken + "&vehicleno=" + AccountManager.getInstance().getVehicleId(LandingActivity.this) + "", "Service Booking"), true);
            }
        });

        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String authToken = AccountManager.getInstance().getAuthToken(LandingActivity.this);
                // Redeem needs a token; without one the login screen is started and the current
                // fragment stays.
                if (authToken != null) {
                    openFragment(RedeemMeFragment.getInstance(), true);
                } else {
                    LoginActivity.startActivity(LandingActivity.this);
                }

            }
        });

        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String authToken = AccountManager.getInstance().getAuthToken(LandingActivity.this);
                // Same login gate as redeem: the account screen opens only with a stored token.
                if (authToken != null) {
                    openFragment(AccountFragment.getInstance(), true);
                } else {
                    LoginActivity.startActivity(LandingActivity.this);
                }

            }
        });
    }


    /**
     * The position is the row index from MenuAdapter, which was built with the same user-detail
     * check, so the rows and cases line up: the post-login branch handles 0 to 8 and the pre-login
     * branch 0 to 7, and any other position does nothing.
     */
    private void handleNavigation(int position) {
        if (AccountManager.getInstance().getUserDetail(this) != null) {
            switch (position) {
                case 0: {
                    openFragment(LandingFragment.getInstantce(), true);
                    showOrCloseDrawer();
                }
                break;

                case 1: {
                    openFragment(NotificationFragment.getInstance(), true);
                    showOrCloseDrawer();
                }
                break;

                case 2: {
                    // Post-login web pages append the stored auth token to the query string,
                    // except FAQ, which takes none.
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/BreakDown.aspx?token=" + AccountManager.getInstance().getAuthToken(LandingActivity.this) + "", "Breakdown"), true);
                    showOrCloseDrawer();
                }
                break;

                case 3: {
                    openFragment(ContactUsFragment.getInstance(), true);
                    showOrCloseDrawer();
                }
                break;

                case 4: {
                    openFragment(StoreLocatorFragment.getInstance(), true);
                    showOrCloseDrawer();
                }
                break;

                case 5: {
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/TC.aspx?token=" + AccountManager.getInstance().getAuthToken(LandingActivity.this) + "", "Terms and Conditions"), true);
                    showOrCloseDrawer();
                }
                break;

                case 6: {
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service/pages/PrivacyPolicy.aspx?token=" + AccountManager.getInstance().getAuthToken(LandingActivity.this) + "", "Privacy Policy"), true);
                    showOrCloseDrawer();
                }
                break;

                case 7: {
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/FAQ.aspx", "FAQ"), true);
                    showOrCloseDrawer();
                }
                break;

                case 8: {
                    // Row 8 asks for logout confirmation in a custom dialog instead of navigating.
                    AlertDialog.Builder builder = new AlertDialog.Builder(LandingActivity.this);
                    View view = LandingActivity.this.getLayoutInflater().inflate(R.layout.logout_dialog_layout, null);
                    builder.setView(view);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    ((TextView) view.findViewById(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());
                    ((TextView) view.findViewById(R.id.positive)).setText("YES");
                    view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Yes clears every entry in the "TF" preferences, launches login and
                            // finishes this activity, so Back does not return here.
                            SharedPreferences.Editor editor = LandingActivity.this.getSharedPreferences("TF", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.apply();
                            LoginActivity.startActivity(getBaseContext());
                            finish();
                        }
                    });

                    view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            }
        } else {
            switch (position) {
                case 0: {
                    // The first pre-login row goes to login and finishes this activity instead of
                    // opening a fragment.
                    LoginActivity.startActivity(LandingActivity.this);
                    finish();
                }
                break;

                case 1: {
                    // Pre-login web pages append a fixed literal where the post-login branch uses
                    // the stored token.
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/BreakDown.aspx?token=" + "xxxxxxxxx", "Breakdown"), true);
                    showOrCloseDrawer();
                }
                break;

                case 2: {
                    openFragment(ContactUsFragment.getInstance(), true);
                    showOrCloseDrawer();
                }
                break;

                case 3: {
                    openFragment(EventListFragment.getInstance(), true);
                    showOrCloseDrawer();
                }
                break;

                case 4: {
                    openFragment(StoreLocatorFragment.getInstance(), true);
                   showOrCloseDrawer();
                }
                break;

                case 5: {
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/TC.aspx?token=" + "xxxxxxxxx", "Terms and Conditions"), true);
                    showOrCloseDrawer();
                }
                break;

                case 6: {
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/PrivacyPolicy.aspx?token=" + "xxxxxxxxx", "Privacy Policy"), true);
                    showOrCloseDrawer();
                }
                break;

                case 7: {
                    openFragment(WebViewFragment.getInstance("https://service.dealer.example/service//pages/FAQ.aspx", "FAQ"), true);
                    showOrCloseDrawer();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. With one or no back-stack entries the activity finishes
        // rather than popping, since openFragment adds even the first fragment to the back stack
        // and popping it would leave the container empty.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
                LandingActivity.this.finish();
            else
                super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.landing, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        item.getItemId();

        // The item id is not used; any selection closes the drawer and reports the event as
        // handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Refreshes the profile before toggling: with a token doLogin2 runs, which includes the
     * calendar step, otherwise doLogin3. The menu is rebuilt only when the asynchronous response
     * arrives, so the drawer can open with the previous menu.
     */
    public void showOrCloseDrawer() {
        if (AccountManager.getInstance().getAuthToken(LandingActivity.this) != null) {
            doLogin2();
        } else {
            doLogin3();

        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START);
        } else {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Unlike showOrCloseDrawer, this only closes and does not refetch the profile.
     */
    public void hideDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    public void refreshProfile(String membershipStatus) {

        // Comparing from the literal means a null status falls to the red style instead of
        // throwing; "GOLD" and "gold" both pick the gold style.
        if( "Gold".equalsIgnoreCase(membershipStatus)){
            profileLayout.setBackground(getResources().getDrawable(R.drawable.gold_label));
            imgAppLogo.setImageDrawable(getResources().getDrawable(R.drawable.bms_toyota_logo_gold));
            nameTextView.setTextColor(Color.BLACK);
            welcomeBack.setTextColor(Color.BLACK);
        } else{
            profileLayout.setBackgroundColor(getResources().getColor(R.color.red));
            imgAppLogo.setImageDrawable(getResources().getDrawable(R.drawable.bms_totoyame_logo));
            nameTextView.setTextColor(Color.WHITE);
            welcomeBack.setTextColor(Color.WHITE);
        }

    }

    public interface ModuleCode {

        String WHATS_NEWS = "WN";
        String BRAND = "BD";
        String NEWS_TOPIC = "NT";
        String REWARDS = "RW";
        String PROMOTION = "PR";
        String STORE_LOCATOR = "ST";
        String EDITPROFILE = "EP";
        String NA = "NA";
    }

    /**
     * The try catches commit failures, such as the IllegalStateException commit throws once the
     * activity state has been saved, and flags them so onPostResume can reopen the landing page.
     */
    public void openFragment(Fragment fragment, boolean addToBackStack) {
        try {
            if (AccountManager.getInstance().getAuthToken(LandingActivity.this) != null) {
                doLogin2();
            } else {
                doLogin3();
            }

            getSupportFragmentManager().getFragments().clear();
            FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
            if (addToBackStack)
                transaction1.addToBackStack(null);
            // Order relative to addToBackStack does not matter, because both take effect together
            // at commit.
            transaction1.replace(R.id.container, fragment);
            transaction1.commit();
        }catch (Exception e){
            stateSaveFragment=true;
            e.printStackTrace();
        }

    }

    /**
     * Same steps as the two-argument version but without the try block, so a commit failure
     * reaches the caller and stateSaveFragment is not set.
     */
    public void openFragment(Fragment fragment, boolean addToBackStack, boolean fetchProfile) {
        if (AccountManager.getInstance().getAuthToken(LandingActivity.this) != null) {
            doLogin2();
        } else {
            doLogin3();
        }


        getSupportFragmentManager().getFragments().clear();
        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        transaction1.replace(R.id.container, fragment);
        if (addToBackStack)
            transaction1.addToBackStack(null);
        transaction1.commit();

    }

    /**
     * Asynchronous profile fetch with the stored token and member id. Code 5000 saves the profile,
     * keeps its data, builds the menu with the membership type and then runs addToCalendar. Code
     * 5001 shows the normal update alert and saves the profile. Code 5002 shows the force update
     * alert and leaves the menu untouched. Other codes, an empty body or a network failure build
     * the menu with an empty type. When offline, only the internet dialog is shown.
     */
    private void doLogin2() {
        if (BmsUtils.isNetworkConnected(this)) {
            API service = RetroClient.getRetroClient().create(API.class);
            Call<ProfileResponse> requestCallBack = service.getprofile(AccountManager.getInstance().getAuthToken(this), AccountManager.getInstance().getMemberId(this));
            requestCallBack.enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    // Retrofit returns a null body for unsuccessful HTTP responses, which leads to
                    // the common error branch.
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        if (response.isSuccessful() && profileResponse.getResponseCode().longValue() == 5000L) {
                            AccountManager.getInstance().saveUserProfile(LandingActivity.this, response.body());
                            profileData = profileResponse.getData();
                            setupData(profileData.getMemberShipType());
                            addToCalendar();
                        } else if (response.isSuccessful() && profileResponse.getResponseCode().longValue() == 5001L) {
                            BmsUtils.showNormalUpdateAlert(LandingActivity.this, profileResponse.getResponseMessage().getHeader(), profileResponse.getResponseMessage().getMessage());
                            AccountManager.getInstance().saveUserProfile(LandingActivity.this, response.body());
                            setupData("");
                        } else if (response.isSuccessful() && profileResponse.getResponseCode().longValue() == 5002L) {
                            BmsUtils.showForceUpdateAlert(LandingActivity.this, profileResponse.getResponseMessage().getHeader(), profileResponse.getResponseMessage().getMessage());
                        } else {
                            setupData("");
                        }
                    } else {
                        BmsUtils.showCommonError(LandingActivity.this);
                        setupData("");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
                    setupData("");
                }
            });
        } else {
            BmsUtils.showInternetDialog(LandingActivity.this);
        }
    }

    /**
     * Identical to doLogin2 except that a 5000 response does not run addToCalendar.
     */
    private void doLogin3() {
        if (BmsUtils.isNetworkConnected(this)) {
            API service = RetroClient.getRetroClient().create(API.class);
            Call<ProfileResponse> requestCallBack = service.getprofile(AccountManager.getInstance().getAuthToken(this), AccountManager.getInstance().getMemberId(this));
            requestCallBack.enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        if (response.isSuccessful() && profileResponse.getResponseCode().longValue() == 5000L) {
                            AccountManager.getInstance().saveUserProfile(LandingActivity.this, response.body());
                            profileData = profileResponse.getData();
                            setupData(profileData.getMemberShipType());
                        } else if (response.isSuccessful() && profileResponse.getResponseCode().longValue() == 5001L) {
                            BmsUtils.showNormalUpdateAlert(LandingActivity.this, profileResponse.getResponseMessage().getHeader(), profileResponse.getResponseMessage().getMessage());
                            AccountManager.getInstance().saveUserProfile(LandingActivity.this, response.body());
                            setupData("");
                        } else if (response.isSuccessful() && profileResponse.getResponseCode().longValue() == 5002L) {
                            BmsUtils.showForceUpdateAlert(LandingActivity.this, profileResponse.getResponseMessage().getHeader(), profileResponse.getResponseMessage().getMessage());
                        } else {
                            setupData("");
                        }
                    } else {
                        BmsUtils.showCommonError(LandingActivity.this);
                        setupData("");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, Throwable t) {
                    setupData("");

                }
            });
        } else {
            BmsUtils.showInternetDialog(LandingActivity.this);
        }
    }

    /**
     * Builds a fresh adapter from the logged-in flag, the stored notification count and the
     * membership type, then reattaches it with a new layout manager each time; an empty type is
     * passed whenever no 5000 profile was received.
     */
    private void setupData(String memberShipType) {
        adapter = new MenuAdapter(AccountManager.getInstance().getUserDetail(this) != null, AccountManager.getInstance().getNotificationCount(this), memberShipType);
        RecyclerView recyclerView = findViewById(R.id.menuItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MenuAdapter.onMenuItemListener() {
            @Override
            public void onMenuClicked(int position) {
                handleNavigation(position);
            }
        });
    }

    /**
     * Shows one dialog per booking whose isNewBooking is "1", so several new bookings stack
     * several dialogs.
     */
    private void addToCalendar() {
        if (profileData != null) {
            serviceBooking = profileData.getServiceBooking();
            if (serviceBooking != null) {
                for (int i = 0; i < serviceBooking.size(); i++) {
                    if (serviceBooking.get(i).getIsNewBooking().equalsIgnoreCase("1")) {
                        startTime = serviceBooking.get(i).getServiceDateFormat();
                        endTime = serviceBooking.get(i).getServiceTime();
                        messageTitle = serviceBooking.get(i).getCalendarTitle();
                        popupTitle = serviceBooking.get(i).getPopUpMessage();
                        // cid must be set before sendBookingCalendar, which reads it
                        // synchronously, so each request carries its own booking's ID before the
                        // next iteration overwrites the field.
                        cid = serviceBooking.get(i).getID();
                        // Final local copies are captured by the click handler, because the fields
                        // change on the next loop iteration.
                        final String dtStart = startTime;
                        final String dtEnd = endTime;
                        final String eventTitle = messageTitle;


                        AlertDialog.Builder builder = new AlertDialog.Builder(LandingActivity.this);
                        View view = LandingActivity.this.getLayoutInflater().inflate(R.layout.event_popup, null);
                        // The booking ID is reported to the server as soon as the dialog is built,
                        // before the user answers.
                        sendBookingCalendar();
                        builder.setView(view);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        ((TextView) view.findViewById(R.id.content)).setText(Html.fromHtml(popupTitle));

                        ((TextView) view.findViewById(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());
                        ((TextView) view.findViewById(R.id.positive)).setText("YES");
                        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // service date arrives as year/month/day
                                String[] parts = dtStart.split("/");
                                // parts[0] is the year and parts[2] the day of month. The string
                                // needs at least three slash-separated parts.
                                String year = parts[0];
                                String month = parts[1];
                                String day = parts[2];

                                // The service time is expected as hour:minute; a value without a
                                // colon makes part[1] throw.
                                String[] part = dtEnd.split(":");
                                String hour = part[0];
                                String mint = part[1];

                                NumberFormat format = NumberFormat.getInstance(Locale.US);
                                try {
                                    // A US-locale NumberFormat parses the leading number and
                                    // ignores trailing text, so "30" and "30 PM" both give 30.
                                    // Example: "14:30" gives hour 14 and minute 30, a begin time
                                    // of 14:30 and an end time of 15:30.
                                    minute = format.parse(mint).floatValue();
                                } catch (ParseException pe) {
                                    pe.printStackTrace();
                                }
                                // ACTION_INSERT on the events URI opens a calendar app with the
                                // event prefilled. Nothing is stored until the user confirms
                                // there.
                                Intent intent = new Intent(Intent.ACTION_INSERT);
                                intent.setType("vnd.android.cursor.item/event");
                                intent.setData(CalendarContract.Events.CONTENT_URI);
                                intent.putExtra(CalendarContract.Events.TITLE, eventTitle);
                                // Starts from the current instant; the seconds and milliseconds of
                                // now are kept in both times because only the fields set below
                                // change.
                                Calendar calendarEvent = Calendar.getInstance();
                                calendarEvent.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
                                // Calendar months are zero-based, hence the minus one.
                                calendarEvent.set(Calendar.MONTH, Integer.valueOf(month) - 1);
                                calendarEvent.set(Calendar.YEAR, Integer.valueOf(year));
                                calendarEvent.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
                                calendarEvent.set(Calendar.MINUTE, Math.round(minute));
                                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarEvent.getTime().getTime());
                                // event lasts one hour
                                calendarEvent.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour) + 1);
                                calendarEvent.set(Calendar.MINUTE, Math.round(minute));
                                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarEvent.getTime().getTime());

                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }

                }

            }

        }
    }

    /**
     * Posts the booking ID held in cid. A non-null body ends handling without further checks, a
     * null body shows the common error, and a network failure only stores the message in error.
     */
    private void sendBookingCalendar() {

        if (BmsUtils.isNetworkConnected(this)) {
            API service = RetroClient.getRetroClient().create(API.class);
            BookingCalendarRequest request = new BookingCalendarRequest();
            request.setID(cid);

            Call<BookingCalendarResponse> requestCallBack = service.bookingCalendar(request, AccountManager.getInstance().getAuthToken(this), AccountManager.getInstance().getMemberId(this));
            requestCallBack.enqueue(new Callback<BookingCalendarResponse>() {
                @Override
                public void onResponse(@NonNull Call<BookingCalendarResponse> call, @NonNull Response<BookingCalendarResponse> response) {
                    BookingCalendarResponse bookingCalendarResponse = response.body();
                    if (bookingCalendarResponse != null) {
                        response.isSuccessful();

                    } else {
                        BmsUtils.showCommonError(LandingActivity.this);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BookingCalendarResponse> call, Throwable t) {
                    error = t.getLocalizedMessage();
                }
            });
        } else {
            BmsUtils.showInternetDialog(LandingActivity.this);
        }
    }

    // reopens the landing page if an earlier fragment commit failed
    @Override
    protected void onPostResume() {
        // Runs when fragment commits are allowed again. The flag is cleared after the retry, so if
        // that commit fails too, the flag is still reset and no further reopen happens.
        super.onPostResume();
        if(stateSaveFragment){
            openFragment(LandingFragment.getInstantce(), true);
        }
        stateSaveFragment=false;

    }
}
