/*
 * Request bodies for the token endpoint: each subclass fixes tokenType and serializes its string
 * under the JSON key token.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes.service

import com.fasterxml.jackson.annotation.JsonProperty

sealed class TokenRequest private constructor(
    @Suppress("unused")
    val tokenType: String
) {

    /**
     * Exchanges an authorization code, sent with tokenType CODE.
     */
    data class Get(
        @JsonProperty("token") val authorizationCode: String
    ) : TokenRequest(tokenType = "CODE")

    data class Refresh(
        @JsonProperty("token") val refreshToken: String
    ) : TokenRequest(tokenType = "REFRESH")
}
