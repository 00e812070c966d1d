package com.rallalor.business.bcommon.dialog.base

import android.widget.TextView

/**
 * 倒计时配置
 *
 * 用于配置对话框的倒计时功能
 *
 * @param countdownSeconds 倒计时秒数，默认为0
 * @param defaultText 默认按钮文本
 * @param onCountdownTick 倒计时每秒回调
 * @param onCountdownFinish 倒计时结束回调
 */
data class CountDownConfig(
    val countdownSeconds: Int = 0,
    val defaultText: CharSequence? = null,
    val onCountdownTick: ((seconds: Int, view: TextView?) -> Unit)? = null,
    val onCountdownFinish: ((view: TextView?) -> Unit)? = null
)
