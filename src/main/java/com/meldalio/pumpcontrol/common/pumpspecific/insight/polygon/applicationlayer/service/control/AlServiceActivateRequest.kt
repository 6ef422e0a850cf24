/*
 * Holds the arguments of a control command that activates a service on the pump: the service id,
 * the peer's version of that service and a 16-byte hash. AlServiceActivateSpec writes these fields
 * in that order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

data class AlServiceActivateRequest(
    val serviceId: ServiceId,
    val peerServiceVersion: ServiceVersion,
    val securityHash: UByteArray,
) {

    init {
        // Checked when the object is built, so a hash of any other length fails with
        // IllegalArgumentException before it can be serialized.
        require(securityHash.size == SECURITY_HASH_SIZE) {
            "securityHash must be exactly $SECURITY_HASH_SIZE bytes long."
        }
    }

    /**
     * A data class compares array properties by reference, so this override compares the hash
     * contents. Two requests with equal hash bytes held in different arrays are then equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlServiceActivateRequest) return false

        if (serviceId != other.serviceId) return false
        if (peerServiceVersion != other.peerServiceVersion) return false
        if (!securityHash.contentEquals(other.securityHash)) return false

        return true
    }

    /**
     * Uses contentHashCode for the hash to match equals, so equal requests give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + peerServiceVersion.hashCode()
        result = 31 * result + securityHash.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AlServiceActivateRequest(serviceId=$serviceId, peerServiceVersion=$peerServiceVersion, " +
            "securityHash=$securityHash)"
    }

    companion object {
        const val SECURITY_HASH_SIZE = 16
    }
}
