/*
 * Links one user to an event, with the link's ids, creation time, user profile and an event that
 * may be null.
 */
package com.evratix.thinksnsplus.data.beans.activities

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivitiesUserBean(
        var id: Int,
        var event_id: Int,
        var user_id: Int,
        var created_at: String,
        var user: UserInfoBean ,
        var event: ActivitiesBean?
) : BaseListBean(), Parcelable
