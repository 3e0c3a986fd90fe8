/*
 * Hosts the notice list fragment; componentInject builds the notice list component from the
 * app-wide component and a module around the contained fragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 系统公告
 */
public class NoticeListActivity extends TSActivity<NoticeListPresenter, NoticeListFragment> {

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment as the view, so that fragment must already be set
        // when this runs.
        DaggerNoticeListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new NoticeListModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public NoticeListFragment getFragment() {
        return NoticeListFragment.newInstance();
    }
}
