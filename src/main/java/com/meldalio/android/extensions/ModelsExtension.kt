/*
 * Extension helpers that check whether a user wrote a message and pick that user's participant
 * from a conversation, throwing if none matches.
 */
package com.meldalio.android.extensions

import com.meldalio.android.coaching.Conversation
import com.meldalio.android.coaching.ConversationParticipant
import com.meldalio.android.coaching.Message

fun Message.isUserAuthor(userId: String): Boolean = userId == author.userId

fun Conversation.me(
    userId: String
): ConversationParticipant = participants.first { participant -> 
    participant.userId == userId 
}
