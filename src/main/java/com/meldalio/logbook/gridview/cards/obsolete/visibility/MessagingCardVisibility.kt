/*
 * Decides whether the messaging card is shown. When PAYOR_OFFERING_UNLOCKED is on, it fetches the
 * coach messages once and shares that list between two checks. The first needs an unread message
 * created at or after the card's last dismissal. The second needs more than one message not
 * written by the current user. A failed fetch yields an empty list, so both checks fail and the
 * card stays hidden.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.Message
import com.meldalio.android.extensions.isUserAuthor
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.gridview.cards.obsolete.implementations.MessagingCard
import com.meldalio.monitoring.log.Log

@Deprecated("Will be removed in MAD-5683.")
class MessagingCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userProfileStore: UserProfileStore,
    private val coachService: InboundCoachService,
) : CardVisibility<MessagingCard>(coreSharedPreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // This is checked before fetching, so no coach-service call is made while the flag is off.
        if (!isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)) {
            return false
        }
        val messages = getAllMessages()
        return hasNewMessagesAfterDismissal(messages) && isNotFirstMessage(messages)
    }

    private suspend fun getAllMessages(): List<Message> =
        runCatching {
            coachService.getAllMessages()
        }.getOrElse {
            // A lost connection is treated as expected and is not logged. Any other failure is
            // reported as a non-fatal crash before falling back to an empty list.
            if (it !is NoConnectivityException) {
                Log.logNonFatalCrash(it)
            }
            emptyList()
        }

    private fun hasNewMessagesAfterDismissal(messages: List<Message>): Boolean {
        // The comparison uses >=, so with a dismissal value of 1000, an unread message whose time
        // is also 1000 still counts as new.
        val lastCardReset = getCardLastDismissedDate("coaching_new_message")
        return messages
            .filter { it.isUnread }
            .map { it.createdAt }
            .any { it.time >= lastCardReset }
    }

    private fun isNotFirstMessage(messages: List<Message>): Boolean =
        messages.filter { !it.isUserAuthor(userProfileStore.userId) }.size > 1
}
