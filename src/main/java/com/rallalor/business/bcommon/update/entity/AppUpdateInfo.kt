/*
 * Carries one app update record: version, publish and update modes, prompt text, and download
 * addresses for each platform.
 */
package com.rallalor.business.bcommon.update.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateInfo(
    val id: Long,
    val name: String,
    val version: String,
    val publishMode: Int,
    val publishTime: String,
    val updateMode: Int,        // 更新模式
    val promptMode: Int,
    val promptCopy: String,
    val androidFileId: Long,
    val androidFile: String?,
    val androidUrl: String,     // APK下载地址
    val iosUrl: String,
    val flag: Int
) : Parcelable
