/*
 * Renders each brand row with its icon and name, and shows a check mark only on the row whose id
 * matches the brand the contract view reports as chosen. The choice is read from the view on every
 * bind, so refreshing after a change moves the mark.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsBrandListAdapter(context: Context, datas: MutableList<BrandBean>, view: GoodsBrandListContract.View) : CommonAdapter<BrandBean>(context, R.layout.item_goods_brand_list, datas) {
    var contractView: GoodsBrandListContract.View

    init {
        contractView = view
    }

    override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {
        val iv = holder.getView<ImageView>(R.id.iv_item_icon)
        ImageUtils.loadImageDefault(iv, data.avatar?.url)
        holder.setText(R.id.tv_item_name, data.name)
        // With no chosen brand, no row is marked. The match is by id, so a different instance of
        // the same brand still counts as chosen.
        val isChoose = contractView.getChooseData() != null && contractView.getChooseData()!!.id == data.id
        // INVISIBLE keeps the mark's space, so row content does not shift when the choice changes.
        holder.setVisible(R.id.iv_item_choose, if (isChoose) View.VISIBLE else View.INVISIBLE)
    }
}
