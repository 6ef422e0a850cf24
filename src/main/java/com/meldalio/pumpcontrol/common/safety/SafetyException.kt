/*
 * Exception for safety failures that coroutines can duplicate while propagating it.
 */
package com.meldalio.pumpcontrol.common.safety

import kotlinx.coroutines.CopyableThrowable

class SafetyException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause),
    CopyableThrowable<SafetyException> {
    /**
     * Each copy keeps the original as its cause.
     */
    override fun createCopy() = SafetyException(message!!, this)
}
