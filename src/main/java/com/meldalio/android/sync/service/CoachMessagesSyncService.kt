/*
 * Synchronises coach conversations and messages between the local store and the coach HTTP
 * service, returning success or error sync info. When the push phase runs, it splits unsynced
 * non-draft messages by status and concurrently sends status updates and uploads new messages. The
 * pull phase then fetches every conversation and its messages and saves them locally. Any
 * exception from either phase stops the run and is turned into error info.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.domain.RealmMessage
import com.meldalio.android.domain.dao.ConversationDAO
import com.meldalio.android.domain.dao.MessagesDAO
import com.meldalio.android.domain.mapping.ConversationMapper
import com.meldalio.android.domain.mapping.MessageMapper
import com.meldalio.logbook.common.coach.CoachMessagesSyncSubject
import com.meldalio.logbook.common.coach.api.ApiMessage
import com.meldalio.logbook.common.coach.api.ApiMessageStatus
import com.meldalio.logbook.common.coach.api.ApiMessageStatusWrapper
import com.meldalio.logbook.common.coach.api.CoachHttpService
import com.meldalio.logbook.common.coach.api.MessageWrapper
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Sync service for coach messages. Messages are always pulled,
 * but local changes are only pushed while the coach feature is enabled.
 * */
class CoachMessagesSyncService(
    private val conversationRepository: ConversationDAO,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val coachHttpService: CoachHttpService,
    private val messagesRepository: MessagesDAO
) : AuthenticatedSyncService<CoachMessagesSyncSubject> {

    override val syncSubjectClass: Class<CoachMessagesSyncSubject> = CoachMessagesSyncSubject::class.java

    /**
     * Runs sequentially, with one message request per conversation; each conversation is saved
     * before its messages, so a failure midway leaves earlier conversations already stored.
     */
    private suspend fun buildPullSequence() {
        coachHttpService.getConversations().apiConversations.forEach { conversation ->
            coachHttpService.getMessages(conversation.id).apiMessages.let { apiMessages ->
                conversationRepository.save(ConversationMapper.mapSingleFromApiToDb(conversation))
                messagesRepository.saveAll(
                    items = MessageMapper.mapListFromApiToDb(apiMessages, conversation.id)
                )
            }
        }
    }

    private suspend fun buildPutSequence() = coroutineScope {

        // Drafts are excluded, so they are neither status-updated nor uploaded.
        val unsyncedRealmMessages: List<RealmMessage> = messagesRepository.unsyncedMessages
            .filterNot { realmMessage ->
                realmMessage.isDraft
            }

        // Status 2 rows only need their unread flag pushed, while status 1 rows are new and are
        // uploaded whole; any other status is ignored here.
        val updatedStatusesRealmMessages = unsyncedRealmMessages
            .filter { realmMessage -> realmMessage.status == 2 }

        val newRealmMessages: List<RealmMessage> = unsyncedRealmMessages
            .filter { realmMessage -> realmMessage.status == 1 }

        val newApiMessages: List<ApiMessage> = MessageMapper.mapListFromDbToApi(newRealmMessages)

        // Both lists are processed concurrently; if either fails, coroutineScope cancels the other
        // and rethrows, so sync skips the pull.
        awaitAll(
            async { updateMessageStatus(updatedStatusesRealmMessages) },
            async { uploadApiMessages(newApiMessages) }
        )
    }

    suspend fun updateMessageStatus(
        updatedRealmMessages: List<RealmMessage>,
    ) {
        // Sends one request per message with only the unread flag, and leaves the local row
        // unchanged.
        for (message in updatedRealmMessages) {
            coachHttpService.updateMessageStatus(
                messageId = message.id,
                messageStatus = ApiMessageStatusWrapper(
                    messageStatus = ApiMessageStatus(
                        unread = message.isUnread
                    )
                )
            )
        }
    }

    suspend fun uploadApiMessages(
        newApiMessages: List<ApiMessage>,
    ) {
        for (message: ApiMessage in newApiMessages) {
            // A missing id or conversation id throws IllegalArgumentException, which aborts the
            // remaining uploads.
            val id = requireNotNull(message.id)
            val conversationId = requireNotNull(message.conversationId)
            requireNotNull(
                coachHttpService.postMessage(
                    conversationId = conversationId,
                    message = MessageWrapper(message)
                ).apiMessage
            ).let { apiInsightMessage ->
                messagesRepository.delete(id)
                // The local row has been deleted by its local id, and the copy returned by the
                // server takes its place.
                val realmMessage = MessageMapper.mapSingleFromApiToDb(apiInsightMessage, conversationId)
                // Status 0 keeps the saved copy out of both push filters on the next sync.
                realmMessage.status = 0
                messagesRepository.save(realmMessage)
            }
        }
    }

    override suspend fun sync(): SyncInfo {
        try {
            when {
                !enabledFeatureProvider.isFeatureEnabled(EnabledFeature.COACH) -> buildPullSequence()
                else -> {
                    // Push runs before pull, so uploaded messages reach the server before messages
                    // are fetched back.
                    buildPutSequence()
                    buildPullSequence()
                }
            }
        } catch (throwable: Throwable) {
            // Connectivity failures still yield error info but are not reported as non-fatal
            // crashes.
            if (throwable !is NoConnectivityException) Log.logNonFatalCrash(throwable)
            return createErrorSyncInfo(throwable)
        }
        return createSuccessSyncInfo(Unit)
    }
}
