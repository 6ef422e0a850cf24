package com.meldalio.logbook.feature.intro

import android.content.Intent
import android.net.Uri
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.HostAndroidKeyStore
import localbackend.LocalBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun signInRedirectWithCodeOpensMain() {
        val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }
        try {
            HostAndroidKeyStore.install()
            System.setProperty("countly.appKey", "x")
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/accu-chek/signin?apiKey=local"))
                .setClassName("com.meldalio.logbook", LogbookProductActivity::class.java.name)
            val controller = Robolectric.buildActivity(LogbookProductActivity::class.java, link).setup()
            IntroScreens.idle(120)
            // the user signs in in the browser; its redirect comes back to the activity the manifest routes it to
            val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("example-auth://app.example?code=${backend.signInCode("someone@example.com")}&backend=local"))
            val target = controller.get().packageManager.resolveActivity(redirect, 0)?.activityInfo?.name
            assertTrue("$target", target == LogbookProductActivity::class.java.name)
            controller.newIntent(redirect)
            val texts = IntroScreens.waitFor(controller.get(), "Navigation item dashboard title")
            assertTrue("$texts ${backend.requests}", "Navigation item dashboard title" in texts && "POST /rest/v3/rochediabetes/token 200" in backend.requests)
        } finally {
            backend.stop()
        }
    }
}
