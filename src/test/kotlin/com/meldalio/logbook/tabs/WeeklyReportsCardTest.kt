package com.meldalio.logbook.tabs

import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Clock
import java.time.Duration

/**
 * Home's weekly reports card: for a user the backend enables weekly report e-mails for, it shows once
 * the account is a week old; its action asks the backend for the e-mail consent still missing and
 * shows it in a dialog, whose accept gives the consent; then the card goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class WeeklyReportsCardTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_WEEKLY_REPORT_AUTHORIZATION_CARD", "F_COMPANION_WEEKLY_SUMMARY_EMAIL_CONSENT"))
        .apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun aWeekOldAccountIsAskedForTheEmailConsentFromTheCard() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        assertTrue("Card Weekly Report Headline" !in TabsStart.texts(activity))
        // Eight days later the user comes back to Home.
        CurrentTime.init(object : CurrentTimeProvider {
            override fun getClock(): Clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(8))
        })
        TabsStart.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Navigation item dashboard title")
        val home = IntroScreens.waitFor(activity, "Card Weekly Report Headline")
        assertTrue(home.toString(), "Card Weekly Report Headline" in home)
        TabsStart.click(activity, "Card Weekly Report Main Action")
        val asked = "GET /rest/v3/users/me/consents/missing/SEND_MEDICAL_DATA_VIA_EMAIL 200"
        repeat(50) { if (asked !in backend.requests) IntroScreens.idle(10) }
        assertTrue(backend.requests.toString(), asked in backend.requests)
        // The consent dialog shows the document's statement; accepting gives the consent.
        val dialog = IntroScreens.waitFor(activity, "I accept the SEND_MEDICAL_DATA_VIA_EMAIL document.")
        assertTrue(dialog.toString(), "I accept the SEND_MEDICAL_DATA_VIA_EMAIL document." in dialog)
        IntroScreens.clickView(activity, "Hardware Tos Dialog Accept")
        val given = "POST /rest/v3/users/me/consents/SEND_MEDICAL_DATA_VIA_EMAIL/1 204"
        repeat(50) { if (given !in backend.requests) IntroScreens.idle(10) }
        assertTrue(backend.requests.toString(), given in backend.requests)
        // With the purpose covered, Home no longer offers the card.
        repeat(50) { if ("Card Weekly Report Headline" in TabsStart.texts(activity)) IntroScreens.idle(10) }
        assertTrue("Card Weekly Report Headline" !in TabsStart.texts(activity))
    }
}
