/*
 * Decides whether the coaching welcome card appears, building on MessagingCardProvider.
 * shouldBeShown requires the card not to be dismissed, the coach to be unlocked or to have
 * history, and exactly one unread message in the given list. It then reloads all messages, drops
 * the user's own, and requires the first remaining message to be unread, the COACH feature to be
 * enabled and the account to be over three days old.
 */
package com.meldalio.logbook.feature.coaching.card

import android.content.Context
import com.meldalio.android.coaching.CoachAvailability
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.Message
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.time.core.CurrentTimeProvider
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.runBlocking

internal class CoachingWelcomeCardProvider(
    context: Context,
    cardRefresh: CardRefresh,
    coachService: InboundCoachService,
    syncCoordinator: SyncCoordinator,
    dismissedCardsStore: DismissedCardsStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val userProfileStore: UserProfileStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val coachAvailability: CoachAvailability,
) : MessagingCardProvider(cardRefresh, syncCoordinator, context, dismissedCardsStore, enabledFeatureProvider, userProfileStore, coachService) {

    companion object {
        private const val ACCOUNT_PERIOD = 3L // 3 days
        private val PROVIDER_ID = UUID.fromString("F4C66E24-DEA7-4C27-8506-1818E3F17AAE")

        private val CARD_DEFINITION = CardDefinition.CoachingWelcomeCard
    }

    override val id: UUID = PROVIDER_ID
    override val cardDefinition = CARD_DEFINITION

    /**
     * Blocks the calling thread until getAllMessages returns, then keeps only messages whose
     * author is not the current user.
     */
    private val allMessagesFromCoach: List<Message>
        get() = runBlocking { getAllMessages() }
            .filter { it.author.userId != userProfileStore.userId }

    private val isCoachAvailable: Boolean
        get() = coachAvailability.isCoachUnlocked || coachAvailability.isCoachHistoryNotEmpty

    private val isUserAccountOlderThanThreeDays: Boolean
        get() {
            // An unknown creation time counts as not old enough, so the card stays hidden.
            val createdAt = userProfileStore.createdAt ?: return false
            // The deadline is now minus 3 days; an account created exactly at the deadline is not
            // before it, so it does not qualify yet.
            val deadline = currentTimeProvider.getClock().instant().minus(ACCOUNT_PERIOD, ChronoUnit.DAYS)
            return createdAt.isBefore(deadline)
        }

    private val isWelcomeCardVisible: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.COACH)
                && allMessagesFromCoach.firstOrNull()?.isUnread == true
                && isUserAccountOlderThanThreeDays

    /**
     * True only for exactly one unread message; zero or two unread give false.
     */
    private fun List<Message>.isSingleUnreadMessage(): Boolean =
        filter { it.isUnread }.size == 1

    /**
     * The checks run left to right and stop at the first false, so the blocking message load in
     * isWelcomeCardVisible runs only when all earlier checks pass.
     */
    override fun shouldBeShown(messages: List<Message>): Boolean =
        isNotDismissed
                && isCoachAvailable
                && messages.isSingleUnreadMessage()
                && isWelcomeCardVisible

    /**
     * Changes in the unread count trigger nothing for this card.
     */
    override fun handleUnreadMessageCountChanged() {}
}
