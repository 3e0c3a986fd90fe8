/*
 * Shows a goods item's photos in a banner carousel and opens a full-screen image viewer when a
 * page is tapped. newInstance stores the GoodsBean in the fragment arguments, and initData reads
 * it back. initData then has initBanner configure and start the banner, and only after that
 * supplies the image URLs. Those URLs come from media entries that have an image and no video,
 * each titled with the goods title. A tap calls showImagePopup, which builds the viewer list with
 * the same filter and keeps the banner page in step with the viewer's page.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import kotlinx.android.synthetic.main.fragment_goods_banner.*

class GoodsBannerImageFragment :TSFragment<IBasePresenter>(){
    private var goodsBean:GoodsBean?= null
    // Starts empty, so the loop in initData adds nothing when the bean or its photos are null.
    private var mediaList:List<GoodsBean.MediaBean> = ArrayList()

    override fun initView(rootView: View) {
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }
    override fun setUseSatusbar(): Boolean {
        return true
    }
    override fun showToolbar(): Boolean {
        return false
    }
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_banner
    }
    override fun initData() {
        // Without arguments nothing is read and the banner is never configured.
        if (arguments!=null) {
            goodsBean = arguments!!.getParcelable(BUNDLE_DATA_GOODS)
            if (goodsBean!=null){
                if (goodsBean!!.photos!=null){
                    mediaList = goodsBean!!.photos
                }
            }

            initBanner()
            val imgUrl:MutableList<String> = ArrayList()
            val title:MutableList<String> = ArrayList()
            for (bean in mediaList) {
                // Video entries and entries lacking an image are skipped, and one title is added
                // per URL so both lists stay the same length.
                if (bean.image!=null&&bean.video==null) {
                    imgUrl.add(bean.image!!.url)
                    title.add(goodsBean!!.title)
                }
            }
            // A limit of one less than the page count keeps every page view alive, for example 4
            // images give a limit of 3. The popup code looks pages up with getChildAt.
            item_banner.setOffscreenPageLimit(imgUrl.size-1)
            item_banner.update(imgUrl,title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initBanner(){
        // 开始设置
        item_banner.setDelayTime(4000)
        item_banner.setImageLoader(BannerImageLoaderUtil())
        // The banner starts with empty images and titles, and the real data arrives later through
        // update in initData.
        item_banner.setImages(ArrayList())
        item_banner.isNeedLoop(false)
        item_banner.isDownStopAutoPlay(false)
        item_banner.isNeedDownStopUpAutoPlay(false)
        item_banner.isAutoPlay(false)
        item_banner.setBannerTitles(ArrayList())
        item_banner.setIndicatorGravity(6)
        item_banner.setBannerStyle(6)
        item_banner.setTitleTextSize(item_banner.resources.getDimensionPixelSize(R.dimen.size_content))

        item_banner.start()
        // The listener receives the index of the tapped banner page.
        item_banner.setOnBannerListener {
            showImagePopup(it)
        }
    }
    private fun showImagePopup(position: Int) {
        val mList = ArrayList<ImageListPopBean>()
        for (bean in goodsBean!!.photos) {
            if (bean.video==null&&bean.image!=null){
                mList.add(
                    ImageListPopBean(
                        if (TextUtils.isEmpty(bean.image!!.url)) bean.image!!.imgUrl else bean.image!!.url,
                        bean.image!!.glideUrl,
                        ImageUtils.isLongImage(
                            bean.image!!.height.toFloat(),
                            bean.image!!.width
                        ),
                        ImageUtils.imageIsGif(bean.image!!.imgMimeType),
                        ImageUtils.isBigLargeImage(
                            bean.image!!.width,
                            bean.image!!.height
                        )
                    )
                )
            }
        }
        // The position is wrapped by the size of the full photos list, videos included, for
        // example position 5 with 3 photos gives 2.
        val currentPosition = position % goodsBean!!.photos.size
        val view = (item_banner.viewPager.getChildAt(currentPosition)
                as ImageView)
        // The tapped page's ImageView is passed as the viewer's source view, and position is the
        // index the viewer opens on.
        TSShowImageListPop.showLargeImageList(
            context!!,
            mList,
            view,
            position,
            object : OnSrcViewUpdateListener {
                // Runs when the viewer changes page. It moves the banner to the same page without
                // animation, then hands that page's ImageView back to the viewer as its new source
                // view.
                override fun onSrcViewUpdate(
                    popupView: ImageViewerPopupView,
                    position: Int
                ) {
                    val pos = position % goodsBean!!.photos.size
                    item_banner.viewPager.setCurrentItem(pos, false)
                    val view = (item_banner.viewPager.getChildAt(pos)
                            as ImageView)
                    popupView.updateSrcView(view)
                }
        })
    }

    companion object {
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"

        /**
         * The bean is put in the arguments bundle under BUNDLE_DATA_GOODS, which initData reads
         * with getParcelable.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerImageFragment {
            val fragment = GoodsBannerImageFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = args
            return fragment
        }
    }
}
