/*
 * Request that writes a payload to a protected resource identified by its handle.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle

@Suppress("ArrayInDataClass")
data class ProtectedResourceWriteRequest(
    override val protectedResourceHandle: ResourceHandle,
    val request: UByteArray,
) : ProtectedResourceRequest {

    /**
     * Compares the payload by content and requires the same class, so equal handles and equal
     * bytes make equal requests; hashCode combines the same two parts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProtectedResourceWriteRequest

        if (protectedResourceHandle != other.protectedResourceHandle) return false
        if (!request.contentEquals(other.request)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = protectedResourceHandle.hashCode()
        result = 31 * result + request.contentHashCode()
        return result
    }

}
