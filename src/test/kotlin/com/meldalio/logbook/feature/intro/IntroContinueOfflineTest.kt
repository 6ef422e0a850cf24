package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Continue on the welcome screen needs the backend probe; no server answers, so the welcome screen
 * shows the app's offline dialog (the probe's failure ends as NoConnectivityException).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroContinueOfflineTest {
    @Test
    fun continueWithoutServerShowsOfflineDialog() {
        val activity = IntroScreens.start()
        IntroScreens.click(activity, "Auto Login Continue")
        val texts = IntroScreens.waitFor(activity, "Generic offline error title")
        assertTrue(texts.toString(), "Generic offline error title" in texts && "Try Again button" in texts)
    }
}
