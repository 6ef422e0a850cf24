package com.meldalio.cgm.common.cgmspecific.confidence.internal

import kotlin.reflect.KClass

/**
 * Checks if this Throwable's exception chain contains an exception root cause of the specified type.
 * This is useful when libs wrap exceptions inside other types of exceptions and
 * we want to verify a specific underlying type and take action based on that.
 *
 * Note: The logic of this function is not particularly efficient. Therefore, it should be used with caution
 * in performance-critical sections of the code.
 */
internal fun Throwable.hasRootCauseOf(exceptionRootCause: KClass<*>): Boolean {
    // Any exception below the receiver can match, not only the deepest one. The receiver is tested
    // only when it has no cause.
    val cause = cause
    if (cause == null) {
        return exceptionRootCause.isInstance(this)
    }
    if (exceptionRootCause.isInstance(cause)) {
        return true
    }
    return cause.hasRootCauseOf(exceptionRootCause)
}
