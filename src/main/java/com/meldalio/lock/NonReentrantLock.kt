/*
 * Serializes blocks on this object's monitor and throws IllegalStateException when the same thread
 * re-enters; the flag is cleared even if the block throws.
 */
package com.meldalio.lock

class NonReentrantLock {
    @PublishedApi
    internal var isInvoking = false

    inline operator fun <R> invoke(block: () -> R): R = synchronized(this) {
        if (isInvoking) {
            throw IllegalStateException("Re-entering lock is not allowed!")
        }

        isInvoking = true
        try {
            block()
        } finally {
            isInvoking = false
        }
    }
}
