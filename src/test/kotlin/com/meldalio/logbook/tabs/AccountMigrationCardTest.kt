package com.meldalio.logbook.tabs

import android.content.Intent
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Home's Accu-Chek account migration card (migration and card features on at the backend): its
 * upgrade button asks for the migration blocking screen (after a new user's AGP onboarding); the
 * migration details' Get Started fetches a temporary token from the backend and opens the Accu-Chek
 * account center (the outside provider's page: only the address the app opens is checked).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class AccountMigrationCardTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_ACCUCHEKACCOUNT_USERMIGRATION", "F_LOGBOOK_ACCUCHEKACCOUNT_USERMIGRATION_CARD"))
        .apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun upgradeOpensMigrationThenAccountCenter() {
        // exact alarms allowed, so no reminder-setting warning follows the migration
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        assertTrue(TabsStart.texts(main).toString(), "ACA upgrade account" in IntroScreens.waitFor(main, "ACA upgrade account").joinToString())
        while (shadowOf(main).nextStartedActivity != null) { /* the blocking screens' requests before the tap */ }
        TabsStart.click(main, "ACA upgrade account")
        // Robolectric hands the started activities back newest first: the first one drained is the app's latest request
        var request: Intent? = null
        repeat(50) {
            if (request == null) {
                IntroScreens.idle(10)
                request = generateSequence { shadowOf(main).nextStartedActivity }
                    .firstOrNull { it.component?.className == BlockingScreenActivity::class.java.name }
            }
        }
        assertTrue(request?.extras.toString(), "AccuChekAccountMigration" in request?.extras.toString())
        val blocking = Robolectric.buildActivity(BlockingScreenActivity::class.java, request).setup().get()
        // a new user's AGP onboarding comes first (see BlockingScreensTest), then the migration details
        assertTrue("Target Range" in IntroScreens.waitFor(blocking, "Target Range").joinToString())
        IntroScreens.click(blocking, "Next")
        assertTrue("70 - 180" in IntroScreens.waitFor(blocking, "70 - 180").joinToString())
        IntroScreens.click(blocking, "Next")
        IntroScreens.click(blocking, "Confirm")
        val details = IntroScreens.waitFor(blocking, "Get Started")
        assertTrue(details.toString(), "ACA upgrade Info" in details)
        TabsStart.click(blocking, "Get Started")
        var browser: Intent? = null
        repeat(50) {
            if (browser == null) {
                IntroScreens.idle(10)
                browser = generateSequence { shadowOf(blocking).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            }
        }
        assertTrue(backend.requests.toString(), "POST /rest/v2/users/me/auth/tokens/new 200" in backend.requests)
        // the account center host of the selected backend (LocalBackend names its own)
        assertEquals(backend.url.replace("http://", "https://"), browser?.dataString)
    }
}
