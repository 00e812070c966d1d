package com.rallalor.business.bcommon.update.config

import com.rallalor.business.bcommon.update.entity.AppUpdateInfo

/**
 * 应用更新配置接口
 */
interface IAppUpdateConfig {
    
    /**
     * 应用ID
     */
    fun getAppId(): String
    
    /**
     * 渠道标识
     */
    fun getChannel(): String
    
    /**
     * 版本名称
     */
    fun getVersion(): String
    
    /**
     * 版本号
     */
    fun getVersionCode(): String
    
    /**
     * APK文件名
     */
    fun getApkFileName(): String
    
    /**
     * 更新对话框布局ID
     */
    fun getDialogLayout(): Int
    
    /**
     * 是否应该显示更新提示
     */
    fun shouldShowPrompt(updateInfo: AppUpdateInfo): Boolean
}
