/*
 * Base pairing exception that coroutines can copy for stack trace recovery, and each copy keeps
 * the original as its cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing

import kotlinx.coroutines.CopyableThrowable

open class PolygonPairingException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause), CopyableThrowable<PolygonPairingException> {

    override fun createCopy(): PolygonPairingException {
        return PolygonPairingException(message!!, this)
    }
}
