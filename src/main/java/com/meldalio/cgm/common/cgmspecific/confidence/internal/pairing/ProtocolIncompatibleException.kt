/*
 * Thrown by the protocol range check and keeps the rejected version. createCopy creates a new
 * instance with the same version and this as cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

import com.meldalio.cgm.common.versioning.SemanticVersion

class ProtocolIncompatibleException(
    val protocolVersion: SemanticVersion,
    cause: Throwable? = null,
) : DeviceIncompatibleException("Protocol version $protocolVersion is not yet compatible with this app", cause) {
    override fun createCopy(): ProtocolIncompatibleException = ProtocolIncompatibleException(protocolVersion, this)
}
