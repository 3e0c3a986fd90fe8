/*
 * Shows the users who marked one event as a list with no toolbar of its own. The event id and mark
 * type travel in the fragment arguments that newInstance sets. They are read back each time the
 * presenter asks and fall back to 0 when the arguments are missing. initView builds the presenter
 * by hand instead of through a component and injects its application and methods. Each row shows
 * the user's name and the time of the mark.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.os.Bundle
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.mvp.BasePresenter_MembersInjector
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The users who marked one event (type 4 interested, 3 want to join), newest first, paged by offset.
 */
class ActivitiesUserListFragment : TSListFragment<ActivitiesUserListPresenter, ActivitiesUserBean>(),
        ActivitiesUserListView {

    override val sourceId: Int
        get() = arguments?.getInt(SOURCE_ID_KEY) ?: 0

    override val type: Int
        get() = arguments?.getInt(TYPE_KEY) ?: 0

    override fun showToolbar() = false

    override fun initView(rootView: android.view.View) {
        super.initView(rootView)
        // The repository is built over the app component's service manager, the same source the
        // injected repositories use.
        val presenter = ActivitiesUserListPresenter(this, ActivitiesRepository(AppApplication.getAppComponent().serviceManager()))
        BasePresenter_MembersInjector.injectApplication(presenter) { AppApplication.getAppComponent().Application() }
        BasePresenter_MembersInjector.injectMethods(presenter)
    }

    override fun getAdapter(): CommonAdapter<ActivitiesUserBean> {
        return object : CommonAdapter<ActivitiesUserBean>(context, R.layout.item_activities_user, mListDatas) {
            override fun convert(holder: ViewHolder, bean: ActivitiesUserBean, position: Int) {
                holder.setText(R.id.tv_activities_user_name, bean.user.name)
                // created_at is shown exactly as the server sends it, with no formatting.
                holder.setText(R.id.tv_activities_user_time, bean.created_at)
            }
        }
    }

    companion object {
        const val SOURCE_ID_KEY = "bundle_source_id"
        const val TYPE_KEY = "bundle_type"

        fun newInstance(sourceId: Int, type: Int): ActivitiesUserListFragment {
            val fragment = ActivitiesUserListFragment()
            val bundle = Bundle()
            bundle.putInt(SOURCE_ID_KEY, sourceId)
            bundle.putInt(TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
