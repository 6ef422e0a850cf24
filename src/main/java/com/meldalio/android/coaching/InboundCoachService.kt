/*
 * Source of coach messages: unread-count change signals, unread and all messages, an
 * active-conversation check, and marking messages read.
 */
package com.meldalio.android.coaching

import kotlinx.coroutines.flow.Flow

interface InboundCoachService {

    val unreadMessageCountChanged: Flow<Unit>

    suspend fun getUnreadMessages(): List<Message>
    suspend fun getAllMessages(): List<Message>
    fun hasUserActiveConversation(): Boolean
    suspend fun markMessageRead(message: Message)
}
