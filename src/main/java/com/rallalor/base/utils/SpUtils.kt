/*
 * Stores and reads typed key-value pairs in MMKV instances chosen by an ID, and does so only while
 * the USE_MMKV flag is on. initMMKV must run first to turn the flag on; until it succeeds, saves
 * do nothing and reads return the caller's default. saveData just forwards to asyncSaveData, and
 * removeData reads and logs the value before it removes the key. Values go to the matching typed
 * call for String, Int, Boolean, Float or Long, and values of any other type are not written.
 */
package com.rallalor.base.utils

import android.content.Context
import com.rallalor.base.utils.log.LogUtil
import com.tencent.mmkv.MMKV

object SpUtils {
    /**
     * initMMKV sets this to true and sets it back to false only if both initialize attempts throw;
     * every public method checks it before touching MMKV.
     */
    var USE_MMKV = false

    object SP_FILE_NAME {
        const val SP_NAME = "rallalor_sharedpreferences"
        /**
         * Built from SP_NAME with a suffix, so it names a separate MMKV instance; removeData uses
         * it as its default instead of SP_NAME.
         */
        const val SP_USER_INFO: String = SP_NAME + "_user_info"
    }

    /**
     * 异步保存数据
     */
    fun <T> asyncSaveData(key: String, value: T, fileName: String? = SP_FILE_NAME.SP_NAME) {
        if (USE_MMKV) {
            // apply runs on the editor, which may be null, hence the safe calls inside. A value
            // matching no branch, including null, is dropped without any error.
            MMKV.mmkvWithID(fileName)?.edit().apply {
                when (value) {
                    is String -> {
                        this?.putString(key, value)
                    }
                    is Int -> {
                        this?.putInt(key, value)
                    }
                    is Boolean -> {
                        this?.putBoolean(key, value)
                    }
                    is Float -> {
                        this?.putFloat(key, value)
                    }
                    is Long -> {
                        this?.putLong(key, value)
                    }
                }
            }
        }
    }

    /**
     * The typed getter is picked from the runtime type of defaultValue, and a null default becomes
     * an empty string, so it is read as a String. Example: getData("age", 0) takes the Int branch,
     * and a missing key yields 0.
     */
    fun <T> getData(key: String, defaultValue: T, fileName: String = SP_FILE_NAME.SP_NAME): T? {
        if (USE_MMKV) {
            var v: Any? = ""
            MMKV.mmkvWithID(fileName).apply {
                v = when (val defValue = defaultValue ?: "") {
                    is String -> {
                        this.getString(key, defValue)
                    }
                    is Int -> {
                        this.getInt(key, defValue)
                    }
                    is Boolean -> {
                        this.getBoolean(key, defValue)
                    }
                    is Float -> {
                        this.getFloat(key, defValue)
                    }
                    is Long -> {
                        this.getLong(key, defValue)
                    }
                    else -> v
                }
            }
            // This cast is unchecked, so the caller gets whatever the getter returned, such as a
            // String when defaultValue was null.
            return v as T
        }
        return defaultValue
    }

    fun initMMKV(context: Context) {
        try {
            // The flag is set before the call, so it stays true if either attempt succeeds; after
            // a second UnsatisfiedLinkError it is turned off.
            USE_MMKV = true
            MMKV.initialize(context)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            try {
                MMKV.initialize(context)
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                USE_MMKV = false
            }
        }
    }

    /**
     * 保存数据
     */
    fun <T> saveData(key: String, value: T, fileName: String? = SP_FILE_NAME.SP_NAME) {
        // Behaves exactly like asyncSaveData, with the same defaults and the same skip when MMKV
        // is off.
        asyncSaveData(key, value, fileName)
    }

    fun removeData(key: String, fileName: String? = SP_FILE_NAME.SP_USER_INFO) {
        if (USE_MMKV) {
            // Any exception from reading, logging or removing is swallowed, so a failed removal
            // goes unreported.
            try {
                // The value is read as a String only so it can be logged, and a null fileName
                // falls back to SP_USER_INFO.
                val v = getData(key, "", fileName ?: SP_FILE_NAME.SP_USER_INFO)
                LogUtil.e("--------msg", " -------- key:$key, value: $v")
                MMKV.mmkvWithID(fileName ?: SP_FILE_NAME.SP_USER_INFO).removeValueForKey(key)
            } catch (e: Exception) {
                // 移除数据异常
            }
        }
    }
}
