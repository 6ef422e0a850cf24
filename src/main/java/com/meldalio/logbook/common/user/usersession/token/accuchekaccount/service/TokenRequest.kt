/*
 * Token request bodies for both endpoints, where each subclass fixes its tokenType and sends its
 * value under the same "token" key.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tokenType is set by the subclass constructor and never by callers: "CODE" for Get, "REFRESH" for
 * Refresh.
 */
@Serializable
sealed class TokenRequest(val tokenType: String) {
    @Serializable
    data class Get(
        @SerialName("token") val authorizationCode: String,
    ) : TokenRequest("CODE")

    @Serializable
    data class Refresh(
        @SerialName("token") val refreshToken: String,
    ) : TokenRequest("REFRESH")
}
