/*
 * Reports whether the device runs API 35 or later, or an API 34 preview build whose non-release
 * codename sorts at or after the Vanilla Ice Cream name.
 */
package app.compat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * SdkVersionUtils.kt
 * 作用描述 SDK 版本兼容工具类
 *
 */
object SdkVersionUtils {

    /**
     * Queries several SDK extension versions on API 30 and above, where SdkExtensions exists, and
     * discards the results.
     */
    init {
        // 读取各 SDK 扩展版本
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(30)
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(31)
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(33)
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(1000000)
        }
    }

    fun isAtLeastVanillaIceCream(): Boolean {
        return if (Build.VERSION.SDK_INT >= 35) {
            true
        } else if (Build.VERSION.SDK_INT < 34) {
            false
        } else {
            ("REL" != Build.VERSION.CODENAME
                    && Build.VERSION.CODENAME.uppercase(Locale.ROOT).compareTo("VanillaIceCream".uppercase(
                Locale.ROOT)) >= 0)
        }
    }
}
