/*
 * Holds one conversation member decoded with kotlinx.serialization; the JSON key "username" fills
 * userId, and every field has a default, so missing keys still decode.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiConversationParticipant(
    @SerialName("username")
    val userId: String = "",
    val joinedAt: Long = 0,
    val confirmedAt: Long? = null,
    val firstName: String? = null,
    val invitedByUserId: String = "",
    val lastName: String? = null,
)
