/*
 * Synchronises coaching conversations between the local database and the messaging HTTP service,
 * and reports the outcome as one sync event. sync() builds an Rx chain that, depending on a
 * feature flag, either only pulls or first pushes local changes and then pulls. The push phase
 * sends read-status updates, then uploads new messages with their attachments and swaps each local
 * row for the server copy. The pull phase fetches the coaching status, conversations and messages,
 * stores them, downloads missing attachments and finally writes the coaching status to shared
 * preferences.
 */
package com.meldalio.android.sync.service

import android.content.SharedPreferences
import com.meldalio.android.domain.coaching.ApiCoachingStatus
import com.meldalio.android.domain.coaching.ApiMessage
import com.meldalio.android.domain.coaching.ApiMessageStatus
import com.meldalio.android.domain.coaching.ApiMessageStatusWrapper
import com.meldalio.android.domain.coaching.MessageWrapper
import com.meldalio.android.domain.coaching.getCoachHistoryAsString
import com.meldalio.android.domain.dao.ConversationDAO
import com.meldalio.android.domain.dao.MessagesDAO
import com.meldalio.android.domain.mapping.ConversationMapper
import com.meldalio.android.domain.mapping.MessageMapper
import com.meldalio.android.net.MessagingHttpService
import com.meldalio.android.storage.messaging.MessageAttachmentService
import com.meldalio.android.sync.CoachSyncSubject
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.sync.SyncError
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncServiceBase
import com.meldalio.monitoring.log.Log
import javax.inject.Named
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observable

