/*
 * Thrown for a rejected device name prefix; createCopy returns a new instance with the same
 * message and this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

open class NameIncompatibleException(
    message: String,
    cause: Throwable? = null,
) : DeviceIncompatibleException(message, cause) {
    override fun createCopy(): NameIncompatibleException = NameIncompatibleException(message!!, this)
}
