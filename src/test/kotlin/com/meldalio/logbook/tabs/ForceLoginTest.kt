package com.meldalio.logbook.tabs

import android.view.View
import android.widget.EditText
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The backend ends the user's session: the next user sync (opening More) is refused (401), the app
 * invalidates the session and the force login opens over main; the password entered there takes a new
 * token and the force login closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class ForceLoginTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun invalidatedSessionLogsInAgain() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        backend.endSessions("someone@example.com")
        IntroScreens.click(main, "Navigation item more title")
        val blocking = BackendLogin.followStart(main, BlockingScreenActivity::class.java)
        repeat(50) { if (blocking.findViewById<View>(com.meldalio.logbook.feature.forcelogin.R.id.passwordEditText) == null) { Thread.sleep(200); IntroScreens.idle(10) } }
        blocking.findViewById<EditText>(com.meldalio.logbook.feature.forcelogin.R.id.passwordEditText)!!.setText("secret-1")
        IntroScreens.idle()
        blocking.findViewById<View>(com.meldalio.logbook.feature.forcelogin.R.id.loginButton)!!.performClick()
        repeat(50) { if (!blocking.isFinishing) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertEquals(backend.requests.toString(), 2, backend.requests.count { it == "GET /rest/v2/users/me/auth/tokens/new 200" })
        assertTrue(blocking.isFinishing)
    }
}