@Suppress("UseExpressionBody")
class CoachSyncService(
    private val messagesRepository: MessagesDAO,
    private val conversationRepository: ConversationDAO,
    private val messagingHttpService: MessagingHttpService,
    private val schedulerProvider: SchedulerProvider,
    private val attachmentService: MessageAttachmentService,
    private val userSettings: UserSettings,
    @Named("Core") private val sharedPreferences: SharedPreferences
) : SyncServiceBase<CoachSyncSubject>() {

    /**
     * Nothing runs until the returned Observable is subscribed; the inner chain's items are
     * ignored, and only its terminal event becomes one SyncInfo followed by completion. The
     * subscription field is assigned here so both terminal callbacks can release it, and nothing
     * is emitted once the caller has unsubscribed.
     */
    override fun sync(): Observable<SyncInfo> {
        // With the flag disabled only the pull runs; with it enabled local changes are pushed
        // first.
        return if (!userSettings.isFeatureEnabled("F_LOGBOOK_COACHING_UNLOCKED_V2")) {
            Observable.create { observer ->
                subscription = Observable.just(Unit)
                    .flatMap { buildPullSequence() }
                    .subscribeOn(schedulerProvider.io)
                    .subscribe({
                    },
                        {
                            // Any error in any step ends the whole sync as FAILED, carrying the
                            // throwable wrapped by SyncError.
                            Log.logNonFatalCrash(it)
                            subscription.unsubscribe()
                            if (!observer.isUnsubscribed) {
                                observer.onNext(SyncInfo(
                                    CoachSyncSubject::class.java,
                                    SyncFlag.FAILED,
                                    null,
                                    SyncError.createSyncError(it)
                                ))
                                observer.onCompleted()
                            }
                        },
                        {
                            // FINISHED is reported only after every step has completed without
                            // error.
                            subscription.unsubscribe()
                            if (!observer.isUnsubscribed) {
                                observer.onNext(
                                    SyncInfo(
                                        CoachSyncSubject::class.java,
                                        SyncFlag.FINISHED,
                                        null,
                                        null
                                    )
                                )
                                observer.onCompleted()
                            }
                        })
            }
        } else {
            // buildPutSequence ends in toList, so it emits exactly one list, even an empty one;
            // the pull therefore runs once, after all uploads finish, and a push error skips the
            // pull.
            Observable.create { observer ->
                subscription = Observable.just(Unit)
                    .flatMap { buildPutSequence() }
                    .flatMap { buildPullSequence() }
                    .subscribeOn(schedulerProvider.io)
                    .subscribe({
                    },
                        {
                            Log.logNonFatalCrash(it)
                            subscription.unsubscribe()
                            if (!observer.isUnsubscribed) {
                                observer.onNext(SyncInfo(
                                    CoachSyncSubject::class.java,
                                    SyncFlag.FAILED,
                                    null,
                                    SyncError.createSyncError(it)
                                ))
                                observer.onCompleted()
                            }
                        },
                        {
                            subscription.unsubscribe()
                            if (!observer.isUnsubscribed) {
                                observer.onNext(
                                    SyncInfo(
                                        CoachSyncSubject::class.java,
                                        SyncFlag.FINISHED,
                                        null,
                                        null
                                    )
                                )
                                observer.onCompleted()
                            }
                        })
            }
        }
    }

    /**
     * Drafts are never sent, and unsynced messages with any status other than 1 or 2 are ignored
     * by both filters.
     */
    internal fun buildPutSequence(): Observable<List<Unit>> {
        val unsyncedMessages = messagesRepository.getUnsyncedMessages()
            .filter { !it.isDraft }

        // status 1: new message to post, status 2: read status to update
        val unsyncedNewMessages = unsyncedMessages.filter { it.status == 1 }
        val unsyncedReadMessages = unsyncedMessages.filter { it.status == 2 }
        // The mapping runs when the sequence is built, before anything is subscribed, so only
        // messages present at this moment are posted.
        val mappedUnsyncedNewMessages = MessageMapper.mapListFromDbToApi(unsyncedNewMessages)

        // Read-status updates go out first; toList waits for all of them and still emits an empty
        // list when there are none, so new messages are posted in either case.
        return Observable.from(unsyncedReadMessages)
            .flatMap {
                val apiStatus = ApiMessageStatus()
                apiStatus.unread = it.isUnread
                val body = ApiMessageStatusWrapper()
                body.status = apiStatus
                // The local message id addresses the message on the server, and the body carries
                // only the unread flag.
                messagingHttpService.updateMessageStatus(it.id, body)
            }
            .toList()
            .flatMap { Observable.from(mappedUnsyncedNewMessages) }
            .flatMap { uploadAttachments(it) }
            .map {
                // The API message is wrapped because postMessage takes a MessageWrapper, and the
                // zip below pairs the response with the message that was sent.
                val wrapper = MessageWrapper()
                wrapper.apiMessage = it
                wrapper
            }
            .flatMap { postMessage ->
                Observable.zip(
                    messagingHttpService.postMessage(
                        postMessage.apiMessage!!.conversationId!!,
                        postMessage
                    ),
                    Observable.just(postMessage.apiMessage!!)
                ) { result, message ->
                    return@zip result to message
                }

            }
            .filter { (result, _) ->
                result.isSuccessful()
            }
            .map { (result, message) ->
                Pair(requireNotNull(result.body()), message)
            }
            .doOnNext { (wrapper, message) ->
                attachmentService.onMessageUploaded(message, wrapper.apiMessage!!)
            }
            .map { (wrapper, message) ->
                val messageId = requireNotNull(message.id)
                // message is the object that was sent, with its local id and conversation;
                // apiMessage is the server's copy from the response body.
                val apiMessage = requireNotNull(wrapper.apiMessage)
                val conversationId = requireNotNull(message.conversationId)

                // The old row is deleted by the sent id before the server copy is saved, so if the
                // server assigns a different id the local message does not appear twice.
                messagesRepository.delete(messageId)

                val persistedMessage =
                    MessageMapper.mapSingleFromApiToDb(apiMessage, conversationId)
                // Status 0 is neither 1 nor 2, so the saved copy is not picked up by the push
                // filters again.
                persistedMessage.status = 0
                messagesRepository.save(persistedMessage)
            }
            .toList()
    }

    /**
     * Reads each attachment from local storage by message id and display name, posts it, and
     * replaces message.attachments with the results, mutating the passed message. flatMap may
     * merge responses out of their original order, so the new list need not keep it.
     */
    private fun uploadAttachments(message: ApiMessage): Observable<ApiMessage> {
        // The id is checked before the null-attachment shortcut, so a message without an id throws
        // even when it has no attachments.
        val messageId = requireNotNull(message.id)
        // A null list passes the message through untouched; an empty list goes through toList and
        // is set back to an empty list.
        if (message.attachments == null) return Observable.just(message)
        return Observable.from(message.attachments)
            .flatMap { attachment ->
                val asRequestBody = attachmentService.getAttachment(messageId, attachment.displayName)
                    .asRequestBody(attachment.contentType.toMediaTypeOrNull())
                messagingHttpService.postMessageAttachment(asRequestBody)
            }.toList().map {
                message.attachments = it
                message
            }
    }

    /**
     * coachStatus is captured in step 3 and read only in step 11, so the preferences are written
     * only when the whole pull, including every download, completes without error.
     */
    internal fun buildPullSequence(): Observable<List<Unit>> {
        var coachStatus: ApiCoachingStatus? = null
        // 1 sync with QB
        return messagingHttpService.quickbloxSync()
            // 2 get coaching status
            .flatMap { messagingHttpService.coachStatus }
            // 3 store coaching status for later storage
            .doOnNext { coachStatus = it.coachingStatus }
            // 4 get conversations
            .flatMap { messagingHttpService.conversations }
            // 5 extract list
            .flatMap { Observable.from(it.apiConversations) }
            // 6 query each conversation for messages
            .flatMap { conversation ->
                val messages = messagingHttpService.getMessages(conversation.id)
                    .map { it.apiMessages }
                // The conversation is zipped alongside its messages so its id is still available
                // when the messages are saved.
                Observable.zip(
                    messages,
                    Observable.just(conversation)
                ) { messageList, conv -> Pair(messageList, conv) }
            }
            // 7 store conversation and messages in local database
            .doOnNext { (messageList, conversation) ->
                conversationRepository.save(ConversationMapper.mapSingleFromApiToDb(conversation))
                // The conversation row is saved before its messages, and both are saved even when
                // none of the messages has attachments.
                messagesRepository.saveAll(
                    MessageMapper.mapListFromApiToDb(
                        messageList,
                        conversation.id
                    )
                )
            }
            // 8 filter out messages without attachments
            .flatMap { Observable.from(it.first.filter { msg -> msg.attachments != null }) }
            // 9 filter out messages where attachment exists locally
            .filter {
                // A message qualifies when at least one of its attachments is missing locally;
                // downloadAttachment then fetches all of its attachments, including ones already
                // stored.
                it.attachments!!.any { attachment ->
                    !attachmentService.doesAttachmentExist(
                        it.id!!,
                        attachment.displayName
                    )
                }
            }
            // 10 download attachment
            .flatMap {
                // Each download emits one Unit per attachment; these Units are what the final
                // toList collects.
                downloadAttachment(it)
            }
            // 11 persist status
            .doOnCompleted {
                // A null coaching status in the response writes nothing; apply() stores the four
                // values asynchronously.
                coachStatus?.let { status ->
                    sharedPreferences.edit()
                        .putString("SHARED_PREF_COACHING_STATUS", status.status?.value)
                        .putString("SHARED_PREF_COACHING_ACTIVE_CONVERSATION_ID", status.activeConversationId)
                        .putString("SHARED_PREF_COACHING_ACTIVE_COACH_USER_ID", status.activeCoachUserId)
                        .putString("SHARED_PREF_COACHING_COACH_HISTORY", status.getCoachHistoryAsString())
                        .apply()
                }
            }
            .toList()
    }

    /**
     * Each attachment is paired with its download response, and the response body stream is
     * written under the message id and the attachment's display name; a null body throws and fails
     * the whole sync.
     */
    private fun downloadAttachment(message: ApiMessage): Observable<Unit> {
        return Observable.from(message.attachments)
            .flatMap {
                Observable.zip(
                    Observable.just(it),
                    messagingHttpService.getMessageAttachment(requireNotNull(message.id), it.id))
                { attachedElement, attachment -> attachedElement to attachment }
            }
            .map { pair ->
                    val (element, response) = pair
                    attachmentService.createAttachment(
                        requireNotNull(message.id),
                        element.displayName,
                        requireNotNull(response.body()).byteStream()
                    )
            }
    }

    /**
     * Matches the subject class carried by every SyncInfo that sync() emits.
     */
    override fun getSyncClass(): Class<CoachSyncSubject> {
        return CoachSyncSubject::class.java
    }
}
