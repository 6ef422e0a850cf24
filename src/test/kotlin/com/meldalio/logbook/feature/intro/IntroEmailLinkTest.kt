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
 * The link of the verification e-mail against the local backend (stubs/localbackend): a new address
 * entered in the intro, then the e-mail's link (code and address) starts the launcher again; the app
 * verifies the code, probes the address and goes on to the registration's password and consent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroEmailLinkTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_MELDALIO_ACCOUNT_REGISTRATION", "F_LOGBOOK_EMAIL_VERIFICATION"))

    @After
    fun stop() = backend.stop()

    @Test
    fun emailLinkVerifiesCodeAndOpensRegistration() {
        HostAndroidKeyStore.install()
        val intro = IntroScreens.start()
        IntroScreens.click(intro, "Auto Login Continue")
        IntroScreens.waitFor(intro, "Intro Text Enter Email")
        IntroScreens.type(intro, 0, "new.user@example.com")
        IntroScreens.click(intro, "Intro Button Label Next")
        IntroScreens.waitFor(intro, "Email verification new registration enter")
        val code = backend.mailedCode("new.user@example.com")!!
        val activity = IntroScreens.startWithLink("https://app.example/emailverification/$code/new.user%40example.com")
        val texts = IntroScreens.waitFor(activity, "Intro Button Label Create Account")
        assertTrue(texts.toString(), "Intro Button Label Create Account" in texts && "Generic offline error title" !in texts)
        assertTrue(backend.requests.toString(), "POST /rest/v3/users/emailverification/token 200" in backend.requests)
    }
}
