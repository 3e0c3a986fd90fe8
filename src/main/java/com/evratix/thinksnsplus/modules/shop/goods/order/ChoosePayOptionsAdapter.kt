/*
 * Supplies the option tags of a flow layout for picking a goods option. The tag at choosedPosition
 * gets the chosen background, colour and bold type, and every other tag gets the plain style.
 * Clicking a different tag, throttled to one click per second, stores its position and calls
 * notifyDataChanged so the layout rebuilds every tag and the highlight moves. Only then is the
 * listener from setListener told the position and option. Clicks on the tag already chosen are
 * ignored.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.concurrent.TimeUnit

/**
 * choosedPosition starts as the preselected index; a value that matches no position leaves every
 * tag unchosen.
 */
class ChoosePayOptionsAdapter(context: Context, datas: MutableList<GoodsOptionBean>,
                               private var choosedPosition: Int,
                               private var optionNum: Int) : TagAdapter<GoodsOptionBean>(datas) {
    private val inflater: LayoutInflater

    interface OnItemChoosedListener {
        fun onItemChoosed(positon: Int, data: GoodsOptionBean)
    }

    private var listener: OnItemChoosedListener? = null

    init {
        this.inflater = LayoutInflater.from(context)
    }

    /**
     * A fresh TextView is inflated on each call, so its style and click handling are set anew
     * whenever the layout rebuilds.
     */
    override fun getView(parent: FlowLayout, position: Int, data: GoodsOptionBean): View {
        val view = inflater.inflate(R.layout.item_pay_choose_options, parent, false) as TextView
        view.text = data.name
        if (choosedPosition == position) {
            view.setBackgroundResource(R.drawable.shape_goods_categories_choosed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.important_for_content))
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorW3))
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Returning early skips a needless rebuild and a repeated listener call.
            if (position == choosedPosition) {
                return@subscribe
            }
            // The position is stored before notifyDataChanged because the rebuild reads it to
            // decide which tag to highlight.
            choosedPosition = position
            notifyDataChanged()
            listener?.onItemChoosed(position, data)
        }
        return view
    }

    fun setOptionNum(d: Int) {
        this.optionNum = d
    }

    fun setListener(listener: OnItemChoosedListener) {
        this.listener = listener
    }
}
