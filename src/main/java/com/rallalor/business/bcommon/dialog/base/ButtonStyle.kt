package com.rallalor.business.bcommon.dialog.base

/**
 * 按钮样式
 */
enum class ButtonStyle {
    /**
     * 绿色背景 + 白色字
     */
    STYLE_GREEN_NORMAL,

    /**
     * 绿色线条 + 绿色字
     */
    STYLE_GREEN_LINE_GREEN,

    /**
     * 绿色线条 + 灰色字
     */
    STYLE_GREEN_LINE_GRAY
}
