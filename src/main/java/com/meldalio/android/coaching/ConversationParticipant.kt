/*
 * One conversation member; confirmedAt may be null, while the name and inviter fields default to
 * empty strings.
 */
package com.meldalio.android.coaching

import java.util.Date

data class ConversationParticipant(
    val userId: String,
    val joinedAt: Date,
    val confirmedAt: Date?,
    val firstName: String = "",
    val invitedByUserId: String = "",
    val lastName: String = "",
)
