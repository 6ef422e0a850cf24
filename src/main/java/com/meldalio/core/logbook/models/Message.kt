/*
 * Models a conversation message whose defaults describe a standard plain-text message, plus
 * factories for a draft and an empty message. Only content and isUnread are mutable.
 */
package com.meldalio.core.logbook.models

import com.meldalio.logbook.common.time.CurrentDate
import java.util.Date
import java.util.UUID

/**
 * Each construction without an explicit id or createdAt draws a fresh random UUID and the current
 * date, so two otherwise identical messages compare unequal.
 */
data class Message(
    val id: String = UUID.randomUUID().toString(),
    var content: String,
    val createdAt: Date = CurrentDate.getDate(),
    var isUnread: Boolean = false,
    val isDraft: Boolean = false,
    val status: Int = 1,
    val type: String = STANDARD_TYPE,
    val contentType: String = PLAIN_CONTENT_TYPE,
    val attributes: List<MessageAttribute> = listOf(),
    val author: ConversationParticipant
) {
    companion object {
        private const val STANDARD_TYPE = "STANDARD"
        private const val PLAIN_CONTENT_TYPE = "text/plain"

        /**
         * Matches the constructor defaults except that isDraft is true; each call takes a new id
         * and creation time.
         */
        fun newDraft(content: String, author: ConversationParticipant) : Message{
            return Message(
                id = UUID.randomUUID().toString(),
                content = content,
                createdAt = CurrentDate.getDate(),
                isDraft = true,
                status = 1,
                type = STANDARD_TYPE,
                contentType = PLAIN_CONTENT_TYPE,
                attributes = listOf(),
                author = author
            )
        }

        /**
         * Every argument here equals a constructor default apart from content, so this is the same
         * as calling the constructor with empty content.
         */
        fun newEmptyMessage(author: ConversationParticipant) : Message{
            return Message(
                id = UUID.randomUUID().toString(),
                content = "",
                createdAt = CurrentDate.getDate(),
                isDraft = false,
                status = 1,
                type = STANDARD_TYPE,
                contentType = PLAIN_CONTENT_TYPE,
                attributes = listOf(),
                author = author
            )
        }
    }
}
