/*
 * Posts a notification that a running challenge was won or lost, built from the push payload in
 * data. displayNotification stops early if the session is unauthenticated or no running challenge
 * has the payload's id. Otherwise it attaches the challenge's configuration, records the outcome
 * with Track, and posts the message.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent
import com.meldalio.android.track.Track
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.challenge.ChallengeStatus
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

class ChallengeNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val data: Map<String, String>,
    private val challengesStore: ChallengesStore,
    private val userSessionProvider: UserSessionProvider,
) : LogbookNotification(context, notificationIdFactory, data) {

    override val tag: String = TAG

    override fun displayNotification() {
        // Check to see if user logged in or not
        if (!userSessionProvider.isAuthenticated) {
            return
        }
        val challengeTitle = data[CHALLENGE_TITLE]
        // The id is the only mandatory field: a missing key throws IllegalArgumentException, and a
        // non-numeric value throws NumberFormatException from toLong.
        val challengeId = data[CHALLENGE_ID]?.toLong()
            ?: throw IllegalArgumentException("Required value was null.")
        val challengeStatus = data[CHALLENGE_STATUS]
        var localizedWonMessage = data[LOCALIZED_WON_MESSAGE]
        var localizedLostMessage = data[LOCALIZED_LOST_MESSAGE]
        // A message sent in the payload is used as is; otherwise the string resource is formatted
        // with the challenge title.
        if (localizedWonMessage == null) {
            localizedWonMessage = context.getString(R.string.pushNotificationChallengeWonAlertMessage_ANDROID)
                .format(challengeTitle)
        }
        if (localizedLostMessage == null) {
            localizedLostMessage = context.getString(R.string.pushNotificationChallengeLostAlertMessage_ANDROID)
                .format(challengeTitle)
        }
        // Only the running challenge whose id matches yields a non-null value, so the search stops
        // there.
        val challenge =
            challengesStore.runningChallenges.firstNotNullOfOrNull { challenge ->
                if (challenge.id != challengeId) {
                    return@firstNotNullOfOrNull null
                }
                // firstOrNull is used for its side effect: the first configuration with a matching
                // id is assigned to the challenge, and its return value is discarded.
                challengesStore.loadChallengeConfigurations()?.firstOrNull { config ->
                    if (config.id == challenge.configurationId) {
                        challenge.configuration = config
                        true
                    } else {
                        false
                    }
                }
                challenge
            }
        if (challenge == null) {
            // If challenge is not found, we exit
            return
        }
        // The flag asks MainActivity to show the challenge menu when the notification is tapped.
        val resultIntent = Intent(context, MainActivity::class.java)
            .apply {
                putExtra("EXTRA_SHOW_CHALLENGE_MENU", true)
            }
        // Any status other than WON, including a missing one, selects the lost message and the
        // lost tracking event.
        val contentText =
            if (challengeStatus == "WON") localizedWonMessage else localizedLostMessage
        if (challengeStatus == ChallengeStatus.WON.name) {
            // The id comes from the configuration assigned in the search above; !! throws if it is
            // null.
            Track.Challenges.won(challenge.configuration.id!!)
        } else {
            Track.Challenges.lost(challenge.configuration.id!!)
        }
        val notification = getBaseNotification()
            .setContentIntent(createPendingIntent(resultIntent))
            .setContentTitle(challengeTitle)
            .setContentText(contentText)
            .build()
        sendPushNotification(notification)
    }

    companion object {
        private const val TAG = "ChallengeNotification"
        private const val CHALLENGE_TITLE = "localizedChallengeTitle"
        private const val CHALLENGE_ID = "challengeId"
        private const val CHALLENGE_STATUS = "challengeStatus"
        private const val LOCALIZED_WON_MESSAGE = "localizedWonMessage"
        private const val LOCALIZED_LOST_MESSAGE = "localizedLostMessage"
    }
}
