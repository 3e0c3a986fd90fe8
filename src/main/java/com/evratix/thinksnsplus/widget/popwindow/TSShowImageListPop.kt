/*
 * Shows a full-screen, swipeable image viewer popup in which each page is either a tiled
 * large-image view or a zoomable PhotoView, chosen per item. Items may be plain values or
 * ImageListPopBean objects, and a bean's flags decide whether its low-resolution glidUrl is shown
 * first and later swapped for the full url once that file is found in Glide's disk cache. On each
 * page selection the popup checks the cache for the current item and hides the origin-photo button
 * when the full image is already stored, cancelling any earlier pending check. A long press opens
 * a save/cancel list popup. Dismissing the viewer also closes that list and cancels the check.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.piasy.biv.view.BigImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressInterceptor
import com.evratix.baseproject.widget.indicator_expand.ScaleCircleNavigator
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean

import java.io.File

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Viewer popup whose pages, origin-photo button, dot indicator and save menu are all set up here
 * on top of ImageViewerPopupView.
 */
class TSShowImageListPop(context: Context) : ImageViewerPopupView(context) {

    /**
     * Save/cancel list created on long press, kept so onDismiss can close it together with the
     * viewer.
     */
    private var mSavePop: BasePopupView? = null
    /**
     * Pending cache check for the current page; it is replaced on each page change and cancelled
     * on dismiss, so a late result cannot set the button for another page.
     */
    private var mOrignSub: Subscription? = null

    override fun getInstantateItemView(container: ViewGroup, position: Int): Any {
        // With infinite paging the pager position can exceed the list size, so it is reduced
        // modulo urls.size; for example, position 7 with 3 urls reads item 1. Only beans flagged
        // isBigLargeImage get the tiled view, and plain values always get a PhotoView.
        val isBigLargeImage = if (urls[if (isInfinite) (position % urls.size) else position] is ImageListPopBean) {
            (urls[if (isInfinite) (position % urls.size) else position] as ImageListPopBean).isBigLargeImage
        } else {
            false
        }
        return if (isBigLargeImage) {
            initBigLargeView(container, position)
        } else {
            initPhotoView(container, position)
        }
    }

