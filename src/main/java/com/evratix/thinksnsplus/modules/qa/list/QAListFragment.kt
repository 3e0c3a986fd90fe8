package com.evratix.thinksnsplus.modules.qa.list

import android.os.Bundle
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R

/**
 * A Q&A list (by list type and user), which the app only shows as a page: the plainest page, with
 * its title.
 */
class QAListFragment : TSFragment<IBasePresenter>() {

    /**
     * Uses the same container layout that PersonalCenterActivity sets as its content.
     */
    override fun getBodyLayoutId() = R.layout.activity_shop_container

    override fun setCenterTitle(): String = getString(R.string.question)

    companion object {
        fun getInstance(type: Int, userId: Long): QAListFragment {
            val fragment = QAListFragment()
            val bundle = Bundle()
            // Arguments are only stored here, under these literal keys, so any reader has to use
            // the same strings.
            bundle.putInt("bundle_list_type", type)
            bundle.putLong("bundle_user_id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
