package com.rallalor.business.bcommon.entity

import com.google.gson.annotations.SerializedName

/**
 * 接口返回 - code 为字符串
 */
open class StrBaseResponse<T>(
    val code: String = "",
    val data: T,
    @SerializedName(value = "message", alternate = ["msg"])
    val message: String?
)
