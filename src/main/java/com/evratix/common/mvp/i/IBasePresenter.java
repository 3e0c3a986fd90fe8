package com.evratix.common.mvp.i;

/**
 * What every screen's presenter is: the view holds one through {@link IBaseView#setPresenter}.
 */
public interface IBasePresenter {
}
