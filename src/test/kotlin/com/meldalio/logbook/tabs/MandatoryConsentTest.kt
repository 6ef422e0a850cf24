package com.meldalio.logbook.tabs

import android.view.View
import android.widget.CompoundButton
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The backend enforces the terms-of-use consent (F_LOGBOOK_ENFORCE_USE_SERVICE_CONSENT) and publishes a
 * new version of it, which the user's earlier consent does not cover: after the login the mandatory
 * consent screen opens over main with the new version; accepting it and continuing gives it at the
 * backend (POST v3/users/me/consents/USE_SERVICE/2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class MandatoryConsentTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_ENFORCE_USE_SERVICE_CONSENT")).apply {
        addAccount("someone@example.com", "secret-1")
        publishConsentVersion("USE_SERVICE", 2)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun newRequiredVersionIsGiven() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        val blocking = BackendLogin.followStart(main, BlockingScreenActivity::class.java)
        assertTrue("${IntroScreens.allTexts(blocking)} ${backend.requests}", "I accept the USE_SERVICE document." in IntroScreens.waitFor(blocking, "I accept the USE_SERVICE document."))
        TabsStart.views(blocking).filterIsInstance<CompoundButton>().forEach { it.performClick() }
        IntroScreens.idle()
        blocking.findViewById<View>(com.meldalio.logbook.feature.mandatoryconsent.R.id.continueButton)!!.performClick()
        repeat(50) { if ("POST /rest/v3/users/me/consents/USE_SERVICE/2 204" !in backend.requests) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertTrue(backend.requests.toString(), "POST /rest/v3/users/me/consents/USE_SERVICE/2 204" in backend.requests)
    }
}
