/*
 * Thrown by both model number checks; createCopy copies the message and chains this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

internal open class ModelIncompatibleException(
    message: String,
    cause: Throwable? = null,
) : DeviceIncompatibleException(message, cause) {
    override fun createCopy(): ModelIncompatibleException = ModelIncompatibleException(message!!, this)
}
