package com.rallalor.business.user.identity.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 上传图片返回实体类
 * */
@Parcelize
data class UploadImgResult(
    val imageId: String,
) : Parcelable
