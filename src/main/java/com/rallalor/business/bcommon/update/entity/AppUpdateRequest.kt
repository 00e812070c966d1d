/*
 * Holds an update check request; appId has a default, while channel, version and versionCode must
 * be supplied.
 */
package com.rallalor.business.bcommon.update.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateRequest(
    val appId: String = "EXPERT_APP_Android",
    val channel: String,
    val version: String,
    val versionCode: String
) : Parcelable
