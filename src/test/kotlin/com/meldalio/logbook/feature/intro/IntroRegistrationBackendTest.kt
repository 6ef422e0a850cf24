/*
 * Drives the launcher screen by screen with the IntroScreens helpers against a LocalBackend,
 * waiting for each screen's text before typing or tapping on it. waitFor returns the texts even
 * when the wanted one never showed, so only the final assertions fail the test.
 */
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
 * Registration against the local backend (stubs/localbackend): a new address, the mailed code,
 * a password and the required consent, Create account; the backend opens the account, the app logs
 * in with it and opens main.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroRegistrationBackendTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, started
     * with the two listed names and stopped after the test.
     */
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_MELDALIO_ACCOUNT_REGISTRATION", "F_LOGBOOK_EMAIL_VERIFICATION"))

    @After
    fun stop() = backend.stop()

    @Test
    fun registrationCreatesAccountAndLogsIn() {
        HostAndroidKeyStore.install()
        val activity = IntroScreens.start()
        IntroScreens.click(activity, "Auto Login Continue")
        IntroScreens.waitFor(activity, "Intro Text Enter Email")
        IntroScreens.type(activity, 0, "new.user@example.com")
        IntroScreens.click(activity, "Intro Button Label Next")
        IntroScreens.waitFor(activity, "Email verification new registration enter")
        // The !! fails the test at once when the backend holds no code for the address.
        IntroScreens.typeDigits(activity, "VerifyCodeInputView.EditText.", backend.mailedCode("new.user@example.com")!!)
        IntroScreens.waitFor(activity, "I accept the terms of use.")
        IntroScreens.type(activity, 0, "secret-2a")
        // The consent box is found by its test tag, not by a text.
        IntroScreens.clickTag(activity, "test-tag-meldalio-consent-documents-item-check-box")
        IntroScreens.click(activity, "Intro Button Label Create Account")
        val texts = IntroScreens.waitFor(activity, "Navigation item dashboard title")
        assertTrue(texts.toString(), "Navigation item dashboard title" in texts)
        assertTrue(backend.requests.toString(), "POST /rest/v3/users 201" in backend.requests && "GET /rest/v2/users/me/auth/tokens/new 200" in backend.requests)
    }
}
