/*
 * Checks that a data-source flag enabled at the backend after login reaches the app on its next
 * user fetch and opens the switchover screen. The switchover screen's action then syncs log
 * entries and restarts the app. Robolectric starts no activities on its own, so the test drains
 * the intents the main activity started and builds the blocking screen from the captured one.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import com.meldalio.logbook.product.LogbookProductActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The backend switches a logged-in user's data store to Dawn (F_LOGBOOK_DAWN_DATA_SOURCE, read with the user's
 * record when More syncs it): the switchover screen opens over main; its restart syncs the user's data with the
 * backend and restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class DawnSwitchTest {
    private val backend = LocalBackend.start().apply {
        addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.agponboarding.completed" to true))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun switchoverSyncsAndRestarts() {
        // Allows exact alarms in Robolectric's alarm manager before any screen starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        // The flag is enabled only after login, so the app sees it only when the user record is
        // fetched again.
        backend.enableFeature("someone@example.com", "F_LOGBOOK_DAWN_DATA_SOURCE")
        // Counts the user fetches made so far; the loop below waits until at least one more
        // arrives.
        val users = backend.requests.count { it == "GET /rest/v2/users/me 200" }
        IntroScreens.click(main, "Navigation item more title")
        // Polls up to 50 times, sleeping 200 ms and idling between checks, until opening More has
        // caused a new user fetch.
        repeat(50) { if (backend.requests.count { it == "GET /rest/v2/users/me 200" } == users) { Thread.sleep(200); IntroScreens.idle(10) } }
        IntroScreens.idle(120)
        // Drains every started intent from the shadow's queue and keeps the last one aimed at the
        // blocking screen. If none was started the result is null and the next assertion fails.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .filter { it.component?.className == BlockingScreenActivity::class.java.name }.lastOrNull()
        assertTrue(backend.requests.toString(), intent != null)
        val blocking = Robolectric.buildActivity(BlockingScreenActivity::class.java, intent).setup().get()
        val texts = IntroScreens.waitFor(blocking, "Dawn Switch cta")
        assertTrue("$texts ${backend.requests}", "Dawn Switch title" in texts)
        // Requests logged before the click are dropped below, so only traffic caused by the
        // restart counts.
        val before = backend.requests.size
        IntroScreens.click(blocking, "Dawn Switch cta")
        BackendLogin.followStart(blocking, LogbookProductActivity::class.java)
        // Any log-entries GET after the click shows that the sync ran.
        assertTrue(backend.requests.drop(before).toString(), backend.requests.drop(before).any { it.startsWith("GET /rest/v3/logentries") })
    }
}
