/*
 * Represents one conversation message with a mostly read-only data class. Its id, creation time,
 * type and content type fill themselves in when omitted, and two factories cover the common
 * starting states.
 */
package com.meldalio.android.coaching

import com.meldalio.logbook.common.time.nowJavaDate
import com.meldalio.time.core.CurrentTime
import java.util.Date
import java.util.UUID

data class Message(
    val id: String = UUID.randomUUID().toString(),
    var content: String,
    val createdAt: Date = CurrentTime.nowJavaDate(),
    var isUnread: Boolean = false,
    val isDraft: Boolean = false,
    val status: Int = 1,
    val type: String = STANDARD_TYPE,
    val contentType: String = PLAIN_CONTENT_TYPE,
    val attributes: List<MessageAttribute> = emptyList(),
    val author: ConversationParticipant,
) {

    companion object {
        private const val PLAIN_CONTENT_TYPE = "text/plain"
        private const val STANDARD_TYPE = "STANDARD"

        /**
         * Builds a draft message. Every other field keeps its default, so it gets a fresh random
         * id and the current time.
         */
        fun newDraft(content: String, author: ConversationParticipant) =
            Message(content = content, isDraft = true, author = author)

        /**
         * Same defaults as a draft, but not flagged as one.
         */
        fun newEmptyMessage(author: ConversationParticipant) =
            Message(content = "", author = author)
    }
}
