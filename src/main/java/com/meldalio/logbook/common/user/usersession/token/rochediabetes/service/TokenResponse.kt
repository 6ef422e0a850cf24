/*
 * Holds the token endpoint's reply, binding the snake_case JSON keys to the two tokens and the
 * account event.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes.service

import com.fasterxml.jackson.annotation.JsonProperty

data class TokenResponse(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("refresh_token") val refreshToken: String,
    @JsonProperty("account_event") val accountEvent: AccountEvent,
) {

    enum class AccountEvent {
        NONE,
        MIGRATED,
        CREATED
    }
}
