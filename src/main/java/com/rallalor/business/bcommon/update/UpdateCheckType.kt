package com.rallalor.business.bcommon.update

/**
 * 更新检查类型
 */
enum class UpdateCheckType {
    /**
     * 自动检查
     */
    AUTO,
    
    /**
     * 手动检查
     */
    MANUAL
}
