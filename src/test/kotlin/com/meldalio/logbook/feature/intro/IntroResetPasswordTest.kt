package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Forgot password on the login screen asks (a view-based alert dialog) to send a reset e-mail;
 * sending it needs the server, which does not answer, so the request's error dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroResetPasswordTest {
    @Test
    fun forgotPasswordWithoutServerShowsRequestError() {
        val activity = IntroScreens.startWithLink("https://app.example/resetpassword/token123/someone%40example.com")
        IntroScreens.click(activity, "Content Description Back")
        IntroScreens.click(activity, "Intro Button Label Forgot Password")
        val dialog = IntroScreens.allTexts(activity)
        assertTrue(dialog.toString(), "Intro Forgot Password Dialog Title" in dialog)
        IntroScreens.clickView(activity, "Intro Forgot Password Dialog Button Label Send Email")
        val texts = IntroScreens.waitFor(activity, "Password Reset Request Error Message")
        assertTrue(texts.toString(), "Password Reset Request Error Message" in texts)
    }
}
