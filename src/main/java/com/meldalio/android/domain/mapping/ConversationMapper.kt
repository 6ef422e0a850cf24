/*
 * Converts conversations between the API form, the stored Realm form and the app's Conversation
 * model, and hands participants to ConversationParticipantMapper.
 */
package com.meldalio.android.domain.mapping

import com.meldalio.android.coaching.Conversation
import com.meldalio.android.domain.RealmConversation
import com.meldalio.logbook.common.coach.api.ApiConversation

import java.util.Date

object ConversationMapper {

    fun mapSingleFromApiToDb(source: ApiConversation): RealmConversation =
        RealmConversation().apply {
            id = source.id
            createdAt = source.createdAt
            title = source.title
            // The API's creator user id is stored in the creatorUsername field.
            creatorUsername = source.creatorUserId
            participants.addAll(ConversationParticipantMapper.mapFromApiToRealm(source.participants))
        }

    /**
     * createdAt is held in seconds and multiplied by 1000 for Date, so 1500 becomes 1,500,000 ms.
     * A missing title or creator becomes an empty string.
     */
    fun mapSingleFromDB(source: RealmConversation, coachUserName: String): Conversation =
        Conversation(
            source.id,
            Date(source.createdAt * 1000),
            source.title ?: "",
            source.creatorUsername ?: "",
            coachUserName,
            ConversationParticipantMapper.mapFromRealm(source.participants)
        )
}
