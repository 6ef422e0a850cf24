package com.meldalio.logbook.feature.intro

import android.content.Intent
import com.meldalio.logbook.product.HostAndroidKeyStore
import localbackend.LocalBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The vendor-account (OIDC) sign-in link selects the backend that its API key names from the
 * server's backend list. Without a server the account flow closes and the welcome screen shows;
 * against the local backend (API key "local") the app opens that backend's sign-in in the browser.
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

    @Test
    fun signInLinkOpensTheSelectedBackendsSignIn() {
        val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }
        try {
            HostAndroidKeyStore.install()
            val activity = IntroScreens.startWithLink("https://app.example/accu-chek/signin?apiKey=local")
            IntroScreens.idle(120)
            // the app opens the sign-in (the account center of the backend the key names) in the browser
            val browser = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            assertTrue("$browser ${backend.requests}", browser?.data?.host == "127.0.0.1")
        } finally {
            backend.stop()
        }
    }
}
