package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException

/**
 * Will be thrown when trying to pair with an incompatible device.
 */
open class DeviceIncompatibleException(
    message: String,
    cause: Throwable? = null,
) : ConfidencePairingException(message, cause) {
    /**
     * Each subtype shown overrides this so that a copy keeps its concrete type, with the original
     * as its cause.
     */
    override fun createCopy(): DeviceIncompatibleException = DeviceIncompatibleException(message!!, this)
}
