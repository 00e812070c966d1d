package com.rallalor.business.statistics.center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @feature: 核心数据概览模型
 */
@Parcelize
data class CoreDataOverview(
    val noteData: NoteDetailData? = null,
    val orderData: OrderDetailData? = null,
    val updateTime: String? = null
) : Parcelable
