/*
 * Pairs an information security configuration id with secured data bytes, giving value equality
 * over the byte contents.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

@Suppress("ArrayInDataClass")
data class SecurePacket(
    val informationSecurityConfigurationId: InformationSecurityConfigurationId,
    val secureDataBigEndian: UByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check, unlike the request and response types, which compare exact classes;
        // the array is compared and hashed by content.
        if (other !is SecurePacket) return false
        if (informationSecurityConfigurationId != other.informationSecurityConfigurationId) return false
        if (!secureDataBigEndian.contentEquals(other.secureDataBigEndian)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = informationSecurityConfigurationId.hashCode()
        result = 31 * result + secureDataBigEndian.contentHashCode()
        return result
    }
}
