package com.meldalio.logbook.feature.intro

import com.meldalio.logbook.tabs.BackendLogin
import localbackend.LocalBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Forgot password on the login screen asks (a view-based alert dialog) to send a reset e-mail.
 * Without a server the request's error dialog shows; against the local backend the mailed code,
 * then the new password twice, set the password at the backend, log in with it and, after the
 * "password changed" dialog, open main.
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

    @Test
    fun mailedCodeSetsNewPasswordAndLogsIn() {
        val backend = LocalBackend.start().apply { addAccount("someone@example.com", "forgotten-1") }
        try {
            val activity = IntroScreens.start()
            IntroScreens.click(activity, "Auto Login Continue")
            IntroScreens.waitFor(activity, "Intro Text Enter Email")
            IntroScreens.type(activity, 0, "someone@example.com")
            IntroScreens.click(activity, "Intro Button Label Next")
            IntroScreens.waitFor(activity, "Email verification new registration enter")
            IntroScreens.typeDigits(activity, "VerifyCodeInputView.EditText.", backend.mailedCode("someone@example.com")!!)
            IntroScreens.waitFor(activity, "Intro Hint Enter Password")
            BackendLogin.networkUp(activity)
            IntroScreens.click(activity, "Intro Button Label Forgot Password")
            IntroScreens.clickView(activity, "Intro Forgot Password Dialog Button Label Send Email")
            IntroScreens.waitFor(activity, "Password Reset Text Enter Verification Code")
            IntroScreens.type(activity, 0, backend.mailedResetCode("someone@example.com")!!)
            IntroScreens.click(activity, "Intro Button Label Next")
            IntroScreens.waitFor(activity, "Password Reset Button Label Save")
            // the screen focuses its first field half a second after it shows: typing before that froze the screen's updates
            IntroScreens.idle(120)
            IntroScreens.type(activity, 0, "remembered-2")
            IntroScreens.type(activity, 1, "remembered-2")
            IntroScreens.click(activity, "Password Reset Button Label Save")
            val done = IntroScreens.waitFor(activity, "Password Reset Password Changed")
            assertTrue("$done ${backend.requests}", "Password Reset Password Changed" in done)
            assertTrue(backend.requests.toString(), "GET /rest/v2/users/me/auth/tokens/new 200" in backend.requests.dropWhile { it != "PUT /rest/v3/users/passwordreset 204" })
            IntroScreens.click(activity, "OK")
            val main = IntroScreens.waitFor(activity, "Navigation item dashboard title")
            assertTrue("$main ${backend.requests}", "Navigation item dashboard title" in main)
        } finally {
            backend.stop()
        }
    }
}
