package com.meldalio.logbook.tabs

import android.view.View
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Connections' care-platform data sharing after a login against the local backend, which enables it
 * for the user: the list asks the backend for the user's connected services (v2/connectedservices) and
 * offers the service, not connected; its overview's Connect starts the care-platform account link,
 * whose web login first asks the backend whether the login is up (v3/rocheid/health).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class CarePlatformConnectionTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_CONNECTED_SERVICES_ROCHE_DIABETES_CARE_PLATFORM")).apply {
        addAccount("someone@example.com", "secret-1")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun connectStartsTheWebLogin() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item connections title")
        assertTrue("${TabsStart.texts(activity)} ${backend.requests}", TabsStart.waitFor(activity, "Rdcp service title", 30000))
        assertTrue(TabsStart.texts(activity).toString(), "Rdcp service teaser" in TabsStart.texts(activity))
        assertTrue(backend.requests.toString(), "GET /rest/v2/connectedservices 200" in backend.requests)
        TabsStart.click(activity, "Rdcp service title")
        val flow = TabsStart.startNext(activity)
        assertTrue(IntroScreens.waitFor(flow, "Rdcp service description").toString(), "Service Integration Overview Connect Button" in IntroScreens.allTexts(flow))
        flow.findViewById<View>(com.meldalio.logbook.common.connectionflow.shared.service.R.id.flowServiceInfoPrimaryButton)!!.performClick()
        repeat(50) { if ("GET /rest/v3/rocheid/health 200" !in backend.requests) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertTrue(backend.requests.toString(), "GET /rest/v3/rocheid/health 200" in backend.requests)
    }
}
