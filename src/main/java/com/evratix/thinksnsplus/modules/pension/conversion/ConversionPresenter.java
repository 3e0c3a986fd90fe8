/*
 * Fetches food-stamp data and exchange options from PensionRepository, submits exchanges, and
 * forwards each result to the view. Every request is an Rx subscription passed to addSubscrebe,
 * and each callback writes to mRootView. The two loads report only success; an exchange reports
 * both its success message and its failure text through the same showExchangeResult call.
 */
package com.evratix.thinksnsplus.modules.pension.conversion;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ConversionPresenter extends AppBasePresenter<ConversionContract.View> implements ConversionContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public ConversionPresenter(ConversionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void exchange(String s) {
        // s is the option id from the adapter; of the response only its message is passed on.
        Subscription subscribe = pensionRepository.getExchange(s)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onFailure(String error, int code) {
                        // The base failure handling runs first; the error text then goes to the
                        // view, which toasts it and reloads as it does after a success.
                        super.onFailure(error, code);
                        mRootView.showExchangeResult(error);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        mRootView.showExchangeResult(baseBean.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void loadConversionInfo() {
        Subscription subscribe = pensionRepository.getConversionOptions()
                .subscribe(new BaseSubscribeForV2<List<OptionBean>>() {
                    @Override
                    public void onSuccess(List<OptionBean> optionBeans) {
                        mRootView.showConversionInfo(optionBeans);
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void loadFoodStamp() {
        // As with the options, only a successful response reaches the view.
        Subscription subscribe = pensionRepository.getFoodStamp().subscribe(new BaseSubscribeForV2<FoodStampBean>() {
            @Override
            public void onSuccess(FoodStampBean foodStampBean) {
                mRootView.showFoodStamp(foodStampBean);
            }
        });
        addSubscrebe(subscribe);
    }
}
