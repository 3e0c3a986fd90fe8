/*
 * Shows the first media entry of a product as a video in the goods detail banner, using a GSY
 * video player and an OrientationUtils bound to it. newInstance puts the GoodsBean into the
 * arguments, initView creates orientationUtils, and initData reads the bean back and configures
 * the player through initVideoPlayer. initVideoPlayer uses orientationUtils, so initView has to
 * run before initData. The fragment registers itself as the player's VideoAllCallBack. Callback i
 * sets prepared, and the lifecycle methods toggle paused. Together the two flags decide whether
 * rotation changes are passed to the player and whether the player is released.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import kotlinx.android.synthetic.main.fragment_goods_video.*

/**
 * @Describe 商品详情轮播图中的视频
 */
class GoodsBannerVideoFragment : TSFragment<IBasePresenter>(), VideoAllCallBack {
    // Starts false and becomes true only in callback i. While false, rotation changes are ignored
    // and onDestroyView skips releasing the player.
    var prepared: Boolean = false
    // True from onPause until the next onResume. Rotation changes that arrive in that window are
    // not forwarded to the player.
    var paused: Boolean = false
    // Assigned in initView. Every other method dereferences it, so calling any of them earlier
    // fails on the uninitialized lateinit.
    lateinit var orientationUtils: OrientationUtils
    var mGoodsBean: GoodsBean? = null

    override fun initData() {
        if (arguments != null) {
            // Reads the bean that newInstance stored under BUNDLE_DATA_GOODS. When there are no
            // arguments or no bean, the player is never configured.
            mGoodsBean = arguments!!.getParcelable<GoodsBean>(BUNDLE_DATA_GOODS)
            if (mGoodsBean != null) {
                // Only photos[0] is used. Its video URL feeds the player and its image becomes the
                // thumbnail.
                if (mGoodsBean!!.photos[0] != null) {
                    initVideoPlayer(mGoodsBean!!.photos[0])
                }
            }

        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // The orientation option passed here is whatever createOrientationOption returns, which is
        // currently null.
        orientationUtils = OrientationUtils(mActivity, videoplayer, createOrientationOption())

    }

    private fun createOrientationOption():OrientationOption? {
        return null
    }

    override fun setUseSatusbar(): Boolean {
        return true;
    }

    override fun showToolbar() = false

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_video;
    }

    override fun setLeftImg() = 0;


    // Restores portrait first, then reports whatever GSYVideoManager.backFromWindowFull returns
    // for this context.
    override fun onBackPressed(): Boolean {
        orientationUtils.backToProtVideo()
        return GSYVideoManager.backFromWindowFull(context)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        /**
         * 全屏切换，请注意语句的顺序
         **/
        if (!prepared || paused)
            return

        val gsyVideoPlayer = videoplayer

        // Both flag arguments come from private methods that always return true.
        gsyVideoPlayer.onConfigurationChanged(mActivity, newConfig, orientationUtils,
                isAutoFullWithSize(), isShowFullAnimation())
    }

    override fun onDestroyView() {
        // The player is released only after it was prepared. The orientation listener is released
        // in every case, before the base teardown runs.
        if (prepared)
            videoplayer.getCurrentPlayer().release()

        orientationUtils.releaseListener()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback and marks orientationUtils as paused, so rotation changes are held back
        // until onResume reverses all three steps.
        videoplayer.getCurrentPlayer().onVideoPause()
        orientationUtils.setIsPause(true)
        paused = true
    }

