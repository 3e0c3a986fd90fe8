/*
 * Shows one goods' detail from the GoodsBean in its arguments: a banner child, a
 * GoodsCommentDynamicFragment listing comment dynamics, a comment count, and a sheet that overlays
 * one dynamic's comments. This fragment is handed to the comment list as a listener and implements
 * showCommentView; the sheet's CommentFragment is given it back as its hide listener, and
 * onBackPressed closes the sheet before anything else. mCommentCount is set by setCommentCount and
 * then moved by updateCommentCount.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerImageFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerVideoFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * A goods' detail: its title, its banner (the video when the first medium is a video), and the
 * dynamics that comment on it with their count; a dynamic's comments open over the page.
 */
public class GoodsDetailContainerFragment extends TSFragment<IBasePresenter>
        implements DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener {

    public static final String KEY_GOODS = "bundle_goods";

    private GoodsBean mGoods;
    private TextView mTvCommentCount;
    private int mCommentCount;
    private GoodsCommentDynamicFragment mComments;

    public static GoodsDetailContainerFragment newInstance(GoodsBean goods) {
        GoodsDetailContainerFragment fragment = new GoodsDetailContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_GOODS, goods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_goods_detail_container;
    }

    @Override
    protected String setCenterTitle() {
        return mGoods == null ? getString(R.string.video_title_goods_detail) : mGoods.getTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be missing; mGoods then stays null, initView skips every child, and
        // setCenterTitle falls back to the generic title.
        mGoods = getArguments() == null ? null : getArguments().getParcelable(KEY_GOODS);
    }

    @Override
    protected void initView(View rootView) {
        mTvCommentCount = rootView.findViewById(R.id.tv_goods_detail_comment_count);
        // Without goods there is no id to list comments for, so only the count view is looked up
        // and the rest of the page stays empty.
        if (mGoods == null) {
            return;
        }
        // A comments child already present means the fragment was restored with its children;
        // adding them again would stack duplicates, so only the count text is rebuilt.
        if (getChildFragmentManager().findFragmentById(R.id.fl_goods_detail_comments) != null) {
            setCommentCount(mGoods.getComment_count());
            return;
        }
        // The video banner when the first medium is a video, else the banner of its images.
        Fragment banner = null;
        // A null or empty photo list gives no banner; photos [video, image] give the video banner,
        // and [image, video] give the image banner.
        if (mGoods.getPhotos() != null && !mGoods.getPhotos().isEmpty()) {
            banner = mGoods.getPhotos().get(0).getVideo() != null
                    ? GoodsBannerVideoFragment.Companion.newInstance(mGoods)
                    : GoodsBannerImageFragment.Companion.newInstance(mGoods);
        }
        mComments = GoodsCommentDynamicFragment.Companion.newInstance(mGoods.getId(), this);
        if (banner != null) {
            // commitNow attaches both children synchronously, so the comment list is in place
            // before onRefresh is called below.
            getChildFragmentManager().beginTransaction().add(R.id.fl_goods_detail_banner, banner).commitNow();
        }
        getChildFragmentManager().beginTransaction().add(R.id.fl_goods_detail_comments, mComments).commitNow();
        setCommentCount(mGoods.getComment_count());
        // Starts the first load of the comment dynamics.
        mComments.onRefresh();
    }

    /** The comment count moves by delta (a comment dynamic sent here adds one). */
    public void updateCommentCount(int delta) {
        // Relative to the current count: with 3 shown, updateCommentCount(1) shows 4 and
        // updateCommentCount(-1) shows 2.
        mCommentCount += delta;
        mTvCommentCount.setText(getString(R.string.goods_detail_comment_count, mCommentCount));
    }

    /** The count the goods came with. */
    private void setCommentCount(int count) {
        // Overwrites instead of adding, so it is the call used whenever the goods' own count is
        // reapplied, as on a restore.
        mCommentCount = count;
        mTvCommentCount.setText(getString(R.string.goods_detail_comment_count, mCommentCount));
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int replyUserId, CommentFragment.OnCommentCountUpdateListener updateListener) {
        // The dynamic travels by parcel, and the caller's updateListener is attached so the
        // comment fragment can report count changes to whoever opened it.
        Bundle bundle = new Bundle();
        bundle.putParcelable(CommentFragment.KEY_DYNAMIC, dynamicDetailBean);
        CommentFragment commentFragment = CommentFragment.newInstance(bundle);
        commentFragment.setOnCommentCountUpdateListener(updateListener);
        commentFragment.setOnCommentHideListener(this);
        // replace keeps at most one sheet: opening another dynamic's comments discards the
        // previous CommentFragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_goods_detail_comment_sheet, commentFragment).commitNow();
        getView().findViewById(R.id.fl_goods_detail_comment_sheet).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommentHide() {
        // The sheet may already be gone, so its removal is guarded, and the container is hidden
        // either way.
        Fragment sheet = getChildFragmentManager().findFragmentById(R.id.fl_goods_detail_comment_sheet);
        if (sheet != null) {
            getChildFragmentManager().beginTransaction().remove(sheet).commitNow();
        }
        getView().findViewById(R.id.fl_goods_detail_comment_sheet).setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // While the sheet is visible, back closes it and counts as handled.
        if (getView() != null && getView().findViewById(R.id.fl_goods_detail_comment_sheet).getVisibility() == View.VISIBLE) {
            onCommentHide();
            return true;
        }
        Fragment banner = getChildFragmentManager().findFragmentById(R.id.fl_goods_detail_banner);
        // Otherwise only a banner that is a TSFragment gets a say; with no banner or another
        // fragment type, false lets the activity perform its default back.
        return banner instanceof TSFragment && ((TSFragment<?>) banner).onBackPressed();
    }
}
