package com.evratix.thinksnsplus.modules.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

/**
 * The register page: phone, code, password twice and an invite code; "look around" enters the home
 * screen as a guest.
 */
public class RegisterFragment extends TSFragment<IBasePresenter> {

    DeleteEditText mEtRegistPhone;
    TextView mBtRegistSendVertifyCode;
    ImageView mIvVertifyLoading;
    DeleteEditText mEtRegistVertifyCode;
    PasswordEditText mEtRegistPassword;
    PasswordEditText mEtRegistRePassword;
    DeleteEditText mEtRegisterInviteCode;
    LoadingButton mBtRegistRegist;
    TextView mTvErrorTip;
    TextView mTvLookAround;
    LinearLayout mLlRegisterByPhone;
    TextView txtAgreement;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_register);
    }

    public void onClick(View view) {
        // Only "look around" is handled; other taps do nothing here.
        if (view.getId() == R.id.tv_look_around) {
            // A guest is a visitor with no stored session: the home screen opens as it is.
            startActivity(new Intent(mActivity, HomeActivity.class));
            // Finishing removes the register page, so back from the home screen doesn't return to
            // it.
            mActivity.finish();
        }
    }
}
