package com.rallalor.business.bcommon.dialog.base

/**
 * 基础对话框配置
 *
 * 用于配置对话框的基本属性和行为
 *
 * @param title 对话框标题
 * @param content 对话框内容
 * @param leftButton 左侧按钮配置
 * @param rightButton 右侧按钮配置
 * @param singleButton 单个按钮配置
 * @param isButtonEqualWidth 按钮是否等宽显示，默认true
 * @param isBottomDialog 是否为底部对话框，默认false
 * @param cancelable 是否可取消，默认false
 * @param countDownConfig 倒计时配置
 */
data class DialogConfig(
    val title: String? = null,
    val content: String? = null,
    val leftButton: ButtonConfig? = null,
    val rightButton: ButtonConfig? = null,
    val singleButton: ButtonConfig? = null,
    val isButtonEqualWidth: Boolean = true,
    val isBottomDialog: Boolean = false,
    val cancelable: Boolean = false,
    val countDownConfig: CountDownConfig? = null
)
