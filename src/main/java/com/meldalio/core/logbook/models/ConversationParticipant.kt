/*
 * Member of a conversation; confirmedAt may be null, and both names and the inviter's id default
 * to empty strings.
 */
package com.meldalio.core.logbook.models

import java.util.Date

data class ConversationParticipant(
    val userId: String,
    val joinedAt: Date,
    val confirmedAt: Date?,
    val firstName: String = "",
    val invitedByUserId: String = "",
    val lastName: String = ""
)
