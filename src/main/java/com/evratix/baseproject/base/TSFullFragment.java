package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A screen whose content reaches under the status bar, with no tool bar: its back button is
 * {@link #ivCustomeBack}.
 */
public abstract class TSFullFragment<P extends IBasePresenter> extends TSFragment<P> {

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        // Paired with setUseSatusbar true, this removes the status-bar space, so the content
        // starts at the very top.
        return false;
    }
}
