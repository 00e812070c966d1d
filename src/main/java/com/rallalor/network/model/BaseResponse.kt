package com.rallalor.network.model

import com.google.gson.annotations.SerializedName

/** 自定义网络解析封装数据格式 返回数据受后台格式影响需要根据后台定制返回数据  */
open class BaseResponse<T>
/**
 * @param code 不同后台判断成功的code不同，未返回时默认为 -1
 * @param message 兼容body不同格式
 */
    (
    @SerializedName("code") val code: Int = -1,
    @SerializedName("data") val data: T,
    @SerializedName(value = "message", alternate = ["msg"]) val message: String?
)
