/*
 * Converts conversation participants from API records into stored Realm records, and from those
 * into app ConversationParticipant objects.
 */
package com.meldalio.android.domain.mapping

import com.meldalio.android.coaching.ConversationParticipant
import com.meldalio.android.domain.RealmConversationParticipant
import com.meldalio.logbook.common.coach.api.ApiConversationParticipant

import io.realm.RealmList

import java.util.Date
import java.util.UUID

object ConversationParticipantMapper {

    fun mapFromApiToRealm(apiParticipants: List<ApiConversationParticipant>): List<RealmConversationParticipant> =
        apiParticipants.map { apiParticipant ->
            RealmConversationParticipant().apply {
                // A fresh random id is made on every mapping, so mapping the same API participant
                // twice yields two different ids.
                id = UUID.randomUUID().toString()
                userId = apiParticipant.userId
                joinedAt = apiParticipant.joinedAt
                // confirmedAt is divided by 1000 before storing, so 5000 becomes 5. A missing
                // value becomes 0, which later reads back as Date(0).
                confirmedAt = apiParticipant.confirmedAt?.let { it / 1000 } ?: 0
                firstName = apiParticipant.firstName ?: ""
                invitedByUsername = apiParticipant.invitedByUserId
                lastName = apiParticipant.lastName ?: ""
            }
        }

    /**
     * A null list gives an empty result. Stored times are multiplied by 1000 to give milliseconds
     * for Date.
     */
    fun mapFromRealm(realms: RealmList<RealmConversationParticipant>?): List<ConversationParticipant> =
        if (realms == null) emptyList() else
        realms.map { realmParticipant ->
            ConversationParticipant(
                realmParticipant.userId,
                Date(realmParticipant.joinedAt * 1000),
                Date(realmParticipant.confirmedAt * 1000),
                realmParticipant.firstName,
                realmParticipant.invitedByUsername,
                realmParticipant.lastName
            )
        }
}
