/*
 * Conversation record where title, creator and participants default to empty, but coachId has no
 * default and may be null.
 */
package com.meldalio.core.logbook.models

import java.util.Date

data class Conversation (
    val id: String,
    val createdAt: Date,
    val title: String = "",
    val creatorUserId: String = "",
    val coachId: String?,
    val participants: List<ConversationParticipant> = listOf()
)
