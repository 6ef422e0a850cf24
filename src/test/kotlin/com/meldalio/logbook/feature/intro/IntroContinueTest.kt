package com.meldalio.logbook.feature.intro

import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Continue with the local backend (stubs/localbackend) answering: the app loads the backend list,
 * probes the backend, which recommends itself, and goes on to the e-mail entry on that backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroContinueTest {
    private val backend = LocalBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun continueWithBackendOpensEmailEntry() {
        val activity = IntroScreens.start()
        IntroScreens.click(activity, "Auto Login Continue")
        val texts = IntroScreens.waitFor(activity, "Intro Text Enter Email")
        assertTrue(texts.toString(), "Intro Text Enter Email" in texts)
        assertTrue(backend.requests.toString(), backend.requests.containsAll(listOf("GET /backend/release.json 200", "GET /rest/v3/users/probe 200")))
    }
}
