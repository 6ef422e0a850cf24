package com.meldalio.logbook.tabs

import android.widget.EditText
import com.meldalio.logbook.feature.changepassword.R
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change password from More → Account and settings after a login against the local backend
 * (stubs/localbackend): the old password, the new one twice, Save; the backend takes the new
 * password, the app signs in again with it and shows its success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class ChangePasswordTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun newPasswordIsTheOneThatLogsIn() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        IntroScreens.waitFor(activity, "Settings Profil Change Password")
        TabsStart.click(activity, "Settings Profil Change Password")
        IntroScreens.idle()
        activity.findViewById<EditText>(R.id.oldPasswordEditText)!!.setText("secret-1")
        activity.findViewById<EditText>(R.id.newPasswordEditText)!!.setText("new-secret-2")
        activity.findViewById<EditText>(R.id.newPasswordConfirmEditText)!!.setText("new-secret-2")
        IntroScreens.idle()
        activity.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        val texts = IntroScreens.waitFor(activity, "Password Reset Password Changed")
        assertTrue(texts.toString(), "Password Reset Password Changed" in texts)
        val put = backend.requests.indexOf("PUT /rest/v3/users/me/password 204")
        assertTrue(backend.requests.toString(), put >= 0 && "GET /rest/v2/users/me/auth/tokens/new 200" in backend.requests.drop(put))
    }
}
