package com.meldalio.logbook.tabs

import android.content.Intent
import android.webkit.WebView
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager

/**
 * A field safety notice the backend holds for the user (in-app messages enabled) blocks the app after
 * the login, in the blocking screen the app asks for (after a new user's AGP onboarding): its summary,
 * then the full notice, which the user reads to its end and acknowledges; the acknowledgement reaches
 * the backend and the blocking screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class FieldSafetyNoticeTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_IN_APP_MESSAGES")).apply {
        addAccount("someone@example.com", "secret-1")
        addVigilanceMessage("fsn-1", "Test strips recalled", "Lot 123 may read too high.", "<html><body><p>Stop using lot 123.</p></body></html>")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun pendingNoticeIsShownAndAcknowledged() {
        // exact alarms allowed, so no reminder-setting warning follows the notice
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        // the app asks for its blocking screen again while the types settle; Robolectric hands the
        // started activities back newest first, so the first one drained is the app's latest request
        var request: Intent? = null
        repeat(150) {
            if (request?.extras.toString().let { "FieldSafetyNotice" !in it }) {
                IntroScreens.idle(10); Thread.sleep(200)
                generateSequence { shadowOf(main).nextStartedActivity }.filter { it.component?.className == BlockingScreenActivity::class.java.name }
                    .firstOrNull()?.let { request = it }
            }
        }
        assertTrue(request?.extras.toString(), "FieldSafetyNotice" in request?.extras.toString())
        val blocking = Robolectric.buildActivity(BlockingScreenActivity::class.java, request).setup().get()
        // a new user's AGP onboarding comes first (see BlockingScreensTest), then the notice
        assertTrue("Target Range" in IntroScreens.waitFor(blocking, "Target Range").joinToString())
        IntroScreens.click(blocking, "Next")
        assertTrue("70 - 180" in IntroScreens.waitFor(blocking, "70 - 180").joinToString())
        IntroScreens.click(blocking, "Next")
        IntroScreens.click(blocking, "Confirm")
        val summary = IntroScreens.waitFor(blocking, "Test strips recalled")
        assertTrue(summary.toString(), "Test strips recalled" in summary && "Lot 123 may read too high." in summary)
        TabsStart.click(blocking, "Urgent Field Notice read Notice")
        assertTrue("Understand button" in IntroScreens.waitFor(blocking, "Understand button"))
        // the page is shown to its end (the engine reports the page visible)
        val web = TabsStart.views(blocking).filterIsInstance<WebView>().single()
        shadowOf(web).webViewClient.onPageCommitVisible(web, "https://meldalio.com")
        IntroScreens.idle(30)
        TabsStart.click(blocking, "Understand button")
        repeat(50) { if ("someone@example.com fsn-1" !in backend.acknowledgedInAppMessages) IntroScreens.idle(10) }
        assertTrue(backend.requests.toString(), "POST /rest/v3/inappmessages/acknowledge 204" in backend.requests)
        // the notice is resolved, so the blocking screen closes
        repeat(20) { if (!blocking.isFinishing) TabsStart.idle() }
        assertTrue(TabsStart.texts(blocking).toString(), blocking.isFinishing)
    }
}
