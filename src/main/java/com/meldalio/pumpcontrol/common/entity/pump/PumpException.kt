/*
 * Base pump exception; as a CopyableThrowable, coroutines can duplicate it, and the copy chains
 * the original as cause.
 */
package com.meldalio.pumpcontrol.common.entity.pump

import kotlinx.coroutines.CopyableThrowable

open class PumpException(message: String, cause: Throwable? = null) : Exception(message, cause),
    CopyableThrowable<PumpException> {
    override fun createCopy() = PumpException(message!!, this)
}
