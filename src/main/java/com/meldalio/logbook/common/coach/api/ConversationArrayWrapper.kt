/*
 * Holds the conversations of a JSON "conversation" array; a missing array reads as empty.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationArrayWrapper(
    @SerialName("conversation") val apiConversations: List<ApiConversation> = emptyList(),
)
