package com.evratix.thinksnsplus.modules.kownledge.list

import android.os.Bundle
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R

/**
 * A knowledge list (by category, list type and user), which the app only shows as a page: the
 * plainest page, with its title.
 */
class KownledgeListFragment : TSFragment<IBasePresenter>() {

    override fun getBodyLayoutId() = R.layout.activity_shop_container

    override fun setCenterTitle(): String = getString(R.string.kownledge)

    companion object {
        fun getInstance(categoryId: Long?, type: Int, userId: Long): KownledgeListFragment {
            val fragment = KownledgeListFragment()
            val bundle = Bundle()
            // A null category id leaves the key out entirely, so its absence, not 0, stands for no
            // category.
            categoryId?.let { bundle.putLong("bundle_category_id", it) }
            bundle.putInt("bundle_list_type", type)
            bundle.putLong("bundle_user_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
