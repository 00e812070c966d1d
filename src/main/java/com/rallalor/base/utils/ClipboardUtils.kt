/*
 * Reads, writes, checks and clears the system clipboard as plain text through the application
 * context. Each method looks up the ClipboardManager again, and any exception is printed and
 * turned into a neutral result (an empty string or false) instead of being thrown.
 */
package com.rallalor.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.rallalor.base.BaseApplication

object ClipboardUtils {
    /**
     * 从剪贴板获取内容
     * @return 剪贴板中的文本，如果没有内容则返回空字符串
     */
    fun getFromClipboard(): String {
        return try {
            val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // Only the first item of the primary clip is read, so no clip, zero items or a
            // non-text item all give an empty string.
            clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 清空剪贴板内容
     */
    fun clearClipboard() {
        try {
            val clipboard =
                BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // Clearing sets an empty plain-text clip, so the clipboard still holds a primary clip
            // and hasClipboardContent then returns true.
            clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查剪贴板是否有内容
     * @return 是否有内容
     */
    fun hasClipboardContent(): Boolean {
        return try {
            val clipboard =
                BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.hasPrimaryClip() == true && (clipboard.primaryClip?.itemCount ?: 0) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    /**
     * 复制内容到剪贴板
     * @param text 剪贴板文本
     * @param label 标签，默认为 "text"，用于标识剪贴板内容
     * @return 是否复制成功
     */
    @JvmOverloads
    fun copyToClipboard(text: String, label: String = "text"): Boolean {
        return try {
            val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // False here means the clipboard service could not be obtained.
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
