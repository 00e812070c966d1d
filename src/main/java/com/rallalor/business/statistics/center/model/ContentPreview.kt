package com.rallalor.business.statistics.center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @feature: 图文卡片数据模型
 */
@Parcelize
data class ContentPreview(
    val imageUrl: String? = null,
    val title: String? = null,
    val publishDate: String? = null
) : Parcelable
