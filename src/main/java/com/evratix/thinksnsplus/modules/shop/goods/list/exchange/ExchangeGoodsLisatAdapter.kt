/*
 * Binds each goods entry of a points-exchange list to one row. The row shows the first photo,
 * resized to a square whose edge is read once at construction, along with the price, the score
 * with its gold-unit label, and a progress bar that compares the signed-in user's currency sum
 * against the item's score. A click on the exchange button is throttled to one per second and goes
 * through handleExchange. That call either opens GoodsOrderActivity with the goods parcelled in,
 * or hands the item to the listener from setBuyConditionListener when
 * ShopUtils.checkGoodsConditionShow reports a condition; with no listener set, that case does
 * nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ExchangeGoodsLisatAdapter(context: Context, datas: List<GoodsBean>) : CommonAdapter<GoodsBean>
    (context, R.layout.item_exhange_goods, datas) {

    /**
     * Receives the item whose buy conditions are shown in place of starting an order.
     */
    interface ShowBuyConditionLisenler {
        fun showBuyCondition(goodsBean: GoodsBean)
    }

    /**
     * Pixel size used as both width and height of the resized photo URL.
     */
    private var imageSize = 0

    private var buyConditionListener: ShowBuyConditionLisenler? = null

    init {
        imageSize = context.resources.getDimensionPixelOffset(R.dimen.exchange_goods_list_item_image_size)
    }

    /**
     * Puts the item under "goods_data" and the flag under "is_origin" in a Bundle, then starts the
     * order screen from the adapter's context.
     */
    private fun startGoodsOrder(isOrigin: Boolean, itemInfo: GoodsBean) {
        val intent = Intent(mContext, GoodsOrderActivity::class.java)
        val data = Bundle()
        data.putParcelable("goods_data", itemInfo)
        data.putBoolean("is_origin", isOrigin)
        intent.putExtras(data)
        mContext.startActivity(intent)
    }

    fun setBuyConditionListener(l: ShowBuyConditionLisenler) {
        this.buyConditionListener = l
    }

    override fun convert(holder: ViewHolder, itemInfo: GoodsBean, position: Int) {
        val photos = itemInfo.photos
        var imageUrl: String? = null
        // Only the first photo is used; with no photos the URL stays null and an empty string goes
        // to the loader.
        if (photos != null && !photos.isEmpty()) {
            imageUrl = ImageUtils.getImageResizeUrl(photos[0].image.vendor, photos[0].image.url, imageSize, imageSize, 100)
        }
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo), if (TextUtils.isEmpty(imageUrl)) "" else imageUrl!!)
        holder.setText(com.youth.banner.R.id.tv_title, itemInfo.title)
        // A price of zero is drawn in colorW3 instead of the shop money colour.
        holder.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, if (itemInfo.price == 0L) R.color.colorW3 else R.color.colorShopMoney))
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, itemInfo.price))

        // The score, plus-sign and unit views are shown together only for a positive score;
        // otherwise all three are removed from the layout.
        if (itemInfo.score > 0) {
            holder.setVisible(R.id.tv_gold, View.VISIBLE)
            holder.setVisible(com.quanminyanglao.android.R.id.tv_add, View.VISIBLE)
            holder.setVisible(R.id.tv_good_unit, View.VISIBLE)
            holder.setText(R.id.tv_gold, itemInfo.score.toString())
            holder.setText(R.id.tv_good_unit, SystemRepository.getGoldName(context!!.applicationContext))
        } else {
            holder.setVisible(R.id.tv_gold, View.GONE)
            holder.setVisible(com.quanminyanglao.android.R.id.tv_add, View.GONE)
            holder.setVisible(R.id.tv_good_unit, View.GONE)
        }
        holder.setText(R.id.tv_market_price, mContext.getString(R.string.goods_origin_format,
                ShopUtils.convertPriceToStr(mContext, itemInfo.market_price.toLong())))
        // 获取积分
        val currency = AppApplication.getAuthBean()?.user?.currency
        // A missing user, currency or sum counts as zero.
        val integer = currency?.sum?.toInt() ?: 0
        // The bar shows the percentage of the score already covered: a sum of 30 against a score
        // of 120 gives 30*100/120 = 25. A sum that meets or exceeds the score, or a score of zero,
        // fills the bar at 100.
        val progress = if (integer <= itemInfo.score && itemInfo.score != 0L)
            (integer * 100 / itemInfo.score)
        else
            100L
        (holder.getView<View>(com.quanminyanglao.android.R.id.pb_exchange_price) as ProgressBar).progress = progress.toInt()
        var remindMonimoy = ""
        // The tip states the shortfall, for example score 120 minus sum 30 gives 90. Otherwise it
        // is set to empty, so a recycled row drops its old text.
        if (integer < itemInfo.score) {
            remindMonimoy = mContext.getString(R.string.exchange_goods_price_tip_format,
                    ShopUtils.convertPriceToStr(mContext, itemInfo.score - integer))
        }
        holder.setText(R.id.tv_pay_tip, remindMonimoy)

        RxView.clicks(holder.getView(R.id.bt_exhange))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { aVoid -> handleExchange(itemInfo = itemInfo) }
    }

    /**
     * Clicks on a row use the default isOrigin of false.
     */
    private fun handleExchange(isOrigin: Boolean = false, itemInfo: GoodsBean) {
        if (!ShopUtils.checkGoodsConditionShow(itemInfo)) {
            startGoodsOrder(isOrigin, itemInfo)
        } else {
            buyConditionListener?.showBuyCondition(itemInfo)
        }
    }

}
