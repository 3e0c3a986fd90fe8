/*
 * Hosts the AliPay binding screen. componentInject builds the Dagger component that injects the
 * presenter. getFragment creates the fragment with a change-bind flag read from the launching
 * intent's extras.
 */
package com.evratix.thinksnsplus.modules.pay;

import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BindAliPayActivity extends TSActivity<BindAliPayPresenter, BindAliPayFragment> {

    @Override
    public void componentInject() {
        DaggerBindAliPayComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindAliPayModule(new BindAliPayModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public BindAliPayFragment getFragment() {
        // The flag stays false when the activity starts without extras. The fragment itself starts
        // this activity with the key set to true to open the change-bind screen.
        boolean isChangeBind = false;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                isChangeBind = extras.getBoolean("intent_key_change_bind");
            }
        }
        return BindAliPayFragment.newInstance(isChangeBind);
    }
}
