/*
 * Binds short-video feed items, one per full-screen page, and feeds Glide's ListPreloader with
 * cover requests and sizes for upcoming items. Each item is either an ad slot or a normal post; an
 * ad slot (adIndex above -1) takes its express ad from the ads map and renders it into an overlay.
 * For a post, convert fills in the cover, player, author, counters and optional linked goods,
 * knowledge, news or event card, and wires every button to a throttled RxView click stream.
 * Partial rebinds carry IITSListView payload keys, and only the matching counters, follow button
 * or circle logo are refreshed through bindStats and loadCircleTag. Taps leave the adapter as
 * itemClickListener codes 0 to 4 or as eventListener.onCloseClick, and
 * presenter.handleTouristControl can cancel avatar, like and follow taps.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jakewharton.rxbinding.view.RxView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as both model provider and size provider, so a single instance can be passed to Glide's
 * ListPreloader for both roles.
 */
public class VideoListAdapter extends CommonAdapter<DynamicDetailBean> implements ListPreloader.PreloadModelProvider<DynamicDetailBean>, ListPreloader.PreloadSizeProvider<DynamicDetailBean> {

    /**
     * Express ads keyed by a bean's adIndex. An ad item whose index has no entry here falls back
     * to showing the video player instead of the ad overlay.
     */
    public HashMap<Integer, TTNativeExpressAd> ads = new HashMap<>();

    /**
     * Only onCloseClick is called on it in this class, and the exit click stream drops taps while
     * it is null.
     */
    public OnClickEventListener eventListener;
    /**
     * Receives action codes 0 like, 1 follow, 2 comment, 3 share and 4 more. Each stream that
     * calls it filters out taps while it is null.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Used both for cover thumbnails in convert and for preload requests, so both kinds of load
     * run under the same Glide request manager.
     */
    public RequestManager requestManager;
    /**
     * Its handleTouristControl is checked before avatar, like and follow actions, and a true
     * result cancels the action.
     */
    public AppBasePresenter presenter;

    /**
     * Stores the caller's map by reference instead of merging, so entries the caller adds later
     * are seen on the next bind. No rebind is triggered here.
     */
    public void setAds(HashMap<Integer, TTNativeExpressAd> ads) {
        this.ads = ads;
    }

    /**
     * Every item, ad or post, inflates R.layout.item_video_list, so both kinds share one layout
     * and switch views on and off inside it.
     */
    public VideoListAdapter(Context context, List<DynamicDetailBean> datas, RequestManager requestManager, AppBasePresenter presenter) {
        super(context, R.layout.item_video_list, datas);
        this.requestManager = requestManager;
        this.presenter = presenter;
    }

