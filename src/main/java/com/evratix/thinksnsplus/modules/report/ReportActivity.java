/*
 * Opens the report screen for one item. The item goes in as a Serializable extra, which becomes
 * ReportFragment's arguments, and DaggerReportComponent wires ReportPresenter to that fragment.
 */
package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Hosts ReportFragment for the item it is started with.
 */
public class ReportActivity extends TSActivity<ReportPresenter, ReportFragment> {

    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(context, ReportActivity.class);
        Bundle bundle = new Bundle();
        // The extra uses the fragment's own key because getFragment passes these extras to the
        // fragment unchanged.
        bundle.putSerializable(ReportFragment.BUNDLE_REPORT_RESOURCE_DATA, reportResourceBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerReportComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .reportPresenterModule(new ReportPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ReportFragment getFragment() {
        return ReportFragment.newInstance(getIntent().getExtras());
    }
}
