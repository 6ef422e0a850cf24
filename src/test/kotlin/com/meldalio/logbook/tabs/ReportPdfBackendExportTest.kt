/*
 * Logs in against a LocalBackend that holds the account as Pro and saves a blood-glucose entry
 * through the home screen's add button. It then exports a PDF report and polls for the success
 * notification. The Downloads stream is registered before the export, so the bytes the app writes
 * land in a buffer the test can read. From the notification's last action it recovers the shared
 * URI and compares it with that Downloads item. Finally it checks the backend's request log and
 * the PDF's content.
 */
package com.meldalio.logbook.tabs

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.features.editentry.EditEntryActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/**
 * The Report tab's PDF export (a Pro format) against the local backend (stubs/localbackend) for a user whom
 * the backend holds as Pro (a redeemed voucher), after a login and a saved 123 mg/dL entry: the report
 * download worker has the backend generate the PDF for the two weeks shown, saves it in Downloads and
 * offers it to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class ReportPdfBackendExportTest {
    private val backend = LocalBackend.start().apply {
        // An empty hidden-tiles preference keeps every log entry tile shown, and the edit-entry
        // screen reads that preference.
        addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.companion.tiles.hidden" to ""))
        // Marks the account as Pro at the backend, so the Report tab offers Export for PDF instead
        // of Subscribe.
        addProSource("someone@example.com", "PRO_VOUCHER_REDEEMED")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun proUserExportsThePdfReport() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        activity.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        IntroScreens.idle()
        // The add button only records a start for result. Building the activity from that intent
        // runs the edit screen as the system would.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        IntroScreens.idle()
        // The value goes into the input nested inside the blood-glucose field, not into the field
        // view itself.
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Up to 50 rounds of idling plus 200 ms of sleep, about ten seconds, until saving finishes
        // the screen. Once it is finishing, the remaining rounds do nothing.
        repeat(50) { if (!edit.isFinishing) { IntroScreens.idle(); Thread.sleep(200) } }

        // Item id 1 in Downloads, the URI that the first file saved there gets from Robolectric's
        // resolver.
        val file = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1)
        val saved = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(file, saved)
        IntroScreens.click(activity, "Reports")
        // PDF is the format shown first; for a Pro user its button exports instead of asking to subscribe
        val texts = IntroScreens.waitFor(activity, "Export Perform Export Button Label")
        assertTrue(texts.toString(), "Export Format PDF" in texts && "Subscribe" !in texts)
        IntroScreens.click(activity, "Export Perform Export Button Label")
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        fun success() = notifications.allNotifications.firstOrNull {
            it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Report Export Notification Success"
        }
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 real seconds, idling ten rounds on each pass, because the worker and
        // the backend answer on other threads.
        while (System.currentTimeMillis() < end && success() == null) { IntroScreens.idle(10); Thread.sleep(100) }
        val notification = checkNotNull(success()) { "no success notification: ${notifications.allNotifications.map { it.extras }} ${backend.requests}" }

        // The last action of the notification is read as the share action, and its PendingIntent's
        // saved intent is taken from the shadow.
        val share = shadowOf(notification.actions.last().actionIntent).savedIntent
        // The saved intent is either a chooser wrapping the send intent or the send intent itself;
        // in both cases it ends up in shared.
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: share
        // The stream extra is checked first, with the intent's data as the fallback.
        assertEquals(file, shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) ?: shared.data)
        assertTrue(backend.requests.toString(), "POST /rest/v3/export/download/pdf 200" in backend.requests)
        // ISO-8859-1 maps each byte to one char, so the PDF's binary parts cannot break the text
        // search.
        val pdf = saved.toString(Charsets.ISO_8859_1)
        // The regex looks for a text run holding a yyyy-MM-dd date, a time made of digits and
        // colons, then 123 followed by a comma: the saved entry as a row of the report.
        assertTrue(pdf, pdf.startsWith("%PDF-") && Regex("""\(\d{4}-\d\d-\d\d,[\d:]+,123,""").containsMatchIn(pdf))
    }
}