    /**
     * A null or empty payload list means a full rebind through the three-argument convert overload
     * with the previous item. Otherwise only the parts named by the payload keys are refreshed.
     * For example, payloads holding REFRESH_LIKE and REFRESH_CIRCLE_FOLLOW update the like icon
     * and count and reload the circle logo, and leave the player untouched.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean bean, DynamicDetailBean lastBean, List<Object> partialUpdatePayloads) {
        if (partialUpdatePayloads == null || partialUpdatePayloads.isEmpty()) {
            convert(holder, bean, lastBean);
        } else {
            // The payloads passed here are non-empty, so bindStats takes its selective branch.
            bindStats(holder, bean, partialUpdatePayloads);
            if (partialUpdatePayloads.contains(IITSListView.REFRESH_CIRCLE_FOLLOW)) {
                // 更新关注圈子的logo
                loadCircleTag(bean, holder.getView(R.id.iv_tag_head), holder.getView(R.id.ll_circle_container));
            }
        }
    }

    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Clamps the requested position to the last index, so look-ahead past the end reuses the final
     * item. With 5 items, a request for position 7 returns item 4.
     */
    @Override
    public List<DynamicDetailBean> getPreloadItems(int position) {
        return Collections.singletonList(getItem(position >= mDatas.size() ? mDatas.size() - 1 : position));
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * A zero count shows the plain share label; any other count is formatted by
     * ConvertUtils.numberConvert.
     */
    private void setShareCount(ViewHolder holder, int num) {
        holder.setText(R.id.tv_share, num == 0 ? holder.getConvertView().getResources().getString(R.string.share) : ConvertUtils.numberConvert(num));
    }

    /**
     * Full bind. adIndex chooses between the ad layout and the post layout. Holders are recycled
     * between ad and post items, so each branch must reset every view the other branch hides,
     * disables or replaces.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean bean, int position) {

        // 广告视频位置
        int adIndex = bean.getAdIndex();
        // -1 marks a normal post; an index of 0 or above is a key into ads.
        boolean showAd = adIndex > -1;

        LogQ.d(VideoListAdapter.class, "convert showAd " + showAd);

        TSVideoPlayer videoPlayer = holder.getView(R.id.videoplayer);
        ImageView exitView = holder.getView(R.id.iv_exit);
        ImageView moreView = holder.getView(R.id.iv_more);
        TextView nickView = holder.getView(R.id.tv_send_name);
        RoundImageView tagHeadView = holder.getView(R.id.iv_tag_head);
        TextView circleNameView = holder.getView(R.id.tv_circle_name);
        LinearLayout circleContainer = holder.getView(R.id.ll_circle_container);
        TextView contentView = holder.getView(R.id.tv_content);
        TextView verifyNameView = holder.getView(R.id.tv_user_verify_name);
        ImageView verifyTagView = holder.getView(R.id.iv_user_verify_tag);
        TextView commentView = holder.getView(R.id.txt_comment);

        // The ad branch hides the author, text and circle views and the linked-content card. The
        // post branch shows the same views again, so the two lists must change together.
        if (showAd) {
            hideView(commentView);
            hideView(circleNameView);
            hideView(verifyTagView);
            hideView(moreView);
            hideView(contentView);
            hideView(verifyNameView);
            hideView(nickView);
            hideView(tagHeadView);
            holder.setVisible(R.id.fl_goods_container, View.GONE);

            // For ads the player is built without a URL or thumbnail, and setStartAfterPrepared is
            // false, unlike in the post branch.
            holder.gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setLooping(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setStartAfterPrepared(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // f and i change GSYVideoManager.m().a(...) the same way in both branches.
                        // i clears the flag only when the player is not fullscreen.
                        @Override
                        public void f(String url, Object... objects) {
                            super.f(url, objects);
                            GSYVideoManager.m().a(true);
                        }

                        @Override
                        public void i(String url, Object... objects) {
                            super.i(url, objects);
                            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.m().a(false);
                            }
                        }

                        // t casts its first extra argument to String and shows it in the current
                        // player's title view, so that argument must be present and be a String.
                        @Override
                        public void t(String url, Object... objects) {
                            super.t(url, objects);
                            GSYVideoManager.m().a(false);
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(videoPlayer);

            int borderWidth = holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.border);
            int borderColor = ContextCompat.getColor(holder.getConvertView().getContext(), R.color.white);
            int avatarSize = holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.right_tool_user_avatar);
            // The avatar is still drawn with the same border and size as for posts, but it is
            // disabled below.
            ImageUtils.loadCircleUserHeadPicWithBorder(bean.getUserInfoBean(), holder.getView(R.id.iv_user_avatar),
                    borderWidth, borderColor, avatarSize, false);
            ImageUtils.showCrown(bean.getUserInfoBean(), holder.getView(R.id.iv_user_avatar));

            // 点赞，关注，分享，评论置灰
            holder.getView(R.id.iv_user_avatar).setEnabled(false);
            // These stay visible but disabled, so the ad page keeps the side toolbar layout while
            // ignoring taps. The post branch enables all five again.
            holder.getView(R.id.iv_like).setEnabled(false);
            holder.getView(R.id.iv_follow).setEnabled(false);
            holder.getView(R.id.tv_commented).setEnabled(false);
            holder.getView(R.id.tv_share).setEnabled(false);

            // 点赞，评论默认值
            holder.getTextView(R.id.tv_like).setText(mContext.getString(R.string.dig_str));

            holder.getTextView(R.id.tv_commented).setText(mContext.getString(R.string.comment));

            // Overlay that holds the rendered ad view in place of the player.
            FrameLayout adLayer = holder.getView(R.id.layer_ad);

            // 加载广告
            TTNativeExpressAd ad = ads.get(adIndex);
            // A missing entry for this adIndex leads to the else branch, which hides the overlay
            // and shows the player.
            if (ad != null) {
                // The listener attaches the ad view to the overlay only in onRenderSuccess, while
                // the overlay itself is made visible right away below.
                ad.setCanInterruptVideoPlay(true);
                ad.render();
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogQ.d(VideoListAdapter.class, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogQ.d(VideoListAdapter.class, "onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        LogQ.d(VideoListAdapter.class, "onRenderFail");
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        LogQ.d(VideoListAdapter.class, "onRenderSuccess");
                        // Clears any view left from an earlier bind. It also detaches the ad view
                        // from a former parent, because Android rejects adding a view that already
                        // has a parent.
                        adLayer.removeAllViews();
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        adLayer.addView(view);
                    }
                });
                // The ad overlay replaces the player for this page.
                adLayer.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            } else {
                adLayer.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            }
        } else {
            // Restores what an earlier ad bind on this holder may have hidden, disabled or
            // replaced.
            showView(commentView);
            showView(circleNameView);
            showView(verifyTagView);
            showView(moreView);
            showView(contentView);
            showView(verifyNameView);
            showView(nickView);
            showView(tagHeadView);
            holder.getView(R.id.layer_ad).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_user_avatar).setEnabled(true);
            holder.getView(R.id.iv_like).setEnabled(true);
            holder.getView(R.id.iv_follow).setEnabled(true);
            holder.getView(R.id.tv_commented).setEnabled(true);
            holder.getView(R.id.tv_share).setEnabled(true);
            //点赞
            bindStats(holder, bean, null);

            String message = bean.getFeed_content();
            // Empty post text is replaced by a placeholder string, so the content view never shows
            // blank.
            if (TextUtils.isEmpty(message)) {
                message = mContext.getString(R.string.video_list_null_content);
            }


            // 用户昵称
            nickView.setText(mContext.getString(R.string.prefix_video_user_nick, bean.getUserInfoBean() == null ? "" : bean.getUserInfoBean().getName()));


            UserInfoBean userInfoBean = bean.getUserInfoBean();
            // The auth icon is drawn at the end of the nickname when is_auth is 1 and cleared
            // otherwise, so a recycled holder does not keep the previous author's icon.
            if (userInfoBean != null) {
                // 是否认证
                if (userInfoBean.getIs_auth() == 1) {
                    nickView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_auth_light), null);
                } else {
                    nickView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                holder.getTextView(R.id.tv_name).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }

            // 设置动态内容
            contentView.setText(message);

            // 认证
            if (userInfoBean != null && bean.getUserInfoBean().getVerified() != null &&
                    bean.getUserInfoBean().getVerified().getStatus() == 1) {
                verifyNameView.setVisibility(View.VISIBLE);
                verifyTagView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getUserInfoBean().getVerified().getSlogan())) {
                    verifyNameView.setText(bean.getUserInfoBean().getVerified().getSlogan());
                }

                verifyTagView.setImageResource(ImageUtils.getVerifyResourceIdForText(bean.getUserInfoBean().getVerified().getType()));
            } else {
                verifyNameView.setVisibility(View.INVISIBLE);
                verifyTagView.setVisibility(View.INVISIBLE);
            }


            // getVideo() is dereferenced without a null check, so every non-ad item must carry a
            // video.
            DynamicDetailBean.Video video = bean.getVideo();

            // Prefers the uploaded resource URL and falls back to the plain video URL.
            // getPreloadRequestBuilder makes the same URL choice.
            String loadUrl;
            if (video.getResource() != null) {
                loadUrl = video.getResource().getUrl();
            } else {
                loadUrl = video.getUrl();
            }
            // A new ImageView is created on each bind and becomes the player's thumbnail. The
            // cover load is started into it before it is handed to the builder.
            ImageView coverView = new ImageView(mContext);
            // Without a resource, the thumbnail is loaded from the video URL itself and keyed by
            // coverlocal plus created_at, so a changed local cover or timestamp produces a new
            // cache entry. With a resource, the cover URL is used, or the resource URL when there
            // is no cover, and only the transformed result is disk-cached.
            if (video.getResource() == null) {
                requestManager.load(loadUrl)
                        .signature(new ObjectKey(video.getCoverlocal() + bean.getCreated_at()))
                        .error(R.mipmap.img_bg_video_loading)
                        .placeholder(R.mipmap.img_bg_video_loading).into(coverView);
            } else {
                requestManager.load(video.getCover() != null ?
                        video.getCover().getUrl() : loadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.img_bg_video_loading)
                        .placeholder(R.mipmap.img_bg_video_loading).into(coverView);
            }
            // Unlike the ad branch, this sets the URL and thumbnail and starts playback once
            // prepared. setPlayPosition ties the player to this adapter position.
            holder.gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(coverView)
                    .setUrl(loadUrl)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setLooping(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setStartAfterPrepared(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void f(String url, Object... objects) {
                            super.f(url, objects);
                            GSYVideoManager.m().a(true);
                        }

                        @Override
                        public void i(String url, Object... objects) {
                            super.i(url, objects);
                            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.m().a(false);
                            }
                        }

                        @Override
                        public void t(String url, Object... objects) {
                            super.t(url, objects);
                            GSYVideoManager.m().a(false);
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(videoPlayer);
            // The title and back button are hidden after build, so the feed page shows neither.
            videoPlayer.getTitleTextView().setVisibility(View.GONE);

            videoPlayer.getBackButton().setVisibility(View.GONE);

            // Only the first topic's name is shown. With no topics the text is not touched here,
            // but loadCircleTag hides the whole circle container.
            if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                circleNameView.setText(bean.getTopics().get(0).getName());
            }


            loadCircleTag(bean, tagHeadView, circleContainer);

            // 用户头像
            int borderWidth = holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.border);
            int borderColor = ContextCompat.getColor(holder.getConvertView().getContext(), R.color.white);
            int avatarSize = holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.right_tool_user_avatar);
            ImageUtils.loadCircleUserHeadPicWithBorder(bean.getUserInfoBean(), holder.getView(R.id.iv_user_avatar),
                    borderWidth, borderColor, avatarSize, false);

            // The level image URL is read only for logging.
            String levelImgUrl = userInfoBean == null ? null : userInfoBean.getLevel_img_url();
            LogQ.d(VideoListAdapter.class, "convert level imag url = " + levelImgUrl);


            // Exit taps are throttled to one per second and skipped while eventListener is null.
            RxView.clicks(exitView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(aVoid -> eventListener != null)
                    .subscribe(aVoid -> {
                        eventListener.onCloseClick();
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
            // 点击头像
            RxView.clicks(holder.getView(R.id.iv_user_avatar))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        // The tourist check runs on each tap; when it returns true the profile
                        // screen is not opened.
                        if (presenter.handleTouristControl()) {
                            return;
                        }
                        PersonalCenterFragment.startPersonalCenter(mContext, bean.getUserInfoBean());
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
            // 帖子圈子点击
            RxView.clicks(holder.getView(R.id.ll_circle_container))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        // The default getRouteKey is empty, so the circle detail screen opens. A
                        // subclass that returns a key makes the tap finish the host Activity
                        // instead. topics.get(0) is only reachable while the container is visible,
                        // and loadCircleTag makes it visible only when at least one topic exists.
                        if (!TextUtils.isEmpty(getRouteKey())) {
                            if (getContext() instanceof Activity) {
                                ((Activity) getContext()).finish();
                            }
                        } else {
                            CircleDetailActivity.startCircleDetail(mContext, bean.getTopics().get(0).getId());
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });

            // 点赞
            RxView.clicks(holder.getView(R.id.iv_like))
                    .throttleFirst(1100, TimeUnit.MILLISECONDS)
                    .filter(aVoid -> itemClickListener != null)
                    .subscribe(aVoid -> {
                        LogQ.d(VideoListAdapter.class, "convertlike");
                        // Taps on an already liked post do nothing here, so this button only adds
                        // likes. The throttle here is 1100 ms rather than one second.
                        if (bean.isHas_digg()) {
                            return;
                        }
                        if (presenter.handleTouristControl()) {
                            return;
                        }

                        TextView textView = holder.getTextView(R.id.tv_like);
                        LottieAnimationView likeView = holder.getView(R.id.iv_like);

                        // The liked state picks the dislike animation and subtracts one, otherwise
                        // the like animation is used and one is added, for example 9 shown as 10.
                        // Only the views change; the bean keeps its stored count.
                        likeView.setAnimation(bean.getHas_digg() ? R.raw.white_dislike : R.raw.white_like);
                        // Cancels and clears old listeners before replaying, so repeated taps on a
                        // recycled view do not stack listeners.
                        likeView.cancelAnimation();
                        likeView.removeAllAnimatorListeners();

                        int feed_digg_count = bean.getHas_digg() ? bean.getFeed_digg_count() - 1 : bean.getFeed_digg_count() + 1;
                        textView.setText(feed_digg_count == 0 ? textView.getResources().getString(R.string.dig_str) : ConvertUtils.numberConvert(feed_digg_count));
                        likeView.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        likeView.playAnimation();
                        // Code 0 is sent right away, without waiting for the animation to finish.
                        itemClickListener.onItemClick(0);

                    });


            // Old animator listeners are removed before a new one is added, so each tap reports
            // code 1 once, from onAnimationEnd.
            RxView.clicks(holder.getView(R.id.iv_follow))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(v -> itemClickListener != null)
                    .subscribe(o -> {
                        if (presenter.handleTouristControl()) {
                            return;
                        }
                        ((LottieAnimationView) holder.getView(R.id.iv_follow)).removeAllAnimatorListeners();
                        ((LottieAnimationView) holder.getView(R.id.iv_follow)).addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                itemClickListener.onItemClick(1);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        ((LottieAnimationView) holder.getView(R.id.iv_follow)).playAnimation();
                    });

            // Both the counter view and the comment text view send code 2.
            RxView.clicks(holder.getView(R.id.tv_commented))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(aVoid -> itemClickListener != null)
                    .subscribe(aVoid -> {
                        itemClickListener.onItemClick(2);
                    });


            RxView.clicks(commentView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(aVoid -> itemClickListener != null)
                    .subscribe(aVoid -> {
                        itemClickListener.onItemClick(2);
                    });

            // 分享
            RxView.clicks(holder.getView(R.id.tv_share))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(aVoid -> itemClickListener != null)
                    .subscribe(aVoid -> {
                        // Share sends code 3.
                        itemClickListener.onItemClick(3);
                    });

            // 更多
            RxView.clicks(moreView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(aVoid -> itemClickListener != null)
                    .subscribe(aVoid -> {
                        // More sends code 4.
                        itemClickListener.onItemClick(4);
                    });

            // 查看商品
            boolean mallCommodities = "mall_commodities".equals(bean.getRepostable_type()) && bean.getCommodity() != null;
            // Each of the four link kinds needs both its repostable_type and its payload object.
            // They are checked in this order, so the first match decides which card is shown.
            final boolean mallKnowledge = "knowledge".equals(bean.getRepostable_type()) && bean.getKnowledge() != null;
            final boolean mallInfo = "infos".equals(bean.getRepostable_type()) && bean.getInfoBean() != null;
            final boolean mallActivity = "events".equals(bean.getRepostable_type()) && bean.getActivitiesBean() != null;

            // Each branch sets the title and icon, shows the card and wires a click that finishes
            // the host Activity when a route key exists. Without a key it opens the matching
            // detail screen.
            if (mallCommodities) {
                holder.setText(R.id.tv_goods_title, bean.getCommodity().getTitle());
                holder.getImageViwe(R.id.iv_goods_icon).setImageResource(R.mipmap.ico_goods_buy_white);
                holder.setVisible(R.id.fl_goods_container, View.VISIBLE);
                // 动态条目的商品列表
                RxView.clicks(holder.getView(R.id.fl_goods_container))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .filter(aVoid -> itemClickListener != null)
                        .subscribe(aVoid -> {
                            if (!TextUtils.isEmpty(getRouteKey())) {
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                            } else {
                                // 查看商品详情
                                GoodsDetailActivity.Companion.startGoodsDetail(getContext(), bean.getCommodity());
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            } else if (mallKnowledge) {// 查看知识
                // Knowledge link: same card, knowledge icon, opens the knowledge detail screen.
                holder.setText(R.id.tv_goods_title, bean.getKnowledge().getTitle());
                holder.getImageViwe(R.id.iv_goods_icon).setImageResource(R.mipmap.ico_knowledge_white);
                holder.setVisible(R.id.fl_goods_container, View.VISIBLE);
                // 动态条目的商品列表
                RxView.clicks(holder.getView(R.id.fl_goods_container))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .filter(aVoid -> itemClickListener != null)
                        .subscribe(aVoid -> {
                            if (!TextUtils.isEmpty(getRouteKey())) {
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                            } else {
                                // 查看知识详情
                                KownledgeDetailActivity.Companion.startKnowledgeDetail(getContext(), bean.getKnowledge());
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            } else if (mallInfo) {// 查看资讯
                // News link: same card, news icon, opens the news detail screen.
                holder.setText(R.id.tv_goods_title, bean.getInfoBean().getTitle());
                holder.getImageViwe(R.id.iv_goods_icon).setImageResource(R.mipmap.ico_news_white);
                holder.setVisible(R.id.fl_goods_container, View.VISIBLE);
                // 动态条目的商品列表
                RxView.clicks(holder.getView(R.id.fl_goods_container))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .filter(aVoid -> itemClickListener != null)
                        .subscribe(aVoid -> {
                            if (!TextUtils.isEmpty(getRouteKey())) {
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                            } else {
                                // 查看资讯详情
                                InfoDetailActivity.Companion.startInfoDetail(getContext(), bean.getInfoBean());
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            } else if (mallActivity) {// 查看活动
                // Event link: same card, event icon, opens the event detail screen.
                holder.setText(R.id.tv_goods_title, bean.getActivitiesBean().getTitle());
                holder.getImageViwe(R.id.iv_goods_icon).setImageResource(R.mipmap.ico_video_activity);
                holder.setVisible(R.id.fl_goods_container, View.VISIBLE);
                // 动态条目的商品列表
                RxView.clicks(holder.getView(R.id.fl_goods_container))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .filter(aVoid -> itemClickListener != null)
                        .subscribe(aVoid -> {
                            if (!TextUtils.isEmpty(getRouteKey())) {
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                            } else {
                                // 查看活动详情
                                ActivitiesDetailActivity.Companion.startActivitiesDetail(getContext(), bean.getActivitiesBean());
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            } else {
                // Hides the card when no kind matches, so a recycled holder does not keep an
                // earlier item's card.
                holder.setVisible(R.id.fl_goods_container, View.GONE);
            }
        }

    }

    /**
     * Shows the container and loads the first topic's logo, using the bundled circle background
     * when the logo is null, while loading and on error. With no topics the container is hidden.
     * Called by full binds and for the REFRESH_CIRCLE_FOLLOW payload.
     */
    private void loadCircleTag(DynamicDetailBean bean, RoundImageView tagHeadView, LinearLayout circleContainer) {
        if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
            circleContainer.setVisibility(View.VISIBLE);
            CircleListBean circleInfoBean = bean.getTopics().get(0);
            Glide.with(mContext)
                    .load(circleInfoBean.getLogo() != null ? circleInfoBean.getLogo().getUrl() : R.mipmap.pic_circle_bg)
                    .placeholder(R.mipmap.pic_circle_bg)
                    .error(R.mipmap.pic_circle_bg)
                    .into(tagHeadView);
        } else {
            circleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for ad items, so nothing is preloaded for them. For posts it loads the same URL
     * that convert's cover load chooses, but without the signature or disk-cache options used
     * there.
     */
    @Override
    public RequestBuilder getPreloadRequestBuilder(DynamicDetailBean item) {
        if (item.getAdIndex() > -1) {
            return null;
        } else {
            DynamicDetailBean.Video video = item.getVideo();
            String loadUrl;
            if (video.getResource() != null) {
                loadUrl = video.getResource().getUrl();
            } else {
                loadUrl = video.getUrl();
            }
            return video.getResource() == null ?
                    requestManager
                            .load(loadUrl) :
                    requestManager
                            .load(video.getCover() != null ? video.getCover().getUrl() : loadUrl);
        }
    }

    /**
     * A single buffer returned for every item. It stays null until an item with a cover is seen,
     * and keeps the last cover's size for items without one.
     */
    public int[] preloadSize;

    @Override
    public int[] getPreloadSize(DynamicDetailBean item, int adapterPosition, int perItemPosition) {
        // 预加载一张，加载图宽高要与后面正常显示图一致
        if (item.getVideo() != null && item.getVideo().getCover() != null) {
            // Created once and then overwritten in place. For example, a 720 by 1280 cover sets it
            // to [720, 1280], and that same array is returned for a following item with no cover.
            if (preloadSize == null) {
                preloadSize = new int[2];
            }
            preloadSize[0] = item.getVideo().getCover().getWidth();
            preloadSize[1] = item.getVideo().getCover().getHeight();
        }
        return preloadSize;
    }


    /**
     * Null or empty payloads refresh follow, like, comment and share together. Otherwise each
     * REFRESH key listed below refreshes only its own part, and other keys such as
     * REFRESH_CIRCLE_FOLLOW are handled by the caller.
     */
    private void bindStats(ViewHolder itemHolder, DynamicDetailBean data, List<Object> partialUpdatePayloads) {

        TextView tv_like = itemHolder.getTextView(R.id.tv_like);
        LottieAnimationView iv_like = itemHolder.getView(R.id.iv_like);
        LottieAnimationView iv_follow = itemHolder.getView(R.id.iv_follow);
        if (partialUpdatePayloads == null || partialUpdatePayloads.isEmpty()) {
            updateFollowState(data, iv_follow);
            updateLikeState(data, tv_like, iv_like);
            setCommentCount(itemHolder, data.getFeed_comment_count());
            setShareCount(itemHolder, data.getFeed_share_count());

        } else {
            if (partialUpdatePayloads.contains(IITSListView.REFRESH_LIKE)) {
                updateLikeState(data, tv_like, iv_like);
            }
            if (partialUpdatePayloads.contains(IITSListView.REFRESH_COMMENT)) {
                setCommentCount(itemHolder, data.getFeed_comment_count());
            }

            if (partialUpdatePayloads.contains(IITSListView.REFRESH_SHARE)) {
                setShareCount(itemHolder, data.getFeed_share_count());
            }
            if (partialUpdatePayloads.contains(IITSListView.REFRESH_USERFOLLOW)) {
                updateFollowState(data, iv_follow);
            }
        }
    }

    /**
     * 更新评论数，为 0 时显示默认文字
     *
     * @param holder
     * @param commentCount 评论数量
     */
    private void setCommentCount(ViewHolder holder, int commentCount) {
        holder.setText(R.id.tv_commented, commentCount == 0 ? holder.getConvertView().getResources().getString(R.string.comment) : ConvertUtils.numberConvert(commentCount));
    }

    /**
     * A static image on the Lottie view shows the resting liked or unliked state. Speed 2.5
     * applies to the next playAnimation, such as the one started by a like tap.
     */
    private void updateLikeState(DynamicDetailBean data, TextView tv_like, LottieAnimationView iv_like) {
        iv_like.setSpeed(2.5f);
        iv_like.setImageResource(data.getHas_digg() ? R.mipmap.ico_momentslist_zan_on : R.mipmap.icon_home_dianzan_white);
        tv_like.setText(data.getFeed_digg_count() == 0 ? tv_like.getResources().getString(R.string.dig_str) : ConvertUtils.numberConvert(data.getFeed_digg_count()));

    }

    /**
     * The follow button shows only for other users who are not yet followed. It is hidden on the
     * user's own feeds, on already followed users and on feeds without their user.
     */
    private void updateFollowState(DynamicDetailBean data, LottieAnimationView iv_follow) {
        // getUser_id() is dereferenced first, so the bean must have a non-null user id.
        iv_follow.setVisibility(!data.getUser_id().equals(AppApplication.getMyUserId()) && data.getUserInfoBean() != null &&
                !data.getUserInfoBean().isFollower() ? View.VISIBLE : View.GONE);
        iv_follow.setSpeed(2.5f);
    }


    /**
     * Replaces any earlier listener; null is allowed and makes the exit stream drop taps.
     */
    public void setOnClickEventListener(OnClickEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Of these callbacks, only onCloseClick is invoked by this class.
     */
    public interface OnClickEventListener {
        /**
         * 评论事件
         *
         * @param bean
         */
        void onCommentClick(DynamicDetailBean bean);

        /**
         * 添加关注
         *
         * @param circle
         */
        void onCatFollowClick(CircleListBean circle);

        /**
         * 控制视频关闭
         */
        void onCloseClick();
    }


    /**
     * Replaces any earlier listener; null is allowed and makes the action streams drop taps.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置通用点击监听，点击可以类别播放，评论，分享，更多
     */
    public interface OnItemClickListener {
        /**
         * @param type 0 点赞 1 关注 2评论 3 分享 4 更多
         */
        void onItemClick(int type);
    }


    /**
     * Overridable hook; this class returns 0.
     */
    public int getExtraCount() {
        return 0;
    }

    /**
     * A non-empty value makes circle and linked-content taps finish the host Activity instead of
     * opening detail screens. It is empty here, so those taps open the detail screens.
     */
    public String getRouteKey() {
        return "";
    }
}
