/*
 * Parcelable mini program target for a share; by default miniprogramType is 0 and webUrl is null.
 */
package com.rallalor.common.share.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiniProgramParams(
    val userName: String,          // 小程序原始ID
    val path: String,              // 小程序页面路径
    val miniprogramType: Int = 0,  // 小程序类型
    val webUrl: String? = null     // 小程序未打开的网页页面URL
) : Parcelable
