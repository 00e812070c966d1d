/*
 * Holds one main-looper Handler, built on first request, and helpers that map a KClass to Java
 * class objects.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper
import kotlin.reflect.KClass

object AndroidUtils {
    /**
     * Volatile so the unlocked first read sees a fully built Handler.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    // Lazily creates the main-thread handler with double-checked locking.
    @JvmStatic
    fun getMainHandler(): Handler? {
        if (mainHandler != null) return mainHandler
        synchronized(AndroidUtils::class.java) {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
        }
        return mainHandler
    }

    @JvmStatic
    fun getJavaClass(kc: KClass<*>) = kc.java

    /**
     * For primitives this gives the wrapper, e.g. Int::class yields Integer rather than int.
     */
    @JvmStatic
    fun getJavaObjectType(kc: KClass<*>) = kc.javaObjectType
}
