/*
 * Shows the account menu and opens each entry's detail screen through the hosting LandingActivity.
 * Most tiles open AccountDetailFragment with that entry's section index, except redemption
 * reminders, which goes straight to EwalletFragment. The menu button toggles the activity's
 * drawer. The view comes from onCreateView and the listeners are attached in onActivityCreated, so
 * the binding exists before any listener is set. Every handler casts the host activity, so this
 * fragment only works inside LandingActivity.
 */
package com.oblelia.postLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.base.BaseFragment;
import com.oblelia.databinding.AccountFragmentBinding;

/**
 * {@link Fragment} subclass.
 * Use factory method to create instance of this fragment.
 */
public class AccountFragment extends BaseFragment {

    /**
     * Set in onCreateView; onActivityCreated reads it, so it must not be used before the view
     * exists.
     */
    private AccountFragmentBinding mBinding;

    public AccountFragment() {
        // Required empty public constructor
    }

    public static Fragment getInstance() {
        return new AccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding gives typed access to the layout's views, so the listeners below need no
        // findViewById lookups.
        mBinding =DataBindingUtil.inflate(inflater,R.layout.account_fragment,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here and not in onCreateView; both are safe because mBinding is assigned before
        // this callback runs.
        mBinding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LandingActivity) getActivity()).showOrCloseDrawer();
            }
        });
        // The integers passed to getInstance select AccountDetailFragment sections: 0 profile, 1
        // update profile, 3 points summary, 4 redemption history, 5 change password. Every tile
        // passes true to the activity's openFragment.
        mBinding.redemptionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(4), true);

            }
        });
        mBinding.myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(0), true);

            }
        });
        mBinding.updateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(1), true);

            }
        });
        mBinding.pointsSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(3), true);

            }
        });
        mBinding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(AccountDetailFragment.getInstance(5), true);

            }
        });
        // Goes to EwalletFragment directly with 2, the same number AccountDetailFragment uses for
        // its e-wallet section.
        mBinding.redemptionReminders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) getActivity()).openFragment(EwalletFragment.getInstance(2), true);

            }
        });
    }
}
