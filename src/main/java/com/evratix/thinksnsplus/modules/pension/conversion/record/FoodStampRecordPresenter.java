package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class FoodStampRecordPresenter extends AppBasePresenter<FoodStampRecordContract.View>
            implements FoodStampRecordContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public FoodStampRecordPresenter(FoodStampRecordContract.View view) {
        super(view);
    }

    @Override
    public void loadFoodStampList(int page) {
        // Each call issues its own request. Results are sent to the view in the order the
        // responses arrive; the base presenter cancels a pending one when the screen closes.
        addSubscrebe(pensionRepository.getFoodStampRecordList(page)
                .subscribe(new BaseSubscribeForV2<List<FoodStampRecordBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // The server message is passed through to the view unchanged, and the view
                        // shows it as a toast.
                        mRootView.showError(message);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onSuccess(List<FoodStampRecordBean> foodStampRecordBeans) {
                        // An empty first page goes to showEmpty. Other pages go to
                        // showFoodStamp.
                        if (page == 1 && (foodStampRecordBeans == null || foodStampRecordBeans.size() == 0)) mRootView.showEmpty();
                        else mRootView.showFoodStamp(foodStampRecordBeans);
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        mRootView.showError(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
