/*
 * Converts chat messages between the API form, stored RealmMessage records and the app's Message
 * model. On the way into storage, attribute lists are rebuilt as fresh RealmMessageAttribute
 * entries. Reading from storage needs the owning Conversation so each message's author can be
 * found among its participants. Stored times are in seconds and app Dates are in milliseconds.
 */
package com.meldalio.android.domain.mapping

import com.meldalio.android.coaching.Conversation
import com.meldalio.android.coaching.Message
import com.meldalio.android.domain.RealmMessage
import com.meldalio.android.domain.RealmMessageAttribute
import com.meldalio.logbook.common.coach.api.ApiMessage
import com.meldalio.logbook.common.coach.api.ApiMessageAttribute

import io.realm.RealmList

import java.util.Date

object MessageMapper {

    /**
     * Copies the key and value of each message attribute into a new RealmList, keeping their
     * order.
     */
    @JvmStatic
    private fun createRealmAttributes(msg: Message): RealmList<RealmMessageAttribute> =
        msg.attributes
            .fold(RealmList()) { acc: RealmList<RealmMessageAttribute>, messageAttribute ->
                acc.apply {
                    add(RealmMessageAttribute.create().apply {
                        key = messageAttribute.key
                        value = messageAttribute.value
                    })
                }
            }

    /**
     * A null attribute list stays null in the API message, and the stored username is sent as
     * userId.
     */
    @JvmStatic
    fun mapListFromDbToApi(realmMessages: List<RealmMessage>): List<ApiMessage> =
        realmMessages.map { message ->
            ApiMessage(
                id = message.id,
                content = message.content,
                contentType = message.contentType,
                attributes = message.attributes?.map {
                    ApiMessageAttribute(
                        key = it.key,
                        value = it.value
                    )
                },
                type = message.type,
                conversationId = message.conversationId,
                userId = message.username
            )
        }

    private fun mapSingleApiToDbInternal(apiMessage: ApiMessage, conversationId: String): RealmMessage {
        return RealmMessage().apply {
            id = apiMessage.id
            // Incoming messages always start with status 0, and count as read when the API gives
            // no status.
            status = 0
            isUnread = apiMessage.status?.unread ?: false
            createdAt = apiMessage.createdAt
            type = apiMessage.type
            content = apiMessage.content
            contentType = apiMessage.contentType
            // The conversationId argument, not the value carried by the API message, decides the
            // stored conversation. The this. prefix is needed because the parameter shadows the
            // property.
            this.conversationId = conversationId
            username = apiMessage.userId

            // A null attribute list from the API is stored as an empty list.
            attributes = apiMessage.attributes.orEmpty().fold(RealmList()) { acc: RealmList<RealmMessageAttribute>, messageAttribute ->
                acc.apply {
                    add(RealmMessageAttribute.create().apply {
                        key = messageAttribute.key
                        value = messageAttribute.value
                    })
                }
            }
        }
    }

    /**
     * The author is the first conversation participant whose userId equals the message's username.
     * first throws NoSuchElementException when no participant matches.
     */
    private fun mapFromDbInternal(conversation: Conversation, message: RealmMessage) =
        Message(
            id = message.id,
            content = message.content,
            createdAt = Date(message.createdAt * 1000),
            isUnread = message.isUnread,
            isDraft = message.isDraft,
            status = message.status,
            contentType = message.contentType,
            author = conversation.participants.first { it.userId == message.username }
        )

    fun mapListFromApiToDb(apiMessages: List<ApiMessage>, conversationId: String): List<RealmMessage> =
        apiMessages.map { apiMessage ->
            mapSingleApiToDbInternal(apiMessage, conversationId)
        }

    fun mapListFromDb(messages: List<RealmMessage>, conversation: Conversation): List<Message> =
        messages.map { message ->
            mapFromDbInternal(conversation, message)
        }

    fun mapSingleFromApiToDb(apiMessage: ApiMessage, conversationId: String) = mapSingleApiToDbInternal(apiMessage, conversationId)

    fun mapSingleFromDb(message: RealmMessage, conversation: Conversation) = mapFromDbInternal(conversation, message)

    fun mapSingleToDb(message: Message, conversation: Conversation) =
        RealmMessage().apply {
            id = message.id
            // Milliseconds are truncated to whole seconds, so 1,999 ms is stored as 1 and
            // sub-second precision is lost on a round trip.
            createdAt = message.createdAt.time / 1000
            type = message.type
            contentType = message.contentType
            conversationId = conversation.id
            content = message.content
            username = message.author.userId
            status = message.status
            isUnread = message.isUnread
            isDraft = message.isDraft
            attributes = createRealmAttributes(message)
        }
}
