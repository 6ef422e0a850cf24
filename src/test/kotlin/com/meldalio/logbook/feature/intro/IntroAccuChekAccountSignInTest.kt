package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The vendor-account (OIDC) sign-in link selects the backend that its API key names from the
 * server's backend list; no server answers, so the account flow closes and the welcome screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroAccuChekAccountSignInTest {
    @Test
    fun signInLinkWithoutServerReturnsToWelcome() {
        val activity = IntroScreens.startWithLink("https://app.example/accu-chek/signin?apiKey=key")
        IntroScreens.idle(120)
        val texts = IntroScreens.allTexts(activity)
        assertTrue(texts.toString(), "Welcome To Melda Lio" in texts)
    }
}
