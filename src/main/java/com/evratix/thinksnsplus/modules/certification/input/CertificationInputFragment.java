/*
 * Checks the person's certification form and, when every field passes, asks the server to start
 * face verification with the name and ID card number. Checking stops at the first failing field
 * and shows its message in the error line. While the request runs, the send button animates, and
 * either outcome stops the animation. When the view is built, the company rows are hidden and the
 * person's rows are shown.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * The certification form of a person (the company rows stay hidden): name, ID card number and
 * phone are checked, then sent to start the face verification.
 */
public class CertificationInputFragment extends TSFragment<IBasePresenter> {

    /**
     * Only the length of the ID card number is checked against this value, not its characters.
     */
    private static final int ID_CARD_LENGTH = 18;

    InfoInputEditText mTvName;
    InfoInputEditText mTvIdCard;
    InfoInputEditText mTvPhone;
    LinearLayout mLlCompanyPersonage;
    InfoInputEditText mTvCompanyName;
    InfoInputEditText mTvCompanyAddress;
    InfoInputEditText mTvCompanyPrincipal;
    InfoInputEditText mTvCompanyPrincipalIdCard;
    InfoInputEditText mTvCompanyPrincipalPhone;
    LinearLayout mLlCompany;
    UserInfoInroduceInputView mTvDescription;
    TextView mTvErrorTip;
    LoadingButton mBtToSend;
    TextView mTvStatusHint;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_input;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_certification);
    }

    @Override
    protected void initView(View rootView) {
        mLlCompany.setVisibility(View.GONE);
        mLlCompanyPersonage.setVisibility(View.VISIBLE);
        mBtToSend.setOnClickListener(v -> send());
    }

    private void send() {
        String name = mTvName.getInputContent();
        String idCard = mTvIdCard.getInputContent();
        // The order of the checks decides which error shows: an empty name comes first, then an ID
        // card number that is not 18 long, then a phone that fails the exact mobile check; 0 means
        // all pass. For example, a 17-character ID together with an empty name shows the name
        // error. The phone is only checked here; it is not sent.
        int error = name.isEmpty() ? R.string.bind_name_empty
                : idCard.length() != ID_CARD_LENGTH ? R.string.bind_id_card_wrong
                : !RegexUtils.isMobileExact(mTvPhone.getInputContent()) ? R.string.bind_phone_wrong : 0;
        if (error != 0) {
            mTvErrorTip.setText(error);
            mTvErrorTip.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE rather than GONE keeps the error line's space, so the form does not shift when
        // the tip appears or disappears.
        mTvErrorTip.setVisibility(View.INVISIBLE);
        mBtToSend.handleAnimation(true);
        new NewAuthRepository(AppApplication.getAppComponent().serviceManager()).getFaceId(name, idCard)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<FaceBean>() {
                    @Override
                    protected void onSuccess(FaceBean data) {
                        mBtToSend.handleAnimation(false);
                        mTvStatusHint.setText(R.string.bind_certification_sent);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mBtToSend.handleAnimation(false);
                        mTvErrorTip.setText(message);
                        mTvErrorTip.setVisibility(View.VISIBLE);
                    }
                });
    }
}
