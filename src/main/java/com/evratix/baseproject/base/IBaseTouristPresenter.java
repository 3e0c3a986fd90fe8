package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A presenter of a screen that a visitor (not signed in) may open: it tells whether a visitor's
 * action is to be stopped.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /** True for a visitor who is not signed in: the caller then stops what the visitor asked for. */
    boolean handleTouristControl();
}
