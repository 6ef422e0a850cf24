/*
 * Thrown when a confware revision is rejected; createCopy makes a new instance with the same
 * message and this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

open class ConfwareIncompatibleException(
    message: String,
    cause: Throwable? = null,
) : DeviceIncompatibleException(message, cause) {
    override fun createCopy(): ConfwareIncompatibleException = ConfwareIncompatibleException(message!!, this)
}
