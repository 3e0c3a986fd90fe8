/*
 * Binds each goods category to a row whose root view is a TextView, showing the category's name
 * and picking background and text color from its isChoosed flag. The adapter only reads that flag,
 * so the highlight changes only when the list's owner flips the flag and the row is bound again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *  @Describe  开店选择产品一级分类的适配器
 */
class ChooseCategoriesAdapter(context: Context, datas: List<GoodsCategoriesBean>) :
        CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_categories, datas) {
    override fun convert(holder: ViewHolder, categoriesBean: GoodsCategoriesBean, position: Int) {
        // The cast assumes the item layout's root is a TextView; any other root view would throw a
        // ClassCastException here.
        val tv = holder.itemView as TextView
        tv.text = categoriesBean.name
        // Both branches set the background and the color, because a recycled row may still carry
        // the other state from an earlier bind.
        if (categoriesBean.isChoosed) {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_choosed)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.themeColor))
        } else {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorW3))
        }
    }
}
