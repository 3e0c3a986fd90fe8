package com.evratix.baseproject.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.thinksnsplus.R;

/**
 * An activity that hosts one fragment: the fragment is made first, so that {@link #componentInject()}
 * can hand it to the presenter module as the presenter's view.
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is set before the content view is built.
        if (useWindowFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_container);
        // The fragment has to exist before componentInject, which hands it to the presenter as its
        // view.
        mContanierFragment = getFragment();
        componentInject();
        // commitNow attaches the fragment before onCreate returns, not on a later pass of the main
        // thread.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, mContanierFragment)
                .commitNow();
    }

    public abstract void componentInject();

    public abstract F getFragment();

    protected boolean useViewFullScreen() {
        return false;
    }

    protected boolean useWindowFullScreen() {
        return false;
    }
}
