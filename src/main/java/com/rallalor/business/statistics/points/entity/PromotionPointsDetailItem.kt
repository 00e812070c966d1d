package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 积分明细项
 */
@Parcelize
data class PromotionPointsDetailItem(
    val id: String? = "",
    val paySource: String? = "",
    /** 订单号 */
    val orderNo: String? = "",
    /** 订单金额 */
    val orderAmount: Double? = 0.0,
    val changePv: String? = null,
    /** 变动时间 */
    val changeTime: String? = "",
    /** 变化类型描述 */
    val changeTypeStr: String? = "",
    /** 积分变动类型 */
    val changeType: String? = ""
) : Parcelable