    @SuppressLint("CheckResult")
    private fun initBigLargeView(container: ViewGroup, position: Int): View {
        // The cast holds because getInstantateItemView routes only ImageListPopBean items here.
        val url = (urls[if (isInfinite) (position % urls.size) else position] as ImageListPopBean).url
        val bigImageView = BigImageView(container.context)

        // The progress pie is inflated with attachToRoot false and then added as a child of the
        // big image view.
        val progressBar: ProgressBar = LayoutInflater.from(container.context).inflate(R.layout.largge_image_progress_pie_indicator, bigImageView, false) as ProgressBar
        bigImageView.addView(progressBar)
        // The snapshot view is shown while the full file downloads and hidden once the file is
        // ready.
        snapshotView?.visibility = View.VISIBLE
        // Downloads the original to a local file rather than decoding it, because the big image
        // view is given a file Uri.
        Glide.with(container.context)
                .downloadOnly().load(url)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, glideAnimation: Transition<in File>?) {
                        snapshotView?.visibility = View.INVISIBLE
                        bigImageView.showImage(Uri.fromFile(resource))
                    }
                })
        container.addView(bigImageView)
        // A tap closes the viewer, and a long press opens the same save menu used by photo pages.
        bigImageView.setOnClickListener {
            dismiss()
        }
        bigImageView.setOnLongClickListener {
            onImageLongClicked(position)
        }
        return bigImageView
    }


    private fun initPhotoView(container: ViewGroup, position: Int): View {
        val photoView = PhotoView(container.context)
        // Loading is delegated to the popup's XPopupImageLoader, which is ImageListLoader when
        // opened through showLargeImageList; with no loader set, nothing is loaded.
        imageLoader?.loadImage(position, urls[if (isInfinite) (position % urls.size) else position], photoView, snapshotView)
        // Runs on every matrix change of the page and does nothing when snapshotView is null.
        photoView.setOnMatrixChangeListener { rect ->
            if (snapshotView != null) {
                val matrix = Matrix()
                photoView.b(matrix)
                snapshotView.d(matrix)
            }
        }

        container.addView(photoView)
        photoView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        photoView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Returns what onImageLongClicked returns, which is true here, so the long press
                // is consumed.
                return onImageLongClicked(position)
            }
        })
        return photoView
    }

    /**
     * Loader used by the viewer: getImageFile blocks on a Glide download, and loadImage decides
     * which URL to display.
     */
    class ImageListLoader : XPopupImageLoader {
        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                // Beans are unwrapped to their url, and any other value is passed to Glide as is;
                // a failed download returns null instead of throwing.
                Glide.with(context)
                        .downloadOnly()
                        .load(if (uri is ImageListPopBean) (uri).url else uri)
                        .submit()
                        .get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun loadImage(position: Int, url: Any, imageView: ImageView, snapshotView: PhotoView?) {
            if (url is ImageListPopBean) {
                // The thumbnail-first path applies only to beans with a glidUrl that are neither
                // GIFs nor long images; all other beans load url directly.
                if (url.glidUrl != null && !url.isGif && !url.isLongImage) {
                    loadImage(imageView, url.glidUrl!!, snapshotView)
                    // The cache probe runs on the io scheduler because submit().get() blocks;
                    // onlyRetrieveFromCache makes it fail instead of downloading, so a missing
                    // file emits false.
                    Observable.create<Boolean>({
                        val file: File? = try {
                            Glide.with(imageView)
                                    .downloadOnly()
                                    .load(url.url)
                                    .apply(RequestOptions().onlyRetrieveFromCache(true))
                                    .submit()
                                    .get()
                        } catch (e: Exception) {
                            null
                        }
                        it.onNext(file != null)
                        it.onCompleted()
                    }, Emitter.BackpressureMode.LATEST)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<Boolean>() {
                                override fun onCompleted() {

                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                }

                                override fun onNext(t: Boolean) {
                                    // Only a cache hit upgrades the view from glidUrl to url; on a
                                    // miss the thumbnail stays until the origin button is used.
                                    if (t) {
                                        loadImage(imageView, url.url as Any, snapshotView)
                                    }
                                }

                            })
                } else {
                    loadImage(imageView, url.url, snapshotView)
                }
            } else {
                // Non-bean items go to Glide unchanged.
                loadImage(imageView, url, snapshotView)
            }
        }
    }

    companion object {
        /**
         * The view's current drawable is the placeholder, so replacing a thumbnail with the full
         * image does not flash empty; a failure shows the default shape.
         */
        fun loadImage(imageView: ImageView, url: Any, snapshotView: PhotoView?) {
            Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions()
                            .placeholder(imageView.drawable)
                            .error(R.drawable.shape_default_image)
                    )
                    .listener(LoadImageListener())
                    .into(imageView)
        }

        // 传入的 ImageList ，可支持图片GIF 长图 的预览，全都是用GLide 加载
        fun showLargeImageList(context: Context, imageUrls: List<Any>, srcView: ImageView, position: Int, listener: OnSrcViewUpdateListener? = null): BasePopupView {
            // Dots are on, infinite paging is off, and the placeholder and built-in save button
            // are off; saving goes through the long-press list.
            return XPopup.Builder(context)
                    .a(TSShowImageListPop(context).apply {
                        setImageUrls(imageUrls)
                        setSrcView(srcView, position)
                        setXPopupImageLoader(ImageListLoader())
                        isShowIndicator = true
                        isInfinite = false
                        isShowPlaceholder = false
                        isShowSaveBtn = false
                        setSrcViewUpdateListener(listener)
                    })
                    .show()
        }

        fun showOneImage(context: Context, url: Any, srcView: ImageView): BasePopupView {
            // Wraps the single url in a one-item list at position 0, so no dot indicator is added,
            // since onCreate needs more than one url for that.
            return showLargeImageList(context, listOf(url), srcView, 0)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_image_list_cover
    }

    override fun onCreate() {
        super.onCreate()
        // Hides the inherited text indicator and sets an opaque black background.
        tv_pager_indicator.visibility = View.GONE
        bgColor = 0xff000000.toInt()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Resets the button text before checking the cache for the newly selected page.
                findViewById<TextView>(R.id.originPhoto).setText(R.string.see_origin_photo)
                checkCurrentImageIsOrigin(position)
            }
        })
        // Dots are added only for lists with more than one item, and the indicator starts at the
        // opening position.
        if (urls != null && urls.size > 1 && isShowIndicator) {
            addCircleNavigator()
            findViewById<MagicIndicator>(R.id.indicator).b(position)
        }
        findViewById<TextView>(R.id.originPhoto).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val imageView = getmCurrentView()
                if (imageView is ImageView) {
                    // Loads the full url of the page at position into the current view, but only
                    // when that view is an ImageView.
                    loadOriginImage(imageView, if (urls[position] is ImageListPopBean) (urls[position] as ImageListPopBean).url else urls[position])
                }
            }
        })
        // Long images, GIFs and plain String items never show the origin button, and every other
        // item asks the cache.
        val isGONE = if (urls[position] is ImageListPopBean) {
            (urls[position] as ImageListPopBean).isLongImage || (urls[position] as ImageListPopBean).isGif
        } else {
            false
        }
        if (isGONE || urls[position] is String) {
            findViewById<TextView>(R.id.originPhoto).visibility = View.GONE
        } else {
            checkCurrentImageIsOrigin(position)
        }
    }

    /**
     * One circle per url; tapping a dot moves the pager to that index, and the indicator is then
     * linked to the pager.
     */
    private fun addCircleNavigator() {
        val circleNavigator = ScaleCircleNavigator(context)
        circleNavigator.circleCount = urls.size
        circleNavigator.maxRadius = UIUtil.a(context, 3.5)
        circleNavigator.minRadius = UIUtil.a(context, 3.2)
        circleNavigator.circleSpacing = UIUtil.a(context, 8.0)
        circleNavigator.normalCircleColor = Color.parseColor("#66EEEEEE")
        circleNavigator.selectedCircleColor = Color.parseColor("#E6ffffff")
        circleNavigator.isFollowTouch = false
        circleNavigator.setCircleClickListener(object : ScaleCircleNavigator.OnCircleClickListener {
            override fun onClick(index: Int) {
                pager.currentItem = index
            }

        })
        findViewById<MagicIndicator>(R.id.indicator).navigator = circleNavigator
        ViewPagerHelper.a(findViewById(R.id.indicator), pager)
    }

    /**
     * Cancels the previous check first, so only the latest page's result can change the button.
     */
    private fun checkCurrentImageIsOrigin(position: Int) {
        /*
        * 检查这张图片是否可以看原图，发现有加载过则不显示该按钮，否则显示。
        * */
        if (mOrignSub != null && !mOrignSub!!.isUnsubscribed) {
            mOrignSub?.unsubscribe()
        }
        // The probe reads only from the cache, so true means the full image is already on disk and
        // the button is hidden, while false shows it.
        mOrignSub = Observable.create<Boolean>({
            val file: File? = try {
                Glide.with(context)
                        .downloadOnly()
                        .load(if (urls[position] is ImageListPopBean) (urls[position] as ImageListPopBean).url else urls[position])
                        .apply(RequestOptions().onlyRetrieveFromCache(true))
                        .submit()
                        .get()
            } catch (e: Exception) {
                null
            }
            it.onNext(file != null)
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Boolean>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(t: Boolean) {
                        findViewById<TextView>(R.id.originPhoto).visibility = if (t) View.GONE else View.VISIBLE
                    }

                })

    }

    /**
     * Disables the button so repeated taps cannot start parallel loads; the progress listener is
     * registered under url.toString().
     */
    fun loadOriginImage(imageView: ImageView, url: Any) {
        val orignPhotoView = findViewById<TextView>(R.id.originPhoto)
        orignPhotoView.isEnabled = false
        ProgressInterceptor.addListener(url.toString(), OriginImageProgressListener(this))
        // The current drawable serves as both placeholder and error image, and dontAnimate avoids
        // a crossfade when the full image replaces it.
        Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions()
                        .placeholder(imageView.drawable)
                        .error(imageView.drawable)
                        .dontAnimate()
                )
                .listener(OriginImageRequestListener(this, url, imageView))
                .into(imageView)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Closes the save list if it is still showing and cancels any cache check, so its callback
        // does not touch the views of a dismissed popup.
        if (mSavePop != null && mSavePop!!.isShow) {
            mSavePop?.dismiss()
        }

        if (mOrignSub != null && !mOrignSub!!.isUnsubscribed) {
            mOrignSub?.unsubscribe()
        }
    }

    override fun onImageLongClicked(position: Int): Boolean {
        // Builds a two-item list in which index 0 calls the inherited save() and index 1 closes
        // the list; the reference is stored so onDismiss can close it too.
        mSavePop = XPopup.Builder(context)
                .e(false)
                .k(true)
                .a("", arrayOf(context.getString(R.string.save_to_photo), context.getString(R.string.cancel)), object : OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        when (position) {
                            0 -> {
                                save()
                            }
                            1 -> {
                                mSavePop?.dismiss()
                            }

                        }
                    }
                })
                .show()
        return true
    }
}
