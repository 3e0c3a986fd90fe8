/*
 * Runs the guide screen. initData asks the presenter to check login, and OnShowGuide reveals the
 * banner layer and has the presenter refresh feed types and fetch the boot advert. The presenter
 * answers through initAdvertData, which layers the advert, when there is one, over the welcome
 * content as a full-size image. The enter, jump and skip texts all open the home screen and close
 * this activity.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.youth.banner.Banner;

import java.util.List;

import butterknife.BindView;

/**
 * The guide: the welcome text with its enter and skip buttons, or the cached boot advert over it,
 * then the home screen.
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    @BindView(R.id.layer_banner)
    View layerBanner;
    @BindView(R.id.guide_banner)
    Banner mGuideBanner;
    @BindView(R.id.guide_text)
    TextView mGuideText;
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.txt_jump)
    TextView txtJump;
    @BindView(R.id.rg_page_dot)
    RadioGroup rgPageDot;
    @BindView(R.id.txt_into)
    TextView txtInto;
    @BindView(R.id.iv_guide_bottom)
    ImageView ivGuideBottom;
    @BindView(R.id.layer_ad)
    FrameLayout layerAd;
    @BindView(R.id.txt_skip)
    TextView txtSkip;

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        txtInto.setOnClickListener(v -> goHome());
        txtJump.setOnClickListener(v -> goHome());
        txtSkip.setOnClickListener(v -> goHome());
    }

    @Override
    protected void initData() {
        // The rest of the flow depends on the presenter calling back OnShowGuide or
        // initAdvertData; this fragment starts nothing else itself.
        mPresenter.checkLogin();
    }

    @Override
    public void OnShowGuide() {
        layerBanner.setVisibility(View.VISIBLE);
        mPresenter.updateFeedTypesData();
        mPresenter.getBootAdvert();
    }

    @Override
    public void initAdvertData(List<RealAdvertListBean> adverts) {
        // Null means the cache read failed and empty means none is stored; both leave the ad layer
        // hidden. Only the first advert is ever shown.
        if (adverts == null || adverts.isEmpty()) {
            return;
        }
        RealAdvertListBean advert = adverts.get(0);
        RealAdvertListBean.ImageAdvert image = advert.getAdvertFormat().getImage();
        ImageView adView = new ImageView(mActivity);
        adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setContentDescription(advert.getTitle());
        adView.setOnClickListener(v -> RealAdvertListBean.handleAdervtClick(mActivity, image.getLink(), advert.getTitle()));
        // Index 0 puts the image beneath any views already in the layer, so those stay drawn on
        // top of it.
        layerAd.addView(adView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(image.getImage()).into(adView);
        layerAd.setVisibility(View.VISIBLE);
    }

    private void goHome() {
        startActivity(new Intent(mActivity, HomeActivity.class));
        // Finishing means pressing back on the home screen does not return to the guide.
        mActivity.finish();
    }
}
