/*
 * Builds the user's active coaching Conversation from the stored coaching status, running on the
 * IO dispatcher. It reads the status, loads the stored conversation by its id, picks a coach id,
 * finds that coach among the participants and passes both to the mapper. Any missing piece
 * (status, conversation id, coach id or participant) ends in CoachNotSetUpException.
 */
package com.meldalio.android.coaching

import com.meldalio.android.domain.RealmConversation
import com.meldalio.android.domain.dao.ConversationDAO
import com.meldalio.android.domain.mapping.ConversationMapper
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.coach.CoachingStatus
import kotlinx.coroutines.withContext

class ActiveConversationProvider(
    private val conversationRepository: ConversationDAO,
    private val coachStore: CoachStore,
    private val dispatcherProvider: DispatcherProvider,
) {

    private fun getActiveRealmConversation(coachingStatus: CoachingStatus): RealmConversation {
        val activeConversationId = coachingStatus.activeConversationId
            ?: throw CoachNotSetUpException("user doesn't have active conversation")
        return conversationRepository.getById(activeConversationId)
    }

    suspend fun getActiveConversation(): Conversation = withContext(dispatcherProvider.io) {
        val coachingStatus = coachStore.coachingStatus ?: throw CoachNotSetUpException(
            "user doesn't have active conversation"
        )
        val activeConversation = getActiveRealmConversation(coachingStatus)

        // A canceled coaching keeps its last coach in the history
        var coachId = coachingStatus.activeCoachUserId
        // The history fallback applies only to a CANCELED status with no active coach; an empty
        // history leaves coachId null, which fails just below.
        if (coachId == null && coachingStatus.status == CoachingStatus.Status.CANCELED) {
            coachId = coachingStatus.coachHistory.lastOrNull()
        }

        val coachParticipantId = coachId ?: throw CoachNotSetUpException("user doesn't have active coach")
        // Matching is by userId, so a coach named in the status but absent from the participant
        // list still fails.
        val coachParticipant = activeConversation.participants.firstOrNull { participant ->
            participant.userId == coachParticipantId
        } ?: throw CoachNotSetUpException("active coach not found in conversation participants")

        return@withContext ConversationMapper.mapSingleFromDB(activeConversation, coachParticipant.userId)
    }

}
