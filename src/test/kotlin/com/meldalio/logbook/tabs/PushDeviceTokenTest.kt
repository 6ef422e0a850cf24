package com.meldalio.logbook.tabs

import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After the login, the push service gets a new device token (as the system's messaging hands one in);
 * the app registers it for the user at the backend (POST v2/devicetokens).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class PushDeviceTokenTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun newTokenIsRegisteredForTheUser() {
        BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        Robolectric.buildService(RemoteLogbookFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        repeat(50) { if (backend.deviceTokens("someone@example.com").isEmpty()) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertEquals(backend.requests.toString(), setOf("push-token-1"), backend.deviceTokens("someone@example.com"))
    }
}
