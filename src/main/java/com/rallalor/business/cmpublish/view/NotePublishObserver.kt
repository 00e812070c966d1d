/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers around the same function count as the same
 * observer, for example when removing one.
 */
package com.rallalor.business.cmpublish.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NotePublishObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
