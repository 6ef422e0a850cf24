package com.meldalio.logbook.feature.intro

import com.meldalio.logbook.product.HostAndroidKeyStore
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Login against the local backend (stubs/localbackend) from the welcome screen: Continue, the
 * account's e-mail address, the code the backend mailed, the password, Next; the app takes a token,
 * fetches the user and opens main.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroLoginTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun loginWithAccountOpensMain() {
        HostAndroidKeyStore.install()
        val activity = IntroScreens.start()
        IntroScreens.click(activity, "Auto Login Continue")
        IntroScreens.waitFor(activity, "Intro Text Enter Email")
        IntroScreens.type(activity, 0, "someone@example.com")
        IntroScreens.click(activity, "Intro Button Label Next")
        IntroScreens.waitFor(activity, "Email verification new registration enter")
        IntroScreens.typeDigits(activity, "VerifyCodeInputView.EditText.", backend.mailedCode("someone@example.com")!!)
        IntroScreens.waitFor(activity, "Intro Hint Enter Password")
        IntroScreens.type(activity, 0, "secret-1")
        IntroScreens.click(activity, "Intro Button Label Next")
        val texts = IntroScreens.waitFor(activity, "Navigation item dashboard title")
        assertTrue(texts.toString(), "Navigation item dashboard title" in texts && "GET /rest/v2/users/me 200" in backend.requests)
    }
}
