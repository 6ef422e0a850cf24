package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Backend selection opens after five taps on the welcome logo (release build type) once the probe
 * has a result; without a server the taps end in the offline dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroBackendSelectionTest {
    @Test
    fun logoTapsWithoutServerShowOfflineDialog() {
        val activity = IntroScreens.start()
        IntroScreens.idle(600) // the welcome probe answers in real time: its result lets the logo taps count
        repeat(5) { IntroScreens.clickTag(activity, "test-tag-meldalio-welcome-image-logo", frames = 3) }
        val texts = IntroScreens.waitFor(activity, "Generic offline error title")
        assertTrue(texts.toString(), "Generic offline error title" in texts)
    }

    /** With the local backend (stubs/localbackend) the taps open the selection of its backend list. */
    @Test
    fun logoTapsWithBackendListItsBackends() {
        val backend = localbackend.LocalBackend.start()
        try {
            val activity = IntroScreens.start()
            IntroScreens.idle(600) // the welcome probe answers in real time: its result lets the logo taps count
            repeat(5) { IntroScreens.clickTag(activity, "test-tag-meldalio-welcome-image-logo", frames = 3) }
            val texts = IntroScreens.waitFor(activity, "Local backend")
            assertTrue(texts.toString(), "Data Storage Headline" in texts && "Local backend" in texts)
            IntroScreens.click(activity, "Local backend")
            IntroScreens.click(activity, "Save Button")
            val welcome = IntroScreens.waitFor(activity, "Auto Login Continue")
            assertTrue(welcome.toString(), "Welcome To Melda Lio" in welcome)
        } finally {
            backend.stop()
        }
    }
}
