/*
 * createCopy builds a new exception of the same type with the original's message and the original
 * as its cause. It handles any CopyableThrowable and a fixed set of standard exceptions.
 * recoverStackTrace then stamps that copy with the current call site's stack trace.
 */
package com.meldalio.pumpcontrol.common.stacktracerecovery

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import kotlinx.coroutines.CopyableThrowable

/**
 * Branch order matters: NumberFormatException is tested before its superclass
 * IllegalArgumentException, so it keeps its own type. Types that aren't listed give null.
 */
fun createCopy(t: Throwable): Throwable? = when (t) {
    is CopyableThrowable<*> -> t.createCopy()
    is ArithmeticException -> ArithmeticException(t.message).also { it.initCause(t) }
    is ClassCastException -> ClassCastException(t.message).also { it.initCause(t) }
    is ConcurrentModificationException -> ConcurrentModificationException(t.message, t)
    is NumberFormatException -> NumberFormatException(t.message).also { it.initCause(t) }
    is IllegalArgumentException -> IllegalArgumentException(t.message, t)
    is IllegalStateException -> IllegalStateException(t.message, t)
    is IndexOutOfBoundsException -> IndexOutOfBoundsException(t.message).also { it.initCause(t) }
    is NoSuchElementException -> NoSuchElementException(t.message).also { it.initCause(t) }
    is NullPointerException -> NullPointerException(t.message).also { it.initCause(t) }
    is UnsupportedOperationException -> UnsupportedOperationException(t.message, t)
    else -> null
}

inline fun <reified T : Throwable> T.recoverStackTrace(): T {
    // create a throwable just to access the stacktrace
    @Suppress("PrintStackTrace")
    val newStackTrace = Exception().stackTrace

    // Because the function is inline, the Exception above is created in the caller's body, so its
    // trace starts at the caller.
    val newCause = createCopy(this)
    newCause?.stackTrace = newStackTrace

    // If no copy exists, or the copy isn't a T, the original throwable is returned unchanged.
    return newCause as? T ?: this
}
