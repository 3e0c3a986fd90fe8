/*
 * An activity base whose presenter field Dagger fills, and which unsubscribes that presenter's
 * work when the activity is destroyed.
 */
package com.evratix.common.base;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * An activity whose presenter its Dagger component injects.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The instanceof check also skips a null presenter and any presenter that does not extend
        // BasePresenter.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).unSubscribe();
        }
    }
}
