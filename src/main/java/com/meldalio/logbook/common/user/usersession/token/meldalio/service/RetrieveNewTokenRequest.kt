/*
 * JSON body for the POST token request, nesting the requested expiry inside an object.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RetrieveNewTokenRequest(
    @SerialName("userTokenInput")
    val input: Input
) {
    /**
     * Serialized as {"userTokenInput":{"validTo":<Long>}}, so the Kotlin property names never
     * appear on the wire.
     */
    @Serializable
    internal data class Input(
        @SerialName("validTo")
        val validToEpochSeconds: Long
    )
}
