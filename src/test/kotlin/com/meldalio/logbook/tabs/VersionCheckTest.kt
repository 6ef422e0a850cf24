package com.meldalio.logbook.tabs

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
 * The version check without the backend's force-update feature: the version host (pointed at the local
 * backend by the app's backend setting) names a mandatory version above the app's, so after the login
 * the force update screen opens over main.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class VersionCheckTest {
    private val backend = LocalBackend.start().apply {
        addAccount("someone@example.com", "secret-1")
        appVersion = "99.0.0" to true
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun mandatoryNewerVersionOpensForceUpdate() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        val blocking = BackendLogin.followStart(main, BlockingScreenActivity::class.java)
        val texts = IntroScreens.waitFor(blocking, "General Error Forced Update Text1")
        assertTrue("$texts ${backend.requests}", "General Error Forced Update Text1" in texts)
        assertTrue(backend.requests.toString(), backend.requests.any { it.matches(Regex("GET /companion_android.*\\.json 200")) })
    }
}
