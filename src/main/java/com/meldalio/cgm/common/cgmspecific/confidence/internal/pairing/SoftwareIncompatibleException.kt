/*
 * Thrown for an empty software revision and constructible only within the module; createCopy
 * reuses the message with this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

open class SoftwareIncompatibleException internal constructor(
    message: String,
    cause: Throwable? = null,
) : DeviceIncompatibleException(message, cause) {
    override fun createCopy(): SoftwareIncompatibleException = SoftwareIncompatibleException(message!!, this)
}
