/*
 * Supplies tag views for a flow layout of option strings, where the last item acts as an add entry
 * and every other item shows a cancel icon. Taps on a cancel icon are throttled and reported by
 * position to the listener stored through setNetData. If no listener is set, the taps are dropped.
 * For example, with three items, position 2 gets the add icon and the grey text, and positions 0
 * and 1 get a visible cancel icon.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import rx.functions.Action1
import java.util.concurrent.TimeUnit

class ChooseOptionsAdapter(context: Context, datas: List<String>) : TagAdapter<String>(datas) {

    /**
     * A single inflater, built once from the constructor context, is reused for every tag view.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setNetData is called, and the click handler tolerates that through the safe
     * call.
     */
    private var listener: OnCancelClickListener? = null
    private var context: Context = context;

    /**
     * Each call inflates a new view, so the click subscription made below belongs to that view
     * only.
     */
    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val view = inflater.inflate(R.layout.item_goods_options, parent, false)
        val tvOption = view.findViewById<TextView>(R.id.tv_name)
        val ivOption = view.findViewById<ImageView>(R.id.iv_cancle)
        // 最后一项作为添加入口，不显示删除按钮
        if (count - 1 == position) {
            tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorW3))
            tvOption.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.ico_goods_add), null, null, null)
            // INVISIBLE rather than GONE keeps the add entry the same width as items that show the
            // icon.
            ivOption.visibility = View.INVISIBLE
        } else {
            tvOption.setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
            tvOption.setCompoundDrawables(null, null, null, null)
            ivOption.visibility = View.VISIBLE
            // throttleFirst lets the first tap in each one-second window through and ignores the
            // rest, so a double tap cannot cancel twice.
            RxView.clicks(ivOption).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
                override fun call(t: Void?) {
                    // The position is captured when the view is built, so it stays correct only
                    // until the tags are redrawn after the list changes.
                    listener?.onCancelClick(position)
                }
            })
        }
        tvOption.text = data
        return view
    }

    /**
     * Stores the cancel listener, and a later call replaces the earlier one.
     */
    fun setNetData(listener: OnCancelClickListener) {
        this.listener = listener
    }

    interface OnCancelClickListener {
        fun onCancelClick(position: Int);
    }
}
