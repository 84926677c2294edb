/*
 * Fragment with no members of its own; all its behaviour comes from BaseFragment.
 */
package com.oblelia.preLogin;

import com.oblelia.base.BaseFragment;

public class TermsAndConditionFragment extends BaseFragment{
}
