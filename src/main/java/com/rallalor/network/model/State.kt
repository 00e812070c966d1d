package com.rallalor.network.model

/**
 * 自定义DataState模型 | define app state
 */
data class State(
    var state: StateType, // 请求状态

    var urlKey: String = "",

    var message: String? = "", // 响应消息

    var responseCode: Int? = 0,

    var isShowMessage: Boolean? = true // 是否直接显示消息
) {
    /**
     * Checks only the state type; responseCode is not consulted.
     */
    fun isSuccess() = state == StateType.SUCCESS
}
