/*
 * Manages the user's outgoing coach message for the conversation that ActiveConversationProvider
 * returns. Drafts are stored in MessagesDAO and mapped to and from Message with MessageMapper.
 * Only the first entry that getDrafts returns is ever read or changed. Every method switches to
 * the IO dispatcher and looks up the active conversation before it touches the repository.
 * newMessage and postMessage require CoachStore to report UNLOCKED coaching, but the draft methods
 * do not. postMessage saves the message and then asks SyncCoordinator to sync
 * CoachMessagesSyncSubject.
 */
package com.meldalio.android.coaching

import com.meldalio.android.domain.dao.MessagesDAO
import com.meldalio.android.domain.mapping.MessageMapper
import com.meldalio.android.extensions.me
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.coach.CoachMessagesSyncSubject
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.coach.CoachingStatus
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import kotlinx.coroutines.withContext

class ProOutboundCoachService internal constructor(
    private val activeConversationProvider: ActiveConversationProvider,
    private val syncCoordinator: SyncCoordinator,
    private val messagesRepository: MessagesDAO,
    private val coachStore: CoachStore,
    private val userProfileStore: UserProfileStore,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * This is re-read on each access, so a status change in CoachStore applies to the next call. A
     * null coachingStatus counts as not unlocked.
     */
    private val isCoachingUnlocked get() = coachStore.coachingStatus?.status == CoachingStatus.Status.UNLOCKED

    suspend fun deleteDraft(): Unit = withContext(dispatcherProvider.io) {
        val conversation = activeConversationProvider.getActiveConversation()
        val metadata = messagesRepository.getDrafts(conversation.id)

        // With no draft, nothing is deleted. With several drafts, only the first is removed.
        if (metadata.isNotEmpty())
            messagesRepository.delete(metadata.first().id)
    }

    suspend fun getMessageDraft(): Message? = withContext(dispatcherProvider.io) {
        val conversation = activeConversationProvider.getActiveConversation()
        val message = messagesRepository.getDrafts(conversation.id)
            .let { MessageMapper.mapListFromDb(it, conversation) }
            .firstOrNull()

        message
    }

    suspend fun newMessage(): Message = withContext(dispatcherProvider.io) {
        // Throws IllegalStateException when coaching is not unlocked, before the conversation or
        // repository is touched.
        check(isCoachingUnlocked) { "Coaching is not unlocked" }

        val conversation = activeConversationProvider.getActiveConversation()
        val metadata = messagesRepository.getDrafts(conversation.id)
        // An existing draft is returned so the user can continue it. Otherwise a fresh empty
        // message is built for conversation.me, using an empty id when no user id is stored.
        val draft = if (metadata.isEmpty()) {
            Message.newEmptyMessage(conversation.me(userProfileStore.userId.orEmpty()))
        } else {
            MessageMapper.mapSingleFromDb(metadata.first(), conversation)
        }

        draft
    }

    suspend fun postMessage(message: Message): Unit = withContext(dispatcherProvider.io) {
        check(isCoachingUnlocked) { "Coaching is not unlocked" }

        val conversation = activeConversationProvider.getActiveConversation()
        // Status 1 and isDraft false are set on the mapped database row, not on the Message that
        // was passed in.
        val updatedMessage = MessageMapper.mapSingleToDb(message, conversation).also {
            it.status = 1
            it.isDraft = false
        }
        messagesRepository.save(updatedMessage)
        // The sync is requested only after save returns, so the saved row already exists when the
        // sync starts.
        syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
    }

    suspend fun saveDraft(content: String): Unit = withContext(dispatcherProvider.io) {
        val conversation = activeConversationProvider.getActiveConversation()

        val metadata = messagesRepository.getDrafts(conversation.id)
        // The first existing draft has its content replaced in place, so repeated saves reuse that
        // row instead of building another draft.
        val draft = if (metadata.isEmpty()) {
            val message = Message.newDraft(content, conversation.me(userProfileStore.userId.orEmpty()))
            MessageMapper.mapSingleToDb(message, conversation)
        } else {
            metadata.first().apply { this.content = content }
        }

        messagesRepository.save(draft)
    }
}
