/*
 * Static gateway to the host's IDebugToolService, resolved through TheRouter on every call. When
 * no service is registered, the service-backed calls do nothing or return null, except getBaseUrl,
 * which ends up returning an empty string. The chosen URL is stored under "debug_base_url".
 */
package com.rallalor.debugtool.network

import com.therouter.TheRouter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.rallalor.debugtool.arouter.IDebugToolService

object DebugToolUtil {

    fun goNavigation(path: String) {
        TheRouter.get(IDebugToolService::class.java)?.goNavigation(path)
    }

    fun saveBaseUrls(baseUrl: String?) {
        saveData("debug_base_url", baseUrl ?: "")
    }

    fun getBaseUrls(): Map<String, String>? {
        // Copies into a LinkedHashMap in the source's iteration order, so index-based lookups see
        // a fixed snapshot.
        return TheRouter.get(IDebugToolService::class.java)?.baseUrls?.let { LinkedHashMap(it) }
    }

    fun <T> getData(key: String, default: T): T? {
        return TheRouter.get(IDebugToolService::class.java)?.getData(key, default)
    }

    fun <T> saveData(key: String, value: T) {
        TheRouter.get(IDebugToolService::class.java)?.saveData(key, value)
    }

    fun getBaseUrl(): String? {
        // An empty stored value counts as unset. After saving null (stored as ""), the first URL
        // in the map is used, or "" if the map is empty or missing.
        return getData("debug_base_url", "")?.takeIf { it.isNotEmpty() }
            ?: getBaseUrls()?.values?.elementAtOrNull(0) ?: ""
    }

    fun copyTextToBoard(text: CharSequence?, context: Context?): Boolean {
        // Null text copies an empty string instead and reports true whatever that copy returns.
        if (text == null) {
            copyTextToBoard("", context)
            return true
        }

        var b = true
        try {
            // A null context or a missing clipboard service returns false, and any exception while
            // copying also yields false.
            val clipboard = context
                ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                ?: return false
            val clip = ClipData.newPlainText("text", text)
            if (clip == null) return false
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
            b = false
        }
        return b
    }

}
