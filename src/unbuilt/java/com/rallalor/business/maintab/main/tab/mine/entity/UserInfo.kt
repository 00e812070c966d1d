/*
 * Parcelable user profile: id and phone are required, nickname and avatar may be null, and gender
 * has a default.
 */
package com.rallalor.business.maintab.main.tab.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val userId: String,
    val phone: String,
    val nickname: String?,
    val avatar: String?,
    val gender: String? = "保密"
) : Parcelable
