/*
 * Decodes the token endpoints' JSON reply, where token and userId sit inside a
 * userAuthenticationToken object.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    @SerialName("userAuthenticationToken")
    val tokenWrapper: TokenWrapper
) {
    @Serializable
    data class TokenWrapper(
        val token: String,
        val userId: String
    ) {
        /**
         * Masks both values so that printing or logging the wrapper does not reveal the token or
         * user id.
         */
        override fun toString(): String = "TokenWrapper(token=###, userId=###)"
    }
}
