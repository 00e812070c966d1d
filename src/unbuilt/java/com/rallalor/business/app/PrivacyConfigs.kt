/*
 * Static helpers exposed to Java through @JvmStatic. The main path is applyPrivacyConfig: it maps
 * an integer rule to a key with getConfigKey, then either stores the value in a private
 * shared-preferences file or, for the "action" key, deletes a directory. The other helpers stand
 * alone and share no state: grid pattern tests, stage names, string building, Parcel field
 * writers, map fillers, and Retrofit and Dagger provider factories.
 */
package com.rallalor.business.app

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.tencent.smtt.sdk.q_2
import convert.ValueConverter
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import retrofit2.Retrofit
import tbs.ActionClickListener
import tbs.Logger2
import java.io.File

object PrivacyConfigs {
    /**
     * Rule ids 1 to 12 used by getConfigKey and isCompatibleType; read the selected key from
     * getConfigKey's table rather than from the constant name, since HUAWEI_ID, for example,
     * selects "action".
     */
    private const val DATE_RULES = 5
    private const val DEVICE_MD5 = 8
    private const val DEVICE_OAID = 9
    private const val HARDWARE_SERIAL = 10
    private const val HUAWEI_ID = 11
    private const val IMEI = 1
    private const val IS_QB_INSTALLED = 12
    private const val LISTS_RULES = 4
    const val MAC_ADDRESS = 3
    private const val MCC = 7
    private const val COMPATIBILITY_RULES = 6
    private const val SYSTEM_AIDL_ID = 2

    @JvmStatic
    fun applyPrivacyConfig(appContext: Context, rule: Int, value: String?) {
        // The editor is committed at the end even when value is empty; in that case nothing new is
        // written.
        val spEditor = appContext.getSharedPreferences("uifa", Context.MODE_PRIVATE).edit()
        if (!TextUtils.isEmpty(value)) {
            // getConfigKey runs here first, so an unknown rule throws NullPointerException before
            // anything is committed.
            Logger2.log("TbsPrivacy", "doConfigPrivacy  ${getConfigKey(rule)} is $value")
            // The rule names the key: the action rule runs the value as an action, any other
            // rule stores the value under its key.
            val key = getConfigKey(rule)
            if (!TextUtils.isEmpty(key) && key == "action") {
                try {
                    if (!TextUtils.isEmpty(value) && value == "deleteQBApk") {
                        val qbApkDirPath = ActionClickListener.getDirPath(appContext, DEVICE_OAID)
                        if (!TextUtils.isEmpty(qbApkDirPath)) {
                            val qbApkDir = File(qbApkDirPath)
                            Logger2.log("TbsPrivacy", "doActionByApp QbApkDir is ${qbApkDir.absolutePath}")
                            ActionClickListener.delete(qbApkDir, false, false)
                        }
                    }
                } catch (t: Throwable) {
                    // Any failure while locating or deleting the directory is logged and
                    // swallowed, so the commit below still runs.
                    Logger2.log("TbsPrivacy", "doActionByApp stack is ${Log.getStackTraceString(t)}")
                }
            } else {
                spEditor.putString(key, value)
                Logger2.log("TbsPrivacy", "configurePrivacy $key is $value")
            }
        }
        spEditor.commit()
    }

    @JvmStatic
    fun matchesPattern(pattern: Int, x: Int, y: Int): Boolean {
        // Example for (x, y) = (3, 4): pattern 1 gives 7 and 1 = 1, false; pattern 6 gives 12 % 6
        // = 0, true; a pattern outside 1 to 7 uses the last formula, (12 % 3 + 7) and 1 = 1,
        // false.
        return when (pattern) {
            1 -> ((x + y) and 1) == 0
            2 -> (x and 1) == 0
            3 -> y % 3 == 0
            4 -> (x + y) % 3 == 0
            5 -> {
                val halfX = x / 2
                ((y / 3 + halfX) and 1) == 0
            }
            6 -> x * y % 6 == 0
            7 -> x * y % 6 < 3
            else -> ((x * y % 3 + (x + y)) and 1) == 0
        }
    }

