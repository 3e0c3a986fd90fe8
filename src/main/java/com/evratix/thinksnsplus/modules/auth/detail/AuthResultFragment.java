/*
 * Shows a loaded name and ID number under the fragment's own top bar, with a button that closes
 * the screen. initView sets up the bar, shows a loading view and asks the presenter to load the
 * data. The presenter answers through showAuthInfo on success or showMessage on failure, and each
 * of those closes the loading view before updating the screen. The overrides near the top turn off
 * the base toolbar and status view and turn on the status bar and the centred loading view.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class AuthResultFragment extends TSFragment<AuthResultContract.Presenter>
        implements AuthResultContract.View {

    public static AuthResultFragment newInstance() {
        return new AuthResultFragment();
    }

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;

    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_id)
    public TextView txtId;

    @BindView(R.id.txt_back_home)
    public TextView txtBackHome;


    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_auth_result;
    }

    private void initTopBar() {
        // Top padding equal to the status bar height pushes the bar's content below the status
        // bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_auth);

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a quick double tap calls finish only once.
        RxView.clicks(txtBackHome)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> getActivity().finish());
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initTopBar();
        // The loading view closes in showAuthInfo, or in showMessage when the load fails.
        showLoadingView();
        mPresenter.loadAuthInfo();
    }

    @Override
    public void showAuthInfo(String name, String idNo) {
        closeLoadingView();
        // Each value is inserted into a format string resource, so the surrounding label text
        // comes from the resource rather than from code.
        txtName.setText(getString(R.string.txt_title_auth_name, name));
        txtId.setText(getString(R.string.txt_title_auth_id, idNo));
    }

    @Override
    public void showMessage(String message) {
        closeLoadingView();
        ToastUtils.showToast(getContext(), message);
    }
}
