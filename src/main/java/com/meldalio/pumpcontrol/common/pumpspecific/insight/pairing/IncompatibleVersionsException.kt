/*
 * Pairing exception for incompatible versions; createCopy returns the same subtype with the
 * original instance as its cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

class IncompatibleVersionsException(
    message: String,
    cause: Throwable? = null
) : AccuChekInsightPairingException(
    message = message,
    cause = cause,
) {
    override fun createCopy(): IncompatibleVersionsException {
        return IncompatibleVersionsException(
            message = message!!,
            cause = this,
        )
    }
}
