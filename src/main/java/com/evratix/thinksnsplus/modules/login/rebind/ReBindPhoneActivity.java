/*
 * Hosts RebindPhoneFragment. start() packs an optional ThridInfoBean into the intent extras, and
 * getFragment passes those extras to the fragment as its arguments. componentInject builds a
 * DaggerRebindPhoneComponent, which supplies the presenter.
 */
package com.evratix.thinksnsplus.modules.login.rebind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

public class ReBindPhoneActivity extends TSActivity<RebindPhonePresenter, RebindPhoneFragment> {
    public static void start(Context context) {
        // Passes null, so "bundle_third_info" is still put into the extras, with a null value.
        start(context,null);
    }

    @Override
    public void componentInject() {
        DaggerRebindPhoneComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new RebindPhonePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public static void start(Context context, ThridInfoBean thridInfoBean) {
        Intent intent = new Intent(context, ReBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_third_info", thridInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public RebindPhoneFragment getFragment() {
        // The whole extras Bundle becomes the fragment's arguments, including "bundle_third_info".
        return RebindPhoneFragment.newInstance(getIntent().getExtras());
    }
}
