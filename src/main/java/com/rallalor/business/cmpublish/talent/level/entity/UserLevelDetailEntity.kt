/*
 * Parcelable body of the user level detail call. It pairs a nullable UserInfoBean with next-level
 * tasks, given both as a flat list and as grouped lists.
 */
package com.rallalor.business.cmpublish.talent.level.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rallalor.business.bcommon.user.entity.UserInfoBean

import kotlinx.parcelize.Parcelize

/**
 * userInfo has no default, so Gson cannot use a no-arg constructor; lists absent from JSON arrive
 * null, not empty.
 */
@Parcelize
data class UserLevelDetailEntity(
    @SerializedName("userInfo")
    val userInfo: UserInfoBean?,
    @SerializedName("nextLevelTasks")
    val nextLevelTasks: List<NextLevelTaskEntity>? = emptyList(),
    @SerializedName("nextLevelTasksGroups")
    val nextLevelTasksGroups: List<List<NextLevelTaskEntity>>? = emptyList()
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
