/*
 * Builds and posts a push notification for a challenge from the remote message's data map. It
 * returns without posting when no user is signed in or the id or status key is missing. It then
 * picks the body from server text or a string resource, based on status. Tapping the notification
 * opens the challenge list deep link.
 */
package com.meldalio.logbook.feature.challenges

import android.content.Context
import com.meldalio.logbook.common.deeplink.ChallengesDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.remote.RemoteNotification
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.monitoring.log.Log
import com.meldalio.logbook.common.strings.R as StringsR

internal class ChallengeNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val data: Map<String, String>,
    private val userSessionProvider: UserSessionProvider,
) : RemoteNotification(context, notificationIdFactory, data) {

    override suspend fun displayNotification() {
        // Drops the message for signed-out users before any data is read.
        if (!userSessionProvider.isAuthenticated) return

        // A missing required key is logged at debug level and ends the call without posting
        // anything.
        val challengeId = data[CHALLENGE_ID] ?: run {
            Log.d("""ChallengeNotification does not contain "$CHALLENGE_ID".""")
            return
        }
        val challengeIdAsInt = challengeId.toInt()
        val challengeStatusAsString = data[CHALLENGE_STATUS] ?: run {
            Log.d("""ChallengeNotification does not contain "$CHALLENGE_STATUS".""")
            return
        }
        val localizedChallengeTitle = data[CHALLENGE_TITLE]
        // valueOf needs the exact enum name, so a status other than WON, LOST or RUNNING throws
        // IllegalArgumentException.
        val challengeStatus = Challenge.Status.valueOf(challengeStatusAsString)
        // Localized text from the server takes precedence; otherwise the bundled resource is
        // formatted with the title.
        val body = when (challengeStatus) {
            Challenge.Status.WON -> {
                data[LOCALIZED_WON_MESSAGE]
                    ?: context.getString(StringsR.string.pushNotificationChallengeWonAlertMessage_ANDROID, localizedChallengeTitle)
            }
            Challenge.Status.LOST -> {
                data[LOCALIZED_LOST_MESSAGE]
                    ?: context.getString(StringsR.string.pushNotificationChallengeLostAlertMessage_ANDROID, localizedChallengeTitle)
            }
            // A running challenge gets no body text, but the notification is still sent.
            Challenge.Status.RUNNING -> null
        }
        val baseNotification = getBaseNotification().apply {
            setContentIntent(
                createPendingIntent(
                    ChallengesDeepLink.List.intent(),
                ),
            )
            setContentTitle(localizedChallengeTitle)
            setContentText(body)
        }

        sendPushNotification(baseNotification.build())
    }

    override val tag: String
        get() = "ChallengeNotification"

    companion object {

        /**
         * These keys are read from the data map; the first three are internal, so other code in
         * the module can use them.
         */
        internal const val CHALLENGE_ID = "challengeId"
        internal const val CHALLENGE_STATUS = "challengeStatus"
        internal const val CHALLENGE_TITLE = "localizedChallengeTitle"
        private const val LOCALIZED_WON_MESSAGE = "localizedWonMessage"
        private const val LOCALIZED_LOST_MESSAGE = "localizedLostMessage"
    }
}
