/*
 * Records coaching analytics events through BaseTrack's track, with one method per user action or
 * notification. Three events go to the SERVICE_DELIVERY bucket, and the others use track's default
 * bucket. The compose and open events carry a boolean property, and the notification event
 * attaches the constant title.
 */
package com.meldalio.logbook.common.coach

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object CoachTrack : BaseTrack() {

    fun composeMessage(replyButton: Boolean): Unit = track(
        event = "Coaching Compose Message",
        TrackingBucket.SERVICE_DELIVERY
    ) {
        put("replyButton", replyButton)
    }

    fun draftMessageSaved(): Unit = track("Coaching Draft Message saved")

    fun notificationDisplayed(): Unit = track(event = "Coaching Notification displayed") {
        put("notificationTitle", NOTIFICATION_TITLE)
    }

    fun openMessage(wasUnread: Boolean): Unit = track(
        event = "Coaching Open Message",
        TrackingBucket.SERVICE_DELIVERY
    ) {
        // The property key is unread, while the argument is wasUnread.
        put("unread", wasUnread)
    }

    fun sendOfflineMessage(): Unit = track("Coaching Offline Message")

    fun showConversationView(): Unit =
        track(event = "Coaching Show Conversation View", TrackingBucket.SERVICE_DELIVERY)

    fun closeMessage(): Unit = track("Coaching Close Message")

    fun showMoreInfo(): Unit = track("Coaching Coach More Info displayed")

    private const val NOTIFICATION_TITLE = "coaching_new_message"
}
