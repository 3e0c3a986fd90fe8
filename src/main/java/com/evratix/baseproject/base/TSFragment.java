package com.evratix.baseproject.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A screen's fragment: an optional status-bar space and tool bar above the body layout, a centre
 * loading view over it, ButterKnife bound before {@link #initView(View)}, and the EventBus
 * registration that {@link #useEventBus()} asks for.
 */
public abstract class TSFragment<P extends IBasePresenter> extends Fragment implements IBaseView<P> {

    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected Activity mActivity;

    protected P mPresenter;

    /** Set when {@link #usePermisson()} asks for it. */
    protected RxPermissions mRxPermissions;

    protected View mCenterLoadingView;

    /** The back button of a screen with no tool bar; it shows once the screen gives it an image. */
    protected ImageView ivCustomeBack;

    private static final long TIP_DURATION_MS = 2000;

    private TextView mTipView;

    /**
     * It reads mTipView when it runs; showMessage removes any pending run first, so every message
     * gets the full TIP_DURATION_MS.
     */
    private final Runnable mHideTip = () -> mTipView.setVisibility(View.GONE);

    private Unbinder mUnbinder;

    private ProgressDialog mLoadingDialog;

    /**
     * Emits once for each destroyed view; observables bound through bindToLifecycle end on it.
     */
    private final PublishSubject<Object> mDestroyView = PublishSubject.create();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity is null until here, and setLeftClick, getColor and the loading dialog all use
        // it.
        mActivity = getActivity();
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(mActivity);
        }
        View rootView = inflater.inflate(R.layout.fragment_ts_base, container, false);
        View statusBar = rootView.findViewById(R.id.v_status_bar);
        // The status-bar space shows only when both are true; TSFullFragment turns the second off,
        // so its content starts under the status bar.
        if (setUseSatusbar() && setUseStatusView()) {
            statusBar.getLayoutParams().height = DeviceUtils.getStatuBarHeight(mActivity);
        } else {
            statusBar.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.rl_ts_toolbar).setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        ((TextView) rootView.findViewById(R.id.tv_ts_toolbar_center)).setText(setCenterTitle());
        ImageView left = rootView.findViewById(R.id.iv_ts_toolbar_left);
        left.setOnClickListener(v -> setLeftClick());
        // 0 hides the back button; any other value is set as its image.
        if (setLeftImg() == 0) {
            left.setVisibility(View.GONE);
        } else {
            left.setImageResource(setLeftImg());
        }
        TextView right = rootView.findViewById(R.id.tv_ts_toolbar_right);
        right.setText(setRightTitle());
        // The right button shows only when its text is not empty.
        right.setVisibility(TextUtils.isEmpty(setRightTitle()) ? View.GONE : View.VISIBLE);
        right.setOnClickListener(v -> setRightClick());
        // The divider needs a shown tool bar as well as showToolBarDivider.
        rootView.findViewById(R.id.v_ts_toolbar_divider).setVisibility(showToolbar() && showToolBarDivider() ? View.VISIBLE : View.GONE);
        if (getToolBarLayoutId() != 0) {
            // The screen's own tool bar takes the base one's place, with the same title and buttons.
            ViewGroup custom = rootView.findViewById(R.id.fl_ts_toolbar_custom);
            inflater.inflate(getToolBarLayoutId(), custom, true);
            // The base title views are hidden, but the tool bar row's visibility still follows
            // showToolbar. The custom layout's views with the tv_toolbar_* ids, where present, get
            // the same title and clicks.
            rootView.findViewById(R.id.iv_ts_toolbar_left).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_ts_toolbar_center).setVisibility(View.GONE);
            right.setVisibility(View.GONE);
            View customLeft = custom.findViewById(R.id.tv_toolbar_left);
            if (customLeft != null) {
                customLeft.setOnClickListener(v -> setLeftClick());
            }
            TextView customCenter = custom.findViewById(R.id.tv_toolbar_center);
            if (customCenter != null) {
                customCenter.setText(setCenterTitle());
            }
            TextView customRight = custom.findViewById(R.id.tv_toolbar_right);
            if (customRight != null) {
                customRight.setText(setRightTitle());
                customRight.setOnClickListener(v -> setRightClick());
            }
        }
        // The body goes into fl_ts_body, under the overlays declared in the base layout.
        inflater.inflate(getBodyLayoutId(), (ViewGroup) rootView.findViewById(R.id.fl_ts_body), true);
        // The base's overlays stay above the body that was just inflated under them.
        mCenterLoadingView = rootView.findViewById(R.id.fl_ts_center_loading);
        mCenterLoadingView.setVisibility(setUseCenterLoading() ? View.VISIBLE : View.GONE);
        mCenterLoadingView.bringToFront();
        ivCustomeBack = rootView.findViewById(R.id.iv_ts_custom_back);
        // The custom back button shows exactly when the tool bar does not.
        ivCustomeBack.setVisibility(showToolbar() ? View.GONE : View.VISIBLE);
        ivCustomeBack.setOnClickListener(v -> setLeftClick());
        ivCustomeBack.bringToFront();
        mTipView = rootView.findViewById(R.id.tv_ts_tip);
        // Raised last, so a tip shows above the loading view and the back button.
        mTipView.bringToFront();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here, before initView, so the views ButterKnife binds are set when initView runs;
        // unbound in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        // Signalled first, so the observables bound to this view end before the view is unbound.
        mDestroyView.onNext(null);
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The dialog is closed with the view, so it is not left showing on a screen whose view has
        // gone.
        dismissLoadingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a BasePresenter is unsubscribed; this runs after super.onDestroy.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).unSubscribe();
        }
    }

    protected abstract int getBodyLayoutId();

    protected void initView(View rootView) {
    }

    protected void initData() {
    }

    protected boolean showToolbar() {
        return true;
    }

    protected boolean setUseSatusbar() {
        return false;
    }

    protected boolean setUseStatusView() {
        return true;
    }

    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    protected boolean setUseCenterLoading() {
        return false;
    }

    /** Whether the screen's loading shows as a dialog instead of over its body. */
    protected boolean needCenterLoadingDialog() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    /** Whether the screen asks for runtime permissions through mRxPermissions. */
    protected boolean usePermisson() {
        return false;
    }

    /** Whether a tap outside a pop-up of this screen closes it. */
    protected boolean setNeedShadowViewClick() {
        return true;
    }

    protected String setCenterTitle() {
        return "";
    }

    /** The tool bar's back image; 0 hides it. */
    protected int setLeftImg() {
        return R.mipmap.ico_title_back_black;
    }

    /** The tool bar's right button text; empty hides it. */
    protected String setRightTitle() {
        return "";
    }

    /** A tool bar layout of the screen's own (0: the base tool bar); it is put in place of the base one's title. */
    protected int getToolBarLayoutId() {
        return 0;
    }

    /** Whether a line shows under the tool bar. */
    protected boolean showToolBarDivider() {
        return true;
    }

    protected void setLeftClick() {
        mActivity.onBackPressed();
    }

    /** The tool bar's right button. */
    protected void setRightClick() {
    }

    /** Tells a guest that this needs the user to sign in. */
    protected void showLoginPop() {
        showMessage(getString(R.string.need_login));
    }

    protected void showSnackWarningMessage(String message) {
        showMessage(message);
    }

    protected void showSnackErrorMessage(String message) {
        showMessage(message);
    }

    protected void dismissPop(PopupWindow popupWindow) {
        // Does nothing for null or for a pop-up that is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * False means this screen does not handle the back press itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    protected void showLoadingView() {
        if (needCenterLoadingDialog()) {
            showLoadingDialog();
        } else {
            // Needs onCreateView to have run, since it sets mCenterLoadingView.
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    protected void closeLoadingView() {
        // Both kinds are closed, so this works whichever kind showLoadingView used.
        dismissLoadingDialog();
        mCenterLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Always the dialog, whatever needCenterLoadingDialog returns.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    protected void showLoadingDialog() {
        showLoadingDialog(getString(R.string.load_tip));
    }

    protected void showLoadingDialog(String message) {
        // Made once and reused; it cannot be cancelled with back, and each call replaces its
        // message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mActivity);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Shows the message in the tip bar over the top of the body for a moment. */
    @Override
    public void showMessage(String message) {
        // Messages are dropped before onCreateView has set mTipView, and when they are empty.
        if (TextUtils.isEmpty(message) || mTipView == null) {
            return;
        }
        mTipView.setText(message);
        mTipView.setVisibility(View.VISIBLE);
        mTipView.removeCallbacks(mHideTip);
        mTipView.postDelayed(mHideTip, TIP_DURATION_MS);
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    /** Ends an observable when this fragment's view is destroyed. */
    protected <T> Observable.Transformer<T, T> bindToLifecycle() {
        // takeUntil completes the observable downstream when the view is destroyed; it does not
        // report an error.
        return observable -> observable.takeUntil(mDestroyView);
    }
}
