package com.rallalor.business.statistics.center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @feature: 数据漏斗分析模型
 */
@Parcelize
data class DataFunnelAnalysis(
    val exposure: String = "0", // 曝光数
    val clicks: String = "0", // 点击数
    val deepBrowse: String = "0", // 深度浏览
    val interactiveActions: String = "0", // 互动动作
    val conversionClicks: String = "0", // 转化点击数
    val finalConversion: String = "0", // 最终转化量
    val updateTime: String? = null
) : Parcelable
