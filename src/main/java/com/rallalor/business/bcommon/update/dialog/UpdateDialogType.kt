package com.rallalor.business.bcommon.update.dialog

/**
 * 对话框类型
 */
enum class UpdateDialogType {
    /**
     * Entries keep declaration order, so reordering changes each ordinal.
     */
    NORMAL,     // 普通对话框
    FORCE,      // 强制更新对话框
    INSTALL,    // 安装对话框
    DOWNLOAD    // 下载中对话框
}
