package com.meldalio.logbook.features.editentry.delete

/**
 * Encapsulates a LiveData value so that it only handled by one observer.
 */
open class LiveDataEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * First call returns the content and marks it handled; every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Reads the content without touching hasBeenHandled.
     */
    fun peekContent(): T = content
}
