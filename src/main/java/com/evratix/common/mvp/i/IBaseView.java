package com.evratix.common.mvp.i;

/**
 * What every screen's view offers its presenter.
 */
public interface IBaseView<P> {

    /**
     * The presenter's injected setup calls this once, right after injection.
     */
    void setPresenter(P presenter);

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
