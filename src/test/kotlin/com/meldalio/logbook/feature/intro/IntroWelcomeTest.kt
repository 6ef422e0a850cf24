package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-out start opens the intro's welcome screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroWelcomeTest {
    @Test
    fun signedOutStartShowsWelcome() {
        val texts = IntroScreens.allTexts(IntroScreens.start())
        assertTrue(texts.toString(), "Welcome To Melda Lio" in texts && "Auto Login Continue" in texts)
    }

    /** A signed-out start through the CGM-revoke link (a tap on its notification) also opens the welcome screen. */
    @Test
    fun signedOutCgmRevokeLinkShowsWelcome() {
        val texts = IntroScreens.allTexts(IntroScreens.startWithLink("https://app.example/cgm-revoke"))
        assertTrue(texts.toString(), "Welcome To Melda Lio" in texts && "Auto Login Continue" in texts)
    }
}
