/*
 * Runs a block while holding this object's monitor and returns its result.
 */
package com.meldalio.lock

class Lock {
    inline operator fun <R> invoke(block: () -> R): R = synchronized(this) {
        block()
    }
}
