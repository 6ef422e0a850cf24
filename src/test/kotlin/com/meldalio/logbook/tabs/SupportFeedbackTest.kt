package com.meldalio.logbook.tabs

import android.widget.EditText
import com.meldalio.logbook.feature.feedback.R
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Support from More after a login against the local backend (stubs/localbackend): online it opens
 * the help center, whose support button opens Ask support; a message typed there and sent reaches the backend (POST v2/feedback) with the user's address; the app
 * confirms it will reply and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class SupportFeedbackTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun sentMessageReachesTheBackend() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(main, "Navigation item more title")
        TabsStart.click(main, "Navigation item support title")
        main.findViewById<android.view.View>(R.id.supportButton)!!.performClick()
        val ask = BackendLogin.followStart(main, AskSupportActivity::class.java)
        ask.findViewById<EditText>(R.id.messageTextInputEditText)!!.setText("The app is fine")
        TabsStart.click(ask, "Settings Support Send")
        repeat(50) { if (!ask.isFinishing) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertTrue(TabsStart.texts(ask).toString(), ask.isFinishing)
        assertEquals("Will Contact You someone@example.com", ShadowToast.getTextOfLatestToast())
        val sent = backend.feedback.single()
        assertEquals("The app is fine", sent["text"]!!.toString().trim('"'))
        assertEquals("someone@example.com", sent["emailAddress"]!!.toString().trim('"'))
    }
}
