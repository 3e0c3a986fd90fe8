/*
 * Drives the guide screen: it shows the guide, hands the view any locally stored boot adverts, and
 * refreshes the app config's feed types from the cache. The guide and advert calls run on the
 * caller's thread, while the feed-type refresh runs on an io thread and completes on the main
 * thread.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.util.Log;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuidePresenter extends AppBasePresenter<GuideContract.View> implements GuideContract.Presenter{

    public static final String CLEAR_AUTH_KEY = "sp_clear_auth";

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkLogin() {

        SharePreferenceUtils.getBoolean(mContext, CLEAR_AUTH_KEY);
        mRootView.OnShowGuide();
    }


    @Override
    public void getBootAdvert(){
        Log.d(TAG,  "getBootAdvert: getBootAdvert");
        // Boot adverts come from the advert DAO, not from a network call.
        AllAdverListBean   mAllAdverListBean = getAllAdvertListBeanGreenDao().getBootAdverts();
        try{

            Log.d(TAG,  "getBootAdvert: getBootAdvert" + mAllAdverListBean.getMRealAdvertListBeen().isEmpty());
            // An empty list returns without calling the view, so no adverts are shown.
            if (mAllAdverListBean==null|| mAllAdverListBean.getMRealAdvertListBeen()==null|| mAllAdverListBean.getMRealAdvertListBeen().isEmpty()){
                return;
            }else {
                mRootView.initAdvertData(mAllAdverListBean.getMRealAdvertListBeen());
            }

        }catch (Exception e){
            // Any exception inside the try, including a null bean or a null list reaching the log
            // line above, lands here and the view is handed null.
            mRootView.initAdvertData(null);
            Log.d(TAG,  "getBootAdvert: getBootAdvert"+e.getMessage());
        }

    }
    @Override
    public void updateFeedTypesData() {
        // The lambda emits no items, only completion, so the empty callbacks below have nothing to
        // handle; the work is the side effect of copying cached feed types into the app config.
        addSubscrebe(Observable.create(emitter -> {
            // With no app config yet, the copy is skipped and the stream still completes normally.
            if (AppApplication.getAppConfig() != null) {
                AppApplication.getAppConfig().setFeedTypeBeans(AppApplication.getInstance().getCacheComponent().feedTypeDao().getMultiDataFromCache());
            }
            emitter.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                }));
    }
}
