/*
 * Asks the presenter for invite data when its data setup runs and shows the answer; the presenter
 * calls back into showInviteQrInfo or showLoadFailed.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

/**
 * Shows the invite QR info: the invite code and, when the server gives one, the QR image.
 */
public class InvitePicFragment extends TSFragment<InvitePicContract.Presenter>
        implements InvitePicContract.ContainerView {

    public static InvitePicFragment newInstance() {
        return new InvitePicFragment();
    }

    @Inject
    public PensionRepository pensionRepository;

    @BindView(R.id.txt_invite_code)
    public TextView txtInviteCode;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    /**
     * Chooses the centered loading view that initData shows and the callbacks close.
     */
    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_invite_pic);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_invite_pic;
    }

    /**
     * Shows the loading view before the request starts, since both callbacks end by closing it.
     */
    @Override
    public void initData() {
        super.initData();
        showLoadingView();
        mPresenter.loadInviteQrInfo();
    }

    @Override
    public void showInviteQrInfo(InviteQrBean inviteQrBean) {
        closeLoadingView();
        // A null invite code becomes an empty string, so the format gets an empty argument instead
        // of null.
        txtInviteCode.setText(getString(R.string.txt_invite_pic_code,
                inviteQrBean.getInvite_code() == null ? "" : inviteQrBean.getInvite_code()));
        // The image view stays hidden unless the server gives a QR image URL.
        if (TextUtils.isEmpty(inviteQrBean.getQrcode_url())) {
            ivQrCode.setVisibility(View.GONE);
        } else {
            ivQrCode.setVisibility(View.VISIBLE);
            // Glide ties this load to the fragment's lifecycle, so the request is dropped if the
            // fragment goes away first.
            Glide.with(this).load(inviteQrBean.getQrcode_url()).into(ivQrCode);
        }
    }

    @Override
    public void showLoadFailed(String errorMsg) {
        // The message comes from the presenter: the server's text on failure, or a fixed network
        // error string on exception.
        closeLoadingView();
        showMessage(errorMsg);
    }
}
