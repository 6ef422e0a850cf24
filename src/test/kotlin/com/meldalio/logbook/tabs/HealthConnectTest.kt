package com.meldalio.logbook.tabs

import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Connecting Health Connect (the backend enabled it for the user): with the system's Health Connect service
 * present ([HealthConnectSystemService]), Connections lists it; Connect asks for the steps read permission,
 * which the user grants, and the connection succeeds; the steps another app wrote to Health Connect today are
 * read through the client and imported, and the service's overview shows when it last imported; on Home, today's
 * day header (a reading of today gives it), tapped open, shows them in its statistics tiles.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class HealthConnectTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_GOOGLE_HEALTH_CONNECT", "F_LOGBOOK_UNIFIED_HOMESCREEN_SHOW_DAY_HEADER_STATS")).apply {
        addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.companion.tiles.hidden" to ""))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun connectedStepsAreReadAndImported() {
        // a step counter wrote 2,480 steps of the last half hour to Health Connect
        val now = Instant.now()
        val startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
        HealthConnectSystemService().apply {
            writeSteps(maxOf(startOfDay, now.minusSeconds(30 * 60)), now.minusSeconds(1), 2480)
            publish()
        }
        val at = now.epochSecond - 60
        val offset = ZoneId.systemDefault().rules.getOffset(now).totalSeconds
        backend.addLogEntry("someone@example.com", "reading-1", buildJsonObject {
            put("dateOfEntry", at); put("dateOfEntryLocal", at + offset); put("dateOfEntryUtcOffsetSeconds", offset); put("bloodGlucoseMeasurement", 120)
        })
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        TabsStart.click(activity, "Navigation item connections title")
        TabsStart.click(activity, "Google Health Connect")
        TabsStart.click(activity, "Connect")
        TabsStart.click(activity, "Phone Settings")
        // the system's permission screen: the user allows reading steps
        repeat(30) { if (shadowOf(activity).lastRequestedPermission == null) IntroScreens.idle(5) }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.health.READ_STEPS"), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertTrue(IntroScreens.waitFor(activity, "Successfully Connected").toString(), "Successfully Connected" in IntroScreens.allTexts(activity))
        // the app has read the steps through the client: the service's overview shows when it last imported
        TabsStart.click(activity, "Done")
        val shown = IntroScreens.waitFor(activity, "Connected")
        assertTrue(shown.toString(), "Connected" in shown && shown.any { it.startsWith("Last imported") })
        repeat(3) {
            if (TabsStart.views(activity).none { it.contentDescription == "Navigation item dashboard title" }) {
                (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); TabsStart.idle()
            }
        }
        TabsStart.click(activity, "Navigation item dashboard title")
        // Home's list, scrolled row by row until today's day header shows
        var header: CheckBox? = null
        repeat(30) {
            val list: RecyclerView? = activity.findViewById(R.id.list)
            for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
                if (header != null) break
                list!!.scrollToPosition(i); IntroScreens.idle(3)
                header = TabsStart.views(activity).filterIsInstance<CheckBox>().firstOrNull { it.id == R.id.chevron }
            }
            if (header == null) { IntroScreens.idle(5); Thread.sleep(300) }
        }
        checkNotNull(header) { "no day header on Home: ${TabsStart.texts(activity)}" }.performClick()
        // the header's tiles, scrolled to the last one, the day's steps
        repeat(30) {
            if (TabsStart.texts(activity).none { it == "2,480" || it == "2480" }) {
                TabsStart.views(activity).filterIsInstance<RecyclerView>().filter { it.id == R.id.day_stats }
                    .forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                IntroScreens.idle(5); Thread.sleep(200)
            }
        }
        val home = TabsStart.texts(activity)
        assertTrue(home.toString(), home.any { it == "2,480" || it == "2480" })
    }
}
