/*
 * Binds one video dynamic to a cell of a multi-type list. It claims only items that carry a video,
 * sizes the cover's height to the grid column width, and loads the cover with Glide. The text, the
 * author name, the like icon and the count all come from the item. A tap on the like icon is
 * passed to a listener set from outside, together with the cell's position at tap time.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A cell of the video grid: the video's cover at the cover's proportions, the text, the author
 * and the like button with its count.
 */
public class DynamicVideoListAdapter implements ItemViewDelegate<DynamicDetailBean> {

    /**
     * Stays null until set; while it is null, like taps do nothing.
     */
    private OnLikeClickLisenler mOnLikeClickLisenler;

    /** Hears a tap on a cell's like button. */
    public interface OnLikeClickLisenler {
        void onLikeClicked(LottieAnimationView view, int adapterPosition, DynamicDetailBean data);
    }

    public void setOnLikeClickLisenler(OnLikeClickLisenler lisenler) {
        mOnLikeClickLisenler = lisenler;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_video_list;
    }

    /** Every dynamic with a video. */
    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return item.getVideo() != null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean data, DynamicDetailBean lastT, int position, int itemCount) {
        DynamicDetailBean.Video video = data.getVideo();
        ImageView cover = holder.getImageViwe(R.id.iv_cover);
        // The screen width is split evenly over the grid's span count; with a 1080 px screen and a
        // spanCount of 2, each column is 540 px.
        int columnWidth = holder.getConvertView().getResources().getDisplayMetrics().widthPixels / DynamicVideoListFragment2.spanCount;
        ViewGroup.LayoutParams params = cover.getLayoutParams();
        Avatar coverImage = video.getCover();
        // The height keeps the cover's aspect ratio: a 720x1280 cover in a 540 px column gives
        // 540*1280/720 = 960 px. With no cover, or a zero width or height, the cell falls back to
        // 4:3 portrait, 540*4/3 = 720 px. The checks keep the division away from zero, and integer
        // math drops any fraction.
        params.height = coverImage != null && coverImage.getWidth() > 0 && coverImage.getHeight() > 0
                ? columnWidth * coverImage.getHeight() / coverImage.getWidth() : columnWidth * 4 / 3;
        cover.setLayoutParams(params);
        // The placeholder and the error image are the same loading image, so a missing cover URL
        // or a failed load leaves that image showing.
        Glide.with(cover.getContext())
                .load(coverImage != null ? coverImage.getUrl() : null)
                .placeholder(R.mipmap.img_bg_video_loading)
                .error(R.mipmap.img_bg_video_loading)
                .into(cover);

        // Empty or null content is replaced by the string resource, so the cell never shows blank
        // text.
        holder.setText(R.id.tv_content, TextUtils.isEmpty(data.getFeed_content())
                ? holder.getConvertView().getResources().getString(R.string.video_list_null_content) : data.getFeed_content());
        // A missing author or name shows an empty string rather than text left over from a
        // recycled cell.
        holder.setText(R.id.tv_name, data.getUserInfoBean() == null || data.getUserInfoBean().getName() == null ? "" : data.getUserInfoBean().getName());

        LottieAnimationView like = holder.getView(R.id.iv_like);
        // The icon is reset on every bind, because a recycled cell may still show another item's
        // liked state.
        like.setImageResource(data.isHas_digg() ? R.mipmap.ico_momentslist_zan_on : R.mipmap.icon_home_dianzan_white);
        holder.setText(R.id.tv_like, ConvertUtils.numberConvert(data.getFeed_digg_count()));
        like.setOnClickListener(v -> {
            // The position is read at tap time, because the cell may have moved since it was
            // bound. RecyclerView reports -1 while the item is being removed or rebound, and then
            // the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (mOnLikeClickLisenler != null && adapterPosition >= 0) {
                mOnLikeClickLisenler.onLikeClicked(like, adapterPosition, data);
            }
        });
    }
}
