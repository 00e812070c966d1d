/*
 * Finds Throwable's public addSuppressed method once, when the companion initializes, and stores
 * null when no match exists.
 */
package reflection

import java.lang.reflect.Method

/** JVM-specific reflection for [Throwable] exception-chaining methods. */
internal abstract class ThrowableMethods private constructor() {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.getMethods()

            // Matches only the overload whose sole parameter is exactly Throwable.
            addSuppressedMethod = throwableMethods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