    override fun onResume() {
        super.onResume()
        videoplayer.getCurrentPlayer().onVideoResume()
        orientationUtils.setIsPause(false)
        paused = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 开启全屏，如果当前未横屏，则先开启横屏
     */
    fun startFullscreen() {
        //直接横屏
        if (orientationUtils.getIsLand() !== 1) {
            // The click-driven rotation runs only when getIsLand() is not 1. Full-window mode
            // starts afterwards either way.
            orientationUtils.resolveByClick()
        }

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoplayer.startWindowFullscreen(mActivity, isAutoFullWithSize(), isShowFullAnimation())
    }

    override fun f(s: String?, vararg objects: Any?) {
        // Callback f only sends the player back to portrait through orientationUtils.
        orientationUtils.backToProtVideo();
    }

    override fun i(s: String?, vararg objects: Any?) {
        if (orientationUtils == null) {
            throw NullPointerException("initVideo() or initVideoBuilderMode() first")
        }
        // Re-enables orientation sensing as isOrientationEnabled() && !isLockLand(), which with
        // the fixed values is true && !false = true. Setting prepared afterwards also lets
        // onConfigurationChanged and onDestroyView act on the player.
        orientationUtils.setEnable(isOrientationEnabled() && !isLockLand())
        prepared = true
    }

    override fun a(s: String?, vararg objects: Any?) {

    }

    override fun b(s: String?, vararg objects: Any?) {

    }

    override fun c(s: String?, vararg objects: Any?) {

    }

    override fun d(s: String?, vararg objects: Any?) {

    }

    override fun e(s: String?, vararg objects: Any?) {

    }

    override fun g(s: String?, vararg objects: Any?) {

    }

    override fun h(s: String?, vararg objects: Any?) {

    }

    override fun j(s: String?, vararg objects: Any?) {

    }

    override fun k(s: String?, vararg objects: Any?) {

    }

    override fun l(s: String?, vararg objects: Any?) {

    }

    override fun m(s: String?, vararg objects: Any?) {

    }

    override fun n(s: String?, vararg objects: Any?) {

    }

    override fun o(s: String?, vararg objects: Any?) {

    }

    override fun p(s: String?, vararg objects: Any?) {

    }

    override fun q(s: String?, vararg objects: Any?) {

    }

    override fun r(s: String?, vararg objects: Any?) {

    }

    override fun s(s: String?, vararg objects: Any?) {

    }

    override fun t(s: String?, vararg objects: Any?) {

    }

    override fun u(s: String?, vararg objects: Any?) {

    }

    override fun v(s: String?, vararg objects: Any?) {

    }


    /**
     * 横竖屏切换回调
     */
    private fun onFullscreenClick() {

    }

    /**
     * @return 是否开启重力旋转
     */
    private fun isOrientationEnabled(): Boolean {
        // Fixed value used only by callback i when it re-enables orientation.
        return true
    }

    /**
     * @return 全屏时是否隐藏actionbar
     */
    private fun isAutoFullWithSize(): Boolean {
        // Fixed true, passed as the first flag to startWindowFullscreen and to the player's
        // onConfigurationChanged.
        return true
    }

    /**
     * @return 全屏时是否隐藏statusbar
     */
    private fun isShowFullAnimation(): Boolean {
        // Fixed true, passed as the second flag to startWindowFullscreen and to the player's
        // onConfigurationChanged.
        return true
    }

    /**
     * @return 为true时不开启重力旋转
     */
    private fun isLockLand(): Boolean {
        // Fixed false, so the value computed in callback i is never negated to disabled.
        return false
    }

    private fun initVideoPlayer(media: GoodsBean.MediaBean) {
        //设置旋转
        orientationUtils.setEnable(false)
        // Orientation is switched off just above and stays off until callback i turns it back on.
        val gsyVideoOption = GSYVideoOptionBuilder()

        val videoPlayer = videoplayer

        if (videoPlayer.getFullscreenButton() != null) {
            // A click on the fullscreen button calls startFullscreen first and then
            // onFullscreenClick.
            videoPlayer.getFullscreenButton().setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    //直接横屏
                    startFullscreen()
                    onFullscreenClick()
                }
            })
        }

        val video = media.video;
        val coverBean = media.image;
        val imageView = ImageView(context)
        // The cover image is loaded into a new ImageView that serves as the thumbnail. The Glide
        // signature is keyed on the cover URL, so each URL gets its own cache entry.
        Glide.with(this.context!!).load(coverBean.getUrl()).signature(ObjectKey(coverBean.getUrl())).into(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoOption.setThumbImageView(imageView)
        // The builder sets cache-while-playing, touch gestures, no automatic rotation and locked
        // full screen. It registers this fragment as the callback, and build applies everything to
        // videoplayer.
        gsyVideoOption.setUrl(video.getUrl()).setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(true).setShowFullAnimation(false).setNeedLockFull(true)
                .setSeekRatio(1.0f)
                .setVideoAllCallBack(this).build(videoPlayer);
    }


    companion object {
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"
        /**
         * The bean travels only as a Parcelable in the arguments bundle. initData later reads it
         * back with the same key.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerVideoFragment {
            val fragment = GoodsBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
