/*
 * Reads and updates the active conversation's messages in local storage, doing database work on
 * the IO dispatcher. getAllMessages loads that conversation's messages newest first and maps them
 * to Message objects, and the unread list filters that result. Marking a message read saves the
 * stored record, then signals unreadMessageCountChanged so observers can recount.
 */
package com.meldalio.android.coaching

import com.meldalio.android.domain.RealmMessage
import com.meldalio.android.domain.dao.MessagesDAO
import com.meldalio.android.domain.mapping.MessageMapper
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.coach.CoachStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class ProInboundCoachService(
    private val activeConversationProvider: ActiveConversationProvider,
    private val coachStore: CoachStore,
    private val dispatcherProvider: DispatcherProvider,
    private val messagesRepository: MessagesDAO,
) : InboundCoachService {

    /**
     * Lets emit return without suspending for up to 64 pending signals. When the buffer is full,
     * the oldest signal is dropped, and since each signal is only Unit, no data is lost.
     */
    private val _unreadMessageCountChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val unreadMessageCountChanged: Flow<Unit> = _unreadMessageCountChanged

    override suspend fun getAllMessages(): List<Message> = withContext(dispatcherProvider.io) {
        val conversation = activeConversationProvider.getActiveConversation()

        messagesRepository.getAllNewestFirst(conversation.id)
            .let { MessageMapper.mapListFromDb(it, conversation) }
    }

    override suspend fun getUnreadMessages(): List<Message> {
        return getAllMessages().filter { it.isUnread }
    }

    override fun hasUserActiveConversation(): Boolean {
        return coachStore.coachingStatus?.activeConversationId != null
    }

    override suspend fun markMessageRead(message: Message) = withContext(dispatcherProvider.io) {
        // Edits the stored record rather than the passed Message, and the record must be a
        // RealmMessage for the cast to succeed.
        val mMessage = messagesRepository.getById(message.id) as RealmMessage
        mMessage.isUnread = false
        mMessage.status = 2
        messagesRepository.save(mMessage)

        _unreadMessageCountChanged.emit(Unit)
    }
}
