/*
 * Fetches the signed-in user's certification once the screen's data is set up, and fills the
 * person's rows from it. The company section is hidden before the request, so only the person's
 * rows can show. On success, the name and ID card number are filled in and their rows are
 * revealed. On failure, the server's message goes into the status line and the person's rows are
 * hidden. The request is bound to the fragment's lifecycle, so it is dropped when the screen ends.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

/**
 * The signed-in user's certification as the server holds it: the person's name and ID card number.
 */
public class CertificationDetailFragment extends TSFragment<IBasePresenter> {

    TextView mTvStatusHint;
    TextView mTvName;
    TextView mTvIdCard;
    TextView mTvIdPhone;
    LinearLayout mLlPersonage;
    TextView mTvCompanyAddress;
    TextView mTvCompanyName;
    TextView mTvCompanyPrincipal;
    TextView mTvCompanyPrincipalIdCard;
    TextView mTvCompanyPrincipalPhone;
    LinearLayout mLlCompany;
    TextView mTvDescription;
    RecyclerView mRvPhotos;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_certification);
    }

    @Override
    protected void initData() {
        // Hidden before the request, so the company rows stay out of view whatever the answer is.
        mLlCompany.setVisibility(View.GONE);
        new NewAuthRepository(AppApplication.getAppComponent().serviceManager()).getAuthInfo()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<AuthInfoBean>() {
                    @Override
                    protected void onSuccess(AuthInfoBean data) {
                        mTvStatusHint.setText(R.string.bind_certified);
                        mTvName.setText(data.getName());
                        mTvIdCard.setText(data.getIdNo());
                        mLlPersonage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The message is shown as the server sent it; the code is not used.
                        mTvStatusHint.setText(message);
                        mLlPersonage.setVisibility(View.GONE);
                    }
                });
    }
}
