/*
 * Drives the current-pension screen. Each load or extract method subscribes to one
 * PensionRepository call and passes the result or the failure message to the view. Every
 * subscription is registered through addSubscrebe. The repository field is filled by field
 * injection after the constructor returns, so none of these methods may run before injection has
 * finished.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class PensionCurrentPresenter extends AppBasePresenter<PensionCurrentContract.View>
        implements PensionCurrentContract.Presenter {

    @Inject
    public PensionRepository repository;

    @Inject
    public PensionCurrentPresenter(PensionCurrentContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void loadCurrentPension() {
        // On failure the base handler runs first and the view then shows the server message. On
        // success the whole bean goes to showCurrentPension.
        addSubscrebe(repository.getCurrentDeposit().subscribe(new BaseSubscribeForV2<PensionCurrentBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(PensionCurrentBean data) {
                mRootView.showCurrentPension(data);
            }
        }));
    }

    @Override
    public void loadPropertyList(int type) {
        addSubscrebe(repository.getPensionCurrentList(type).subscribe(new BaseSubscribeForV2<List<PensionPropertyBean>>() {
            @Override
            public void onFailure(String message, int code) {
                // A failed list load reaches only the base handler, and the view gets no callback
                // for it.
                super.onFailure(message, code);
            }

            @Override
            public void onSuccess(List<PensionPropertyBean> data) {
                mRootView.showPropertyList(data);
            }
        }));
    }

    @Override
    public void extractPension() {
        addSubscrebe(repository.getPensionExtract()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // The failure message is passed to extractPensionFailed instead of the
                        // generic showMessage used for the balance load.
                        mRootView.extractPensionFailed(message);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // The success text comes from the response bean's own message, not from a
                        // local string.
                        mRootView.extractPensionSuccess(data.getMessage());
                    }
                }));
    }


}
