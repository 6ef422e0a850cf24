package com.meldalio.logbook.system

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.tabs.BackendLogin
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Push messages of each type the app shows, for a user signed in against the local backend: Firebase creates the
 * app's messaging service (the manifest's MESSAGING_EVENT service) and hands it each data message
 * (onMessageReceived with a RemoteMessage); the app posts its notification with the message's or its own text,
 * and tapping it opens the notification's link in the running app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class PushMessageTest {
    private val backend = LocalBackend.start().apply {
        addAccount("someone@example.com", "secret-1")
        addChallenge(7, "Seven days of logging")
    }
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = backend.stop()

    @Test
    fun eachPushTypeShowsItsNotificationAndItsTapOpensItsTarget() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        val service = Robolectric.buildService(RemoteLogbookFirebaseMessagingService::class.java).create().get()

        // go Pro: the app's title and text; the tap opens the settings
        var shown = deliver(service, mapOf("goProPushNotificationAlert" to "1"))
        assertEquals("Pro Button Yippie" to "Go Pro Push Notification Alert", shown.texts())
        tap(main, shown)
        IntroScreens.waitFor(main, "Sign Out").let { assertTrue(it.toString(), "Sign Out" in it) }

        // a plain text: the app's name as title; the tap opens Home
        shown = deliver(service, mapOf("body" to "Your weekly report is ready"))
        assertEquals("Logbook App Name" to "Your weekly report is ready", shown.texts())
        tap(main, shown)
        IntroScreens.waitFor(main, "Card New Entry Headline").let { assertTrue(it.toString(), "Card New Entry Headline" in it) }

        // a challenge won: its title and message; the tap opens the challenges
        shown = deliver(
            service,
            mapOf("challengeId" to "7", "challengeStatus" to "WON", "localizedChallengeTitle" to "Seven days of logging", "localizedWonMessage" to "You did it"),
        )
        assertEquals("Seven days of logging" to "You did it", shown.texts())
        tap(main, shown)
        IntroScreens.waitFor(main, "Seven days of logging").let { assertTrue(it.toString(), "Seven days of logging" in it) }

        // a generic message: its title and text; the tap opens its link (here the app's new entry)
        shown = deliver(
            service,
            mapOf("remotePushId" to "genericPushNotification", "title" to "Time to log", "body" to "Add today's reading", "openUrl" to "https://meldalio.app/entries/new"),
        )
        assertEquals("Time to log" to "Add today's reading", shown.texts())
        tap(main, shown)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == EditEntryActivity::class.java.name })
    }

    /** Hands [data] to the service as a data message, then waits for the notification the app posts for it. */
    private fun deliver(service: RemoteLogbookFirebaseMessagingService, data: Map<String, String>): Notification {
        val before = notifications.allNotifications.toSet()
        service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId("m${before.size}").setData(data).build())
        repeat(50) { if (notifications.allNotifications.none { it !in before }) { IntroScreens.idle(); Thread.sleep(100) } }
        return notifications.allNotifications.single { it !in before }
    }

    private fun Notification.texts() = shadowOf(this).contentTitle.toString() to shadowOf(this).contentText.toString()

    /** The user taps [notification]: its link opens in the running (single task) app. */
    private fun tap(main: android.app.Activity, notification: Notification) {
        notification.contentIntent.send()
        val link: Intent = shadowOf(app).nextStartedActivity
        assertEquals(LogbookProductActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link)
        IntroScreens.idle()
    }
}
