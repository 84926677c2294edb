/*
 * Declares no members; everything it does is inherited from BaseFragment.
 */
package com.oblelia.preLogin;

import com.oblelia.base.BaseFragment;

public class PrivacyPolicyFragment extends BaseFragment {
}
