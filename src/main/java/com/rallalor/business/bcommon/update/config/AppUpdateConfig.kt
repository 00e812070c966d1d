/*
 * Supplies the values an update check needs: a fixed app id, a channel taken from the device
 * brand, the version name and code, the APK file name and the dialog layout. It also decides from
 * the server's promptMode whether to show a fetched update. Mode 3 prompts at most once per
 * calendar day for each update id, and the date of the last prompt is stored in shared
 * preferences.
 */
package com.rallalor.business.bcommon.update.config

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.AppManager
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.update.entity.AppUpdateInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 应用更新配置实现
 */
@Singleton
class AppUpdateConfig @Inject constructor() : IAppUpdateConfig {
    
    override fun getAppId(): String = "EXPERT_APP_Android"
    
    override fun getChannel(): String {
        // 根据设备品牌判断渠道
        return when (AppManager.getDeviceBuildBrand().lowercase()) {
            "huawei" -> "huawei"
            "xiaomi" -> "xiaomi"
            "oppo" -> "oppo"
            "vivo" -> "vivo"
            else -> "yyb"  // 应用宝
        }
    }
    
    override fun getVersion(): String = AppManager.getAppVersionName(BaseApplication.getContext()).toString()
    
    override fun getVersionCode(): String = AppManager.getAppVersionCode(BaseApplication.getContext()).toString()
    
    override fun getApkFileName(): String = "update.apk"
    
    override fun getDialogLayout(): Int = R.layout.dialog_app_update
    
    override fun shouldShowPrompt(updateInfo: AppUpdateInfo): Boolean {
        // Mode 0 always prompts and mode 1 never does. Any other value, including an unknown one,
        // returns false.
        return when (updateInfo.promptMode) {
            0 -> true
            1 -> false
            3 -> shouldShowDailyPrompt(updateInfo)  // 每天只提示一次
            else -> false
        }
    }
    
    private fun shouldShowDailyPrompt(updateInfo: AppUpdateInfo): Boolean {
        val today = getTodayDateString()
        val key = getDailyPromptKey(updateInfo.id)
        val utils = SpUtils
        // A missing key yields the default "", which never equals a "yyyy-MM-dd" date, so the
        // first check for an id prompts.
        val hasPromptedToday = utils.getData(key, "", "rallalor_sharedpreferences") == today
        
        // The date is saved before returning true, so this check is not read-only. For id 42, the
        // first call of a day stores the date under "app_update_daily_prompt_42" and returns true.
        // Later calls that day return false.
        return if (!hasPromptedToday) {
            utils.saveData(key, today, "rallalor_sharedpreferences")
            true
        } else {
            false
        }
    }
    
    private fun getDailyPromptKey(updateId: Long): String {
        return "app_update_daily_prompt_$updateId"
    }
    
    private fun getTodayDateString(): String {
        // Uses the device's clock and default locale, so "today" follows device time.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }
}
