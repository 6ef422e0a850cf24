/*
 * Sends analytics events for challenges. The two notification events go through NotificationTrack
 * and tag the notification title with the reminder constant. The trigger and accept events go
 * through the inherited track call, and the accept event goes in the service delivery bucket with
 * the challenge id.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.notification.NotificationTrack
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object ChallengesTrack : BaseTrack() {
    fun snacknCheckChallengeNotificationClicked() {
        // Only the title property is set here. The event itself is recorded by NotificationTrack.
        NotificationTrack.opened { properties ->
            properties["notificationTitle"] = NOVO_CHALLENGE_REMINDER
        }
    }

    fun snacknCheckChallengeReminderDisplayed() {
        NotificationTrack.displayed { properties ->
            properties["notificationTitle"] = NOVO_CHALLENGE_REMINDER
        }
    }

    internal fun noskTrigger() {
        track("nosk trigger")
    }

    internal fun accept(challengeId: Int) {
        track("Accept Challenge", TrackingBucket.SERVICE_DELIVERY) {
            this[PROPERTY_CHALLENGE_ID] = challengeId
        }
    }

    private const val PROPERTY_CHALLENGE_ID = "challenge_id"
    private const val NOVO_CHALLENGE_REMINDER = "novo_challenge_reminder"
}
