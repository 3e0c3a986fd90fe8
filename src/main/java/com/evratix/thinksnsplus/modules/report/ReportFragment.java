/*
 * Lets the user report one item. initView reads the item from the arguments and shows its title,
 * description and image. The seven reason rows act as a single choice through onClick, and submit
 * sends the chosen text to the presenter. The seventh row opens the free text box and uses its
 * content as the reason. For a user item with no title, the user is fetched by id and shown when
 * getUserInfoResult arrives. Success shows a toast and closes the activity.
 */
package com.evratix.thinksnsplus.modules.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * Reporting an item: the item at the top, seven reasons to choose from (the last one lets the user
 * write their own), and the report button.
 */
public class ReportFragment extends TSFragment<ReportContract.Presenter> implements ReportContract.View {

    public static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource_data";

    public TextView mTvTitle;
    public TextView mTvResourceTitle;
    public TextView mTvResourceDes;
    public SquareImageView mIvImg;
    public View mLlResourceContianer;
    public UserInfoInroduceInputView mEtReportContent;
    public LoadingButton mBtReport;
    public View layerReport1, layerReport2, layerReport3, layerReport4, layerReport5, layerReport6, layerReport7;
    public TextView txtReport1, txtReport2, txtReport3, txtReport4, txtReport5, txtReport6, txtReport7;
    public ImageView txtArrow1, txtArrow2, txtArrow3, txtArrow4, txtArrow5, txtArrow6, txtArrow7;

    public ReportResourceBean mReportResourceBean;
    /** The chosen reason row, 0 for none yet. */
    public int mChosen;

    public static ReportFragment newInstance(Bundle args) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.report);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The bean must be set here, before initData runs, because initData reads its type and id.
        mReportResourceBean = (ReportResourceBean) getArguments().getSerializable(BUNDLE_REPORT_RESOURCE_DATA);
        mTvTitle.setText(R.string.report_reason_title);
        showResource(mReportResourceBean.getTitle(), mReportResourceBean.getDes(), mReportResourceBean.getImg());
        // The free text box starts hidden because no reason is chosen yet.
        mEtReportContent.setVisibility(View.GONE);
        mBtReport.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        super.initData();
        // Only a user item with no title is fetched by id. Other items show what they carried.
        if (mReportResourceBean.getType() == ReportType.USER && TextUtils.isEmpty(mReportResourceBean.getTitle())) {
            mPresenter.getUserInfoById(Long.valueOf(mReportResourceBean.getId()));
        }
    }

    private void showResource(String title, String des, String img) {
        mTvResourceTitle.setText(title);
        mTvResourceDes.setText(des);
        // An empty description or image hides its view instead of leaving a blank gap.
        mTvResourceDes.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(img)) {
            mIvImg.setVisibility(View.GONE);
        } else {
            mIvImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(img).into(mIvImg);
        }
    }

    public void onClick(View view) {
        View[] layers = {layerReport1, layerReport2, layerReport3, layerReport4, layerReport5, layerReport6, layerReport7};
        ImageView[] arrows = {txtArrow1, txtArrow2, txtArrow3, txtArrow4, txtArrow5, txtArrow6, txtArrow7};
        // Every row is redrawn: only the tapped one is selected and shows its arrow, and INVISIBLE
        // keeps the space of the other arrows. mChosen is counted from 1, so tapping the third row
        // sets it to 3.
        for (int i = 0; i < layers.length; i++) {
            boolean chosen = layers[i] == view;
            layers[i].setSelected(chosen);
            arrows[i].setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
            if (chosen) {
                mChosen = i + 1;
            }
        }
        // The last reason is the user's own words.
        mEtReportContent.setVisibility(mChosen == 7 ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        TextView[] reasons = {txtReport1, txtReport2, txtReport3, txtReport4, txtReport5, txtReport6};
        // Rows 1 to 6 use their label text at index mChosen - 1, so mChosen 3 reads txtReport3.
        // Row 7 uses the typed text, and no choice gives an empty reason.
        String reason = mChosen == 0 ? "" : mChosen == 7 ? mEtReportContent.getInputContent() : reasons[mChosen - 1].getText().toString();
        // An empty reason stops here. With row 7 the message asks the user to type a reason;
        // otherwise it asks them to choose one.
        if (TextUtils.isEmpty(reason)) {
            showSnackErrorMessage(getString(mChosen == 7 ? R.string.report_input_reason : R.string.report_choose_reason));
            return;
        }
        mPresenter.report(reason, mReportResourceBean);
    }

    @Override
    public void showLoading() {
        // The report button's own animation serves as the loading indicator.
        mBtReport.handleAnimation(true);
    }

    @Override
    public void hideLoading() {
        mBtReport.handleAnimation(false);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
    }

    @Override
    public void reportSuccess(ReportResultBean data) {
        // The server's message is shown when it has one; otherwise a fixed success text is shown.
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(data.getMessage()) ? getString(R.string.report_success) : data.getMessage());
        getActivity().finish();
    }

    @Override
    public void getUserInfoResult(UserInfoBean userInfoBean) {
        // A null user leaves the header as it was.
        if (userInfoBean != null) {
            showResource(userInfoBean.getName(), null, null);
        }
    }
}
