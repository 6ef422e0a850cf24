/*
 * Coaching conversation with a nullable coach id and defaults for title, creator and participants.
 */
package com.meldalio.android.coaching

import java.util.Date

data class Conversation(
    val id: String,
    val createdAt: Date,
    val title: String = "",
    val creatorUserId: String = "",
    val coachId: String?,
    val participants: List<ConversationParticipant> = emptyList(),
)
