package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

// 服务优势
data class ServiceItem(
    @SerializedName("serviceName") val serviceName: String = "",
    // 服务优势类型
    @SerializedName("serviceType") val serviceType: Int = 0
) {
}
