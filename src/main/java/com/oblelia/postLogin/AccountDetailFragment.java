/*
 * Hosts one account section at a time inside a shared container, selected by an index from 0 to 5
 * that arrives through the fragment arguments. The index travels from getInstance through
 * onCreateView into setVisibility, which resets every menu panel and icon background, swaps the
 * matching child fragment into containerView, highlights that menu entry and scrolls the
 * horizontal menu strip. Clicks on the in-page menu call setVisibility again with a new index, so
 * the same method drives both the first display and every later switch. Every lookup goes through
 * the inflated root held in view, so setVisibility only works once onCreateView has assigned it.
 */
package com.oblelia.postLogin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.data.AccountManager;
import com.oblelia.preLogin.WebViewFragment;

/**
 * {@link Fragment} subclass.
 * Use factory method to create instance of this fragment.
 */
public class AccountDetailFragment extends BaseFragment {


    /**
     * Index the fragment was opened with; it is only read when the view is first created, and
     * later clicks pass their own index to setVisibility without updating it.
     */
    private int menuIndex;
    /**
     * Root of the inflated layout; setVisibility, the scroll helpers and the listeners all look up
     * their children through it, and it stays null until onCreateView runs.
     */
    private View view;

    public AccountDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The index is stored under the "key" argument so that it survives fragment re-creation;
     * onCreateView reads it back, which means this factory is the only way to build a working
     * instance.
     */
    public static Fragment getInstance(final int menuIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("key", menuIndex);
        Fragment fragment = new AccountDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.account_detail, container, false);

