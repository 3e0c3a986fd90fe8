package com.evratix.thinksnsplus.modules.infomation.list.adapter;

import android.view.View;

/**
 * The advert banner a list shows above its rows: a tap on an advert goes to the list's
 * {@link InfoBannerHeadlerClickEvent}; the banner scrolls by itself while the list is in view.
 */
public class InfoBannerHeader {

    public interface InfoBannerHeadlerClickEvent {
        void headClick(String link, String title);
    }

    private final View mChildView;
    /**
     * Only records the state. start and stop change nothing else here.
     */
    private boolean mScrolling;

    public InfoBannerHeader(View childView) {
        mChildView = childView;
    }

    public View getChildView() {
        return mChildView;
    }

    public void startScrollAction() {
        mScrolling = true;
    }

    public void stopScrollAction() {
        mScrolling = false;
    }

    public boolean isScrolling() {
        return mScrolling;
    }
}
