package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A presenter whose screen a visitor who is not signed in may open.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /** True for a visitor who is not signed in: the caller then stops what the visitor asked for. */
    boolean handleTouristControl();
}