    @JvmStatic
    fun getConfigKey(rule: Int): String {
        // An unknown rule id throws NullPointerException instead of returning a default, so
        // callers must pass one of the constants 1 to 12.
        return when (rule) {
            IMEI -> "imsi"
            SYSTEM_AIDL_ID -> "android_id"
            MAC_ADDRESS -> "mac"
            LISTS_RULES -> "android_version"
            DATE_RULES -> "device_model"
            COMPATIBILITY_RULES -> "app_list"
            MCC -> "q36"
            DEVICE_MD5 -> "model"
            DEVICE_OAID -> "oaid"
            HARDWARE_SERIAL -> "serial"
            HUAWEI_ID -> "action"
            IS_QB_INSTALLED -> "qb_installed"
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun isCompatibleType(typeId: Int): Boolean {
        // Accepts only ids 1 to 5: ids 1 to 3 give false, ids 4 and 5 give true, and any other id
        // throws NullPointerException.
        return when (typeId) {
            IMEI, SYSTEM_AIDL_ID, MAC_ADDRESS -> false
            LISTS_RULES, DATE_RULES -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun shiftAndScale(value: Float, origin: Float, scale: Float, offset: Float): Float {
        // Example: value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
        return (value - origin) * scale + offset
    }

    @JvmStatic
    fun addFromParcel(
        creator: Parcelable.Creator<*>,
        parcel: Parcel,
        list: ArrayList<Any?>,
        index: Int,
        step: Int
    ): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    @JvmStatic
    fun listHash(list: List<*>, offset: Int, multiplier: Int): Int {
        // Int arithmetic wraps on overflow; for example, hashCode 10, offset 2 and multiplier 31
        // give 372.
        return (list.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun doubleCheckProvider(component: AppComponent, id: Int): Provider<Any> {
        // DoubleCheck.provider caches the first value the wrapped provider produces and returns
        // that same value on every later get().
        return DoubleCheck.provider(AppComponentProvider<Any>(component, id))
    }

    @JvmStatic
    fun itemFromEnd(offset: Int, list: ArrayList<*>): Any? {
        // An offset of 1 returns the last element; an offset of 0 or one larger than the size
        // throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    // The name arguments only describe the values for the null checks.
    @JvmStatic
    fun <T> createService(retrofit: Retrofit, retrofitName: String, service: Class<T>, resultName: String): T {
        return retrofit.create(service)
    }

    @JvmStatic
    fun appendInt(value: Int, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun wrapInt(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendLong(value: Long, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun appendTexts(first: String, second: String, builder: StringBuilder): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndText(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun writeListHeader(parcel: Parcel, header: Int, list: List<*>): Iterator<*> {
        // Writes the header and the list size as two ints, then returns the iterator so the caller
        // can write each element after them.
        parcel.writeInt(header)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun singleEntryMap(key: String, value: String): Map<String, String> {
        return mapOf(key to value)
    }

    @JvmStatic
    fun putIntPair(first: Int, map: HashMap<String, Any?>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = ValueConverter.fromInt(first)
        map[secondKey] = ValueConverter.fromInt(second)
    }

    @JvmStatic
    fun putLongAndCommit(value: Long, map: HashMap<String, Any?>, key: String, context: Context) {
        map[key] = value
        q_2.i(context).c()
    }

    @JvmStatic
    fun writeBooleanField(parcel: Parcel, header: Int, value: Boolean) {
        parcel.writeInt(header)
        // The boolean is stored as an int after the header int, 1 for true and 0 for false.
        parcel.writeInt(if (value) 1 else 0)
    }

    @JvmStatic
    fun writeIntField(parcel: Parcel, header: Int, value: Int) {
        parcel.writeInt(header)
        parcel.writeInt(value)
    }

    @JvmStatic
    fun writeLongField(parcel: Parcel, header: Int, value: Long) {
        parcel.writeInt(header)
        parcel.writeLong(value)
    }

    @JvmStatic
    fun stageName(stage: Int): String {
        // Stages 1 to 6 have names; any other value returns the literal text "null", not a null
        // reference.
        return when (stage) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }
}
