/*
 * Decodes a token endpoint's JSON body with kotlinx.serialization, mapping its snake_case keys to
 * properties; only id_token may be missing, since it has a default.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("id_token")
    val idToken: String = "",
    @SerialName("account_event")
    val accountEvent: AccountEvent
) {
    /**
     * The account_event value must match one of these constant names exactly, or decoding fails.
     */
    @Serializable
    enum class AccountEvent {
        NONE,
        MIGRATED,
        CREATED
    }
}
