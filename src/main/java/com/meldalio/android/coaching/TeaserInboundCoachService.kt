/*
 * Serves one locally built coach message in place of a real inbound conversation. Its read state
 * and first creation time are kept in SharedPreferences, so they survive new instances. The
 * message is built once at construction from CoachStore's coach info, the provided text and a
 * buy-bundle attribute. getUnreadMessages checks the preference on every call, while
 * getAllMessages returns the cached message. unreadMessageCountChanged never emits.
 */
package com.meldalio.android.coaching

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.time.nowJavaDate
import com.meldalio.time.core.CurrentTimeProvider
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class TeaserInboundCoachService internal constructor(
    private val coachStore: CoachStore,
    private val sharedPreferences: SharedPreferences,
    localMessageStringProvider: LocalMessageStringProvider,
    private val currentTimeProvider: CurrentTimeProvider,
) : InboundCoachService {

    /**
     * Replaced by markMessageRead. Otherwise its isUnread comes from the preference as read at
     * construction.
     */
    private var message: Message

    init {
        val coach = getCoach()
        // The first construction stores the current time, so later instances show the same
        // creation date.
        val messageCreatedAt = getMessageCreatedAt()
        val messageUnread = isLocalMessageUnread()
        message = Message(
            content = localMessageStringProvider.messageText,
            createdAt = messageCreatedAt,
            author = coach,
            attributes = listOf(MessageAttributes.BUY_BUNDLE_BUTTON),
            isUnread = messageUnread,
        )
    }

    /**
     * Reads the preference rather than the cached message, so a read mark saved by markMessageRead
     * applies here.
     */
    override suspend fun getUnreadMessages() = if (isLocalMessageUnread()) listOf(message) else emptyList()
    override suspend fun getAllMessages(): List<Message> = listOf(message)
    override suspend fun markMessageRead(message: Message) {
        sharedPreferences.edit().putBoolean(PREF_COACHING_LOCAL_MESSAGE_UNREAD, false).apply()
        // The message that was passed in is copied, not the stored one. The preference is written
        // with apply, which updates memory at once and disk later.
        this.message = message.copy(isUnread = false)
    }
    override val unreadMessageCountChanged: Flow<Unit> = emptyFlow()
    override fun hasUserActiveConversation() = true

    private fun getMessageCreatedAt(): Date {
        // The default 0 means nothing is stored yet. For example, on the first run 0 is read, the
        // clock's millis are written and returned, and later calls return those same millis.
        val stored = sharedPreferences.getLong(PREF_COACHING_LOCAL_MESSAGE_FIRST_READ, 0)

        val date = if (stored == 0L) {
            val now = currentTimeProvider.getClock().millis()

            sharedPreferences.edit { putLong(PREF_COACHING_LOCAL_MESSAGE_FIRST_READ, now) }

            Date(now)
        } else {
            Date(stored)
        }
        return date
    }

    /**
     * Missing CoachStore values fall back to fixed placeholders. joinedAt and confirmedAt are both
     * set to the construction time.
     */
    private fun getCoach() = ConversationParticipant(
        userId = coachStore.coachInformation?.userid ?: "someId",
        joinedAt = currentTimeProvider.nowJavaDate(),
        confirmedAt = currentTimeProvider.nowJavaDate(),
        firstName = coachStore.coachInformation?.attributes?.firstname ?: "Jane",
        invitedByUserId = "invitedById",
        lastName = coachStore.coachInformation?.attributes?.lastname ?: "Doe",
    )

    private fun isLocalMessageUnread() =
        sharedPreferences.getBoolean(PREF_COACHING_LOCAL_MESSAGE_UNREAD, true)

    companion object {
        const val PREF_COACHING_LOCAL_MESSAGE_FIRST_READ: String = "SHARED_PREF_COACHING_LOCAL_MESSAGE_FIRST_READ"
        const val PREF_COACHING_LOCAL_MESSAGE_UNREAD: String = "SHARED_PREF_COACHING_LOCAL_MESSAGE_UNREAD"
    }
}
