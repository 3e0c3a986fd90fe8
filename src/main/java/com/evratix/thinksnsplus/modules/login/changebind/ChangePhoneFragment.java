/*
 * Shows the change-phone layout under its title and serves as the view passed to
 * ChangePhonePresenterModule; it has no form logic of its own.
 */
package com.evratix.thinksnsplus.modules.login.changebind;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The plainest change-phone screen: its title.
 */
public class ChangePhoneFragment extends TSFragment<ChangePhoneContract.Presenter> implements ChangePhoneContract.View {

    public static ChangePhoneFragment newInstance() {
        return new ChangePhoneFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_change_phone;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.title_change_phone);
    }
}
