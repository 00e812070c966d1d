package com.rallalor.base.ui.event

/**
 * Wraps a value posted through LiveData so that it is handled once: getContentIfNotHandled gives
 * the value the first time and null after that, e.g. when an observer is attached again after a
 * configuration change.
 */
class SingleEvent<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
