/*
 * Response from a protected resource: the handle plus the raw response bytes.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle

@Suppress("ArrayInDataClass")
data class ProtectedResourceResponse(
    override val protectedResourceHandle: ResourceHandle,
    val response: UByteArray,
) : ProtectedResourceRequestOrResponse {

    /**
     * Equality and hash use the array contents rather than identity, so two responses with the
     * same handle and bytes are equal; a match requires exactly the same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProtectedResourceResponse

        if (protectedResourceHandle != other.protectedResourceHandle) return false
        if (!response.contentEquals(other.response)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = protectedResourceHandle.hashCode()
        result = 31 * result + response.contentHashCode()
        return result
    }

}
