/*
 * Internal exception for an empty hardware revision; createCopy rebuilds it with the same message
 * and this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

internal open class HardwareIncompatibleException(
    message: String,
    cause: Throwable? = null,
) : DeviceIncompatibleException(message, cause) {
    override fun createCopy(): HardwareIncompatibleException = HardwareIncompatibleException(message!!, this)
}
