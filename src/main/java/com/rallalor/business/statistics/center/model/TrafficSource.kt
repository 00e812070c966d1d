package com.rallalor.business.statistics.center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 流量来源数据类
 */
@Parcelize
data class TrafficSource(
    val homepage: String = "0%",    // 首页推荐
    val search: String = "0%",      // 搜索
    val follow: String = "0%",      // 关注
    val mainPage: String = "0%",    // 他人主页
    val updateTime: String? = null  // 更新时间
) : Parcelable
