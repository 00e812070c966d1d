package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 店铺详情
 */
@Parcelize
data class ShopDetail(
    val shopAddress: String?, //详细地址
    val facadePicUrl: String?, //门头照
    val pvRate: String? ,
    val score: String?, //商家评分
) : Parcelable
