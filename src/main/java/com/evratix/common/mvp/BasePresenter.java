/*
 * A presenter base that holds its view, takes the Application from injection and gathers Rx
 * subscriptions for one unsubscribe.
 */
package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the presenter's subscriptions; {@link #setupListeners()} hands the presenter to
 * its view once it is injected.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected final String TAG = getClass().getSimpleName();

    protected V mRootView;

    @Inject
    protected Application mContext;

    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    /**
     * Dagger runs injected methods after the constructor and field injection, which links the view
     * back to this presenter.
     */
    @SuppressWarnings("unchecked")
    @Inject
    void setupListeners() {
        mRootView.setPresenter(this);
    }

    /**
     * The composite is created on the first add.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Once unsubscribed, an RxJava composite immediately unsubscribes anything added later, so
     * this presenter should not be reused after this call.
     */
    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
