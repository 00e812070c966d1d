package com.rallalor.business.statistics.points.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推广积分明细分页查询请求参数
 *
 * @param userType 用户类型
 * @param current 页码
 * @param size 每页显示条数
 * @param orderNo 订单号
 * @param changeStartTime 查询时间筛选起始时间
 * @param changeEndTime 查询时间筛选结束时间
 */
@Parcelize
data class PromotionPointsDetailRequest(
    val userType: Int = 1,
    val current: Int = 1,
    val size: Int = 20,
    val orderNo: String = "",
    val changeStartTime: String? = null,
    val changeEndTime: String? = null
) : Parcelable
