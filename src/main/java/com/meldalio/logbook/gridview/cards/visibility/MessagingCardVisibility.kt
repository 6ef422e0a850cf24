package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.Message
import com.meldalio.android.extensions.isUserAuthor
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.gridview.cards.implementations.MessagingCard
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.runBlocking

class MessagingCardVisibility (
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userProfileStore: UserProfileStore,
    private val coachService: InboundCoachService,
) : CardVisibility<MessagingCard>(coreSharedPreferences, enabledFeatureProvider) {

    /**
     * runBlocking holds the calling thread until the service answers. Any failure yields an empty
     * list, which keeps the card hidden.
     */
    private fun getAllMessages (): List<Message> {
        return runBlocking {
            runCatching {
                coachService.getAllMessages()
            }.getOrElse {
                // Missing connectivity is expected and not reported
                if (it !is NoConnectivityException) {
                    Log.logNonFatalCrash(it)
                }
                emptyList()
            }
        }
    }

    /**
     * Only unread messages count, and a message created exactly at the last dismissal time still
     * counts as new.
     */
    private fun hasNewMessagesAfterDismissal(messages: List<Message>): Boolean {
        val lastDismissedDate = getCardLastDismissedDate("coaching_new_message")

        return messages
            .filter { it.isUnread() }
            .map { it.createdAt }
            .any { it.time >= lastDismissedDate }
    }

    /**
     * At least two messages not written by the user are needed, so a single incoming message never
     * shows the card.
     */
    private fun isNotFirstMessage(messages: List<Message>): Boolean {
        val nonAuthoredMessages = messages
            .filter { !it.isUserAuthor(userProfileStore.userId) }

        return nonAuthoredMessages.size > 1
    }

    override suspend fun isVisible(): Boolean {
        // Unlike the pairing card, this one is shown only to payor-unlock users, and messages are
        // not fetched otherwise.
        if (!isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)) return false
        val messages = getAllMessages()
        return hasNewMessagesAfterDismissal(messages) && isNotFirstMessage(messages)
    }
}
