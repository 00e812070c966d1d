/*
 * Two loading states, each carrying a short Chinese status text.
 */
package com.rallalor.network.model

/** 加载状态 | Loading type  */
enum class LoadingType(val msg: String) {

    LOADING(msg = "加载中"),

    DISMISS_LOADING(msg = "加载完成");
}
