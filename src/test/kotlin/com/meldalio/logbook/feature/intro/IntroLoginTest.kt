package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The login screen, reached as a user without a server reaches it: the password-reset link of an
 * e-mail opens the new-password screen, going back from it leads to the login for that address. A
 * login attempt fails with the app's offline message, as no server answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroLoginTest {
    @Test
    fun loginWithoutServerShowsOfflineMessage() {
        val activity = IntroScreens.startWithLink("https://app.example/resetpassword/token123/someone%40example.com")
        assertTrue("Enter New Password" in IntroScreens.allTexts(activity))
        IntroScreens.click(activity, "Content Description Back")
        val login = IntroScreens.allTexts(activity)
        assertTrue(login.toString(), "Welcome Back" in login && "someone@example.com" in login)
        IntroScreens.type(activity, 0, "secret-password")
        IntroScreens.click(activity, "Intro Button Label Next")
        val texts = IntroScreens.waitFor(activity, "Generic offline error title")
        assertTrue(texts.toString(), "Generic offline error title" in texts && "Generic offline error text" in texts)
    }
}