        // getArguments() returns null for an instance made with the bare constructor, so this line
        // requires creation through getInstance.
        menuIndex = getArguments().getInt("key");
        // view must already be assigned at this point, because setVisibility finds every child
        // view through it.
        setVisibility(menuIndex);
        setupListener();
        return view;
    }

    /**
     * Maps the in-page menu entries to indices: profile 0, reminders 2, points 3, history 4,
     * password 5; no entry here leads to index 1.
     */
    private void setupListener() {
        if (getArguments() != null) {
            getArguments().getInt("key");
        }

        view.findViewById(R.id.myProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(0);
            }
        });
        view.findViewById(R.id.redemptionReminders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(2);
            }
        });
        view.findViewById(R.id.pointsSummary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(3);
            }
        });
        view.findViewById(R.id.redemptionHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(4);
            }
        });
        view.findViewById(R.id.changePassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(5);
            }
        });

    }

    /**
     * Shows the section for menuIndex by first putting every entry into its unselected state and
     * then applying the selected one. For example, 3 hides all six panels, opens
     * PointsSummaryFragment, shows menu4, turns menu4Img gray with its white icon, puts the plain
     * icon back on menu1, menu3, menu5 and menu6, and scrolls the strip to its start. An index
     * outside 0 to 5 leaves every panel hidden and every background white, and opens no fragment.
     */
    public void setVisibility(final int menuIndex) {
        // The reset runs on every call, so each case only has to turn its own entry on.
        view.findViewById(R.id.menu1).setVisibility(View.GONE);
        view.findViewById(R.id.menu2).setVisibility(View.GONE);
        view.findViewById(R.id.menu3).setVisibility(View.GONE);
        view.findViewById(R.id.menu4).setVisibility(View.GONE);
        view.findViewById(R.id.menu5).setVisibility(View.GONE);
        view.findViewById(R.id.menu6).setVisibility(View.GONE);
        view.findViewById(R.id.menu1Img).setBackgroundResource(R.drawable.circle_drawable_white);
        view.findViewById(R.id.menu2Img).setBackgroundResource(R.drawable.circle_drawable_white);
        view.findViewById(R.id.menu3Img).setBackgroundResource(R.drawable.circle_drawable_white);
        view.findViewById(R.id.menu4Img).setBackgroundResource(R.drawable.circle_drawable_white);
        view.findViewById(R.id.menu5Img).setBackgroundResource(R.drawable.circle_drawable_white);
        view.findViewById(R.id.menu6Img).setBackgroundResource(R.drawable.circle_drawable_white);
        // This jumps straight to the start; the smooth scroll that a case posts afterwards starts
        // from here.
        view.findViewById(R.id.horizpndalScroll).scrollTo(0, 0);

        // Cases 0, 2, 3, 4 and 5 set every icon except menu2Img, giving the selected entry its
        // white variant and the rest their plain ones; case 1 changes no icons, so they keep
        // whatever an earlier call set.
        switch (menuIndex) {
            case 0:
                openFragment(MyProfileFragment.getInstance(), false);
                view.findViewById(R.id.menu1).setVisibility(View.VISIBLE);
                view.findViewById(R.id.menu1Img).setBackgroundResource(R.drawable.circle_drawable_gray);
                ((ImageView) view.findViewById(R.id.menu1Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_myprofile_white));
                ((ImageView) view.findViewById(R.id.menu3Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_e_wallet));
                ((ImageView) view.findViewById(R.id.menu4Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_points_summary));
                ((ImageView) view.findViewById(R.id.menu5Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_redemption_history));
                ((ImageView) view.findViewById(R.id.menu6Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_change_pwd));
                ScrolltoTop();
                break;
            case 1:
                // Shows the update-profile web page with the current auth token appended as a
                // query parameter, titled "Update Profile".
                openFragment(WebViewFragment.getInstance("https://profile.example/Pages/UpdateProfile.aspx?authtoken=" + AccountManager.getInstance().getAuthToken(getContext()), "Update Profile"), false);
                view.findViewById(R.id.menu2).setVisibility(View.VISIBLE);
                view.findViewById(R.id.menu2Img).setBackgroundResource(R.drawable.circle_drawable_gray);
                ScrolltoTop();
                break;
            case 2:
                openFragment(EwalletFragment.getInstance(), false);
                view.findViewById(R.id.menu3).setVisibility(View.VISIBLE);
                view.findViewById(R.id.menu3Img).setBackgroundResource(R.drawable.circle_drawable_gray);
                ((ImageView) view.findViewById(R.id.menu3Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_e_wallet_white));
                ((ImageView) view.findViewById(R.id.menu1Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_myprofile));
                ((ImageView) view.findViewById(R.id.menu4Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_points_summary));
                ((ImageView) view.findViewById(R.id.menu5Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_redemption_history));
                ((ImageView) view.findViewById(R.id.menu6Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_change_pwd));
                ScrolltoTop();
                break;
            case 3:
                openFragment(PointsSummaryFragment.getInstance(), false);
                view.findViewById(R.id.menu4).setVisibility(View.VISIBLE);
                view.findViewById(R.id.menu4Img).setBackgroundResource(R.drawable.circle_drawable_gray);
                ((ImageView) view.findViewById(R.id.menu4Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_points_summary_white));
                ((ImageView) view.findViewById(R.id.menu1Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_myprofile));
                ((ImageView) view.findViewById(R.id.menu3Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_e_wallet));
                ((ImageView) view.findViewById(R.id.menu5Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_redemption_history));
                ((ImageView) view.findViewById(R.id.menu6Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_change_pwd));
                ScrolltoTop();
                break;
            case 4:
                openFragment(RedemptionHistoryFragment.getInstance(), false);
                view.findViewById(R.id.menu5).setVisibility(View.VISIBLE);
                view.findViewById(R.id.menu5Img).setBackgroundResource(R.drawable.circle_drawable_gray);
                ((ImageView) view.findViewById(R.id.menu5Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_redemption_history_white));
                ((ImageView) view.findViewById(R.id.menu4Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_points_summary));
                ((ImageView) view.findViewById(R.id.menu1Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_myprofile));
                ((ImageView) view.findViewById(R.id.menu3Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_e_wallet));
                ((ImageView) view.findViewById(R.id.menu6Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_change_pwd));
                // The last two entries, 4 and 5, scroll the strip toward its end; the others
                // scroll toward the start, presumably so the selected entry can be seen.
                ScrolltoEnd();
                break;
            case 5:
                openFragment(ChangePasswordFragment.getInstance(), false);
                view.findViewById(R.id.menu6).setVisibility(View.VISIBLE);
                view.findViewById(R.id.menu6Img).setBackgroundResource(R.drawable.circle_drawable_gray);
                ((ImageView) view.findViewById(R.id.menu5Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_redemption_history));
                ((ImageView) view.findViewById(R.id.menu4Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_points_summary));
                ((ImageView) view.findViewById(R.id.menu1Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_myprofile));
                ((ImageView) view.findViewById(R.id.menu3Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_e_wallet));
                ((ImageView) view.findViewById(R.id.menu6Img)).setImageDrawable(getResources().getDrawable(R.drawable.icon_change_pwd_white));
                ScrolltoEnd();
                break;


        }
    }

    /**
     * Posted 100 ms later rather than run at once, so the scroll comes after the reset and
     * visibility changes made in setVisibility. HorizontalScrollView clamps the 1500 pixel shift
     * to its scroll range.
     */
    private void ScrolltoEnd() {
        view.findViewById(R.id.horizpndalScroll).postDelayed(new Runnable() {
            @Override
            public void run() {

                ((HorizontalScrollView) view.findViewById(R.id.horizpndalScroll)).smoothScrollBy(1500, 0);
            }
        }, 100);
    }

    /**
     * Shifting by (0, 0) moves nothing, so the strip stays where the scrollTo(0, 0) in
     * setVisibility put it.
     */
    private void ScrolltoTop() {
        view.findViewById(R.id.horizpndalScroll).postDelayed(new Runnable() {
            @Override
            public void run() {

                ((HorizontalScrollView) view.findViewById(R.id.horizpndalScroll)).smoothScrollBy(0, 0);
            }
        }, 100);
    }

    /**
     * Uses the activity's fragment manager, not a child one, so containerView must be a view the
     * activity can resolve. Every call in this class passes false, so switching sections adds no
     * back stack entries.
     */
    private void openFragment(final Fragment fragment, final boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment was in containerView, so only one section is ever
        // shown.
        fragmentTransaction.replace(R.id.containerView, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        // commit schedules the transaction rather than running it at once, so the new child
        // fragment appears on a later pass of the main thread.
        fragmentTransaction.commit();
    }
}
