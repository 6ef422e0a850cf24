package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmMessage
import com.meldalio.logbook.common.logout.UnsynchronizedMessageStateProvider

interface MessagesDAO : DAO<RealmMessage>, UnsynchronizedMessageStateProvider {

    val unsyncedMessages: List<RealmMessage>

    /**
     * True as soon as any message has status 1 or 2.
     */
    override val hasUnsynchronizedMessages: Boolean
        get() = unsyncedMessages.isNotEmpty()

    val unreadMessages: List<RealmMessage>

    val unreadMessageCount: Long

    /**
     * Messages of one conversation, most recent createdAt first.
     */
    fun getAllNewestFirst(conversationId: String): List<RealmMessage>

    /**
     * Gets a paginated set of messages.
     *
     * @param conversationId The manual conversation Id
     * @param pageNumber The index of the paged set, zero being the first page
     * @param pageSize The amount of messages per `page`
     * @return A list of messages according to the paging parameters
     */
    fun get(conversationId: String, pageNumber: Int, pageSize: Int): List<RealmMessage>

    fun getDrafts(conversationId: String): List<RealmMessage>

    /**
     * Removes the message with this id together with its attributes.
     */
    fun delete(id: String)
}
