/*
 * Answers coach visibility for users whose coach is unlocked or who have coach history, based on
 * the coach message list. Messages are fetched synchronously and reduced to those not written by
 * the current user. The badge and the welcome card both derive from that list; the welcome card
 * also needs the coach feature flag and an account older than three days.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching

import com.meldalio.android.coaching.CoachAvailability
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.Message
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTimeProvider
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ProCoachVisibility @Inject constructor(
    private val coachService: InboundCoachService,
    private val coachAvailability: CoachAvailability,
    private val currentTimeProvider: CurrentTimeProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userProfileStore: UserProfileStore
) : CoachVisibility {

    /**
     * Blocks the calling thread until the fetch finishes. Any failure yields an empty list, so
     * callers then see no coach messages. Only failures other than missing connectivity are logged
     * as non-fatal.
     */
    private fun getAllMessagesFromCoach(): List<Message> {
        return runBlocking {
            try {
                coachService.getAllMessages()
            } catch (e: Throwable) {
                if (e !is NoConnectivityException) {
                    Log.logNonFatalCrash(e)
                }
                emptyList<Message>()
            }
        }.filter { it.author.userId != userProfileStore.userId }
    }

    /**
     * True only when a single message remains and it is unread; zero messages, or two or more,
     * give false.
     */
    private fun hasFirstUnreadMessageFromCoach(): Boolean {
        val allMessagesFromCoach = getAllMessagesFromCoach()
        return allMessagesFromCoach.size == 1
                && allMessagesFromCoach[0].isUnread
    }

    /**
     * Same strict three-day rule as elsewhere: a missing creation time fails, and an account
     * exactly three days old is not yet before the cutoff.
     */
    private fun isUserAccountOlderThanThreeDays(): Boolean {
        val createdAt = userProfileStore.createdAt ?: return false
        return createdAt.isBefore(currentTimeProvider.clock.instant().minus(3, ChronoUnit.DAYS))
    }

    /**
     * Repeats the condition the proxy uses to choose this implementation.
     */
    override suspend fun isCoachVisibleInSideMenu(): Boolean {
        return coachAvailability.isCoachUnlocked() || coachAvailability.isCoachHistoryNotEmpty()
    }

    /**
     * With exactly one coach message, the badge follows the welcome card rule so the two agree;
     * that path fetches the messages a second time. Otherwise any unread message shows the badge:
     * three messages with one unread give true, and an empty list gives false.
     */
    override fun isUnreadMessageBadgeVisible(): Boolean {
        val allMessagesFromCoach = getAllMessagesFromCoach()
        return if (allMessagesFromCoach.size == 1) {
            isWelcomeCardVisible()
        } else {
            allMessagesFromCoach.any { it.isUnread }
        }
    }

    /**
     * Short-circuits, so the message fetch is skipped when the coach flag is off.
     */
    override fun isWelcomeCardVisible(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.COACH)
                && hasFirstUnreadMessageFromCoach()
                && isUserAccountOlderThanThreeDays()
    }
}
