/*
 * Loads the pension summary for the view. loadPensionMy subscribes to the repository's request and
 * hands a successful bean to showPensionMy, while failures go to the base subscriber's handling.
 * The repository field is filled by the members injector after construction, so loadPensionMy
 * needs injection to have run first.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

public class PensionMyPresenter extends AppBasePresenter<PensionMyContract.View>
        implements PensionMyContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public PensionMyPresenter(PensionMyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadPensionMy() {
        pensionRepository.getPensionMy().subscribe(new BaseSubscribeForV2<PensionMyBean>() {
            @Override
            public void onSuccess(PensionMyBean bean) {
                mRootView.showPensionMy(bean);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }
}
