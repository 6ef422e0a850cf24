/*
 * Logs a test account into a local backend that has the export feature on, seeds one log entry
 * over the backend's API, and walks the UI to the export row. It then polls the Robolectric
 * download manager shadow until the app enqueues a request. Finally it fetches the enqueued link
 * straight from the backend over HTTP and checks the entry's glucose value in the file.
 */
package com.meldalio.logbook.tabs

import android.app.DownloadManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * More → Account and settings → General → export app data (backend feature F_LOGBOOK_USER_DATA_EXPORT_AVAILABLE): the app's workers ask the backend for the
 * user's data export (v3/users/me/export), follow its progress and hand its file's link to the phone's
 * download manager, whose file holds the user's log entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class UserDataDownloadTest {
    /**
     * A fresh backend is started for each test instance, with only the export feature flag enabled
     * and one account the login below uses.
     */
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_USER_DATA_EXPORT_AVAILABLE")).apply { addAccount("someone@example.com", "secret-1") }

    /**
     * Stops the backend after every test so its port and threads do not outlive the test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun exportIsDownloaded() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        // Seconds since the epoch. Both the entry time and its local time get the same value.
        val at = System.currentTimeMillis() / 1000
        // The entry is added on the backend side, not through the app, so the export must carry
        // data the app itself never wrote.
        backend.addLogEntry("someone@example.com", "entry-1", buildJsonObject {
            put("dateOfEntry", JsonPrimitive(at)); put("dateOfEntryLocal", JsonPrimitive(at)); put("bloodGlucoseMeasurement", JsonPrimitive(123))
        })
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        IntroScreens.waitFor(activity, "Settings Section General")
        TabsStart.click(activity, "Settings Section General")
        IntroScreens.idle()
        // Scrolls every list that has an adapter to its last item, so rows at the list's end are
        // bound before the test waits for the export row's text.
        TabsStart.views(activity).filterIsInstance<RecyclerView>().forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
        IntroScreens.waitFor(activity, "Settings Export App Data")
        TabsStart.click(activity, "Settings Export App Data")
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Polls at most 150 rounds of a 200 ms sleep plus idling, about 30 s in total. Once a
        // request exists, each remaining round does nothing.
        repeat(150) { if (downloads.requestCount == 0) { Thread.sleep(200); IntroScreens.idle(5) } }
        // Exactly one download must be enqueued. On failure the message lists every request the
        // backend saw.
        assertTrue(backend.requests.toString(), downloads.requestCount == 1)
        val link = shadowOf(downloads.getRequest(0)).uri.toString()
        // The link must point at the local backend's downloads path, so the file can be read back
        // from it directly.
        assertTrue(link, link.startsWith(backend.url + "/downloads/"))
        val file = URL(link).readText()
        // Line index 1 is the file's second line. The entry's value 123 must appear there as a
        // comma-separated field.
        assertTrue(file, file.lines()[1].contains(",123,"))
    }
}
