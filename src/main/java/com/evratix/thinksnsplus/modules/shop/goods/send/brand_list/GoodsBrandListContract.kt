package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

/**
 * The brand chooser: the brands matching the keywords, and the one chosen.
 */
interface GoodsBrandListContract {

    interface View : ITSListView<BrandBean, Presenter> {
        /**
         * Null when no brand is chosen.
         */
        fun getChooseData(): BrandBean?

        fun getKeyWords(): String?
    }

    interface Presenter : ITSListPresenter<BrandBean>
}
