/*
 * Forwards each onChanged value straight to the wrapped function. Equality and hashing go through
 * functionDelegate, so a FunctionObserver can equal any Observer that also exposes a
 * FunctionAdapter delegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 Observer，equals/hashCode 基于所包装的函数。
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> {
                // An Observer that is not a FunctionAdapter is never equal, even if it calls the
                // same function.
                if (other !is FunctionAdapter) return false
                functionDelegate == other.functionDelegate
            }
            else -> false
        }
    }

    /**
     * Hashes the function itself, consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
