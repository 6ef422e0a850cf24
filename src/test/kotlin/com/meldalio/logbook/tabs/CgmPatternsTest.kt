package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldalio.cgm.integration.navigation.CgmUnawareActivity
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.product.LogbookProductService
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.Instant

/**
 * CGM patterns from the backend (stubs/localbackend): the backend holds the user's sensor readings of today and
 * yesterday, each with lows (below 70 mg/dL) at the same time of day three hours ago. The user pairs a CGM sensor (as
 * in [CgmInsightsTest]), so the therapy is CGM, and pulls Home's list down, which asks the backend for the patterns:
 * Home's patterns card lists the lows of that day part; tapping it opens the patterns (past their onboarding), which
 * list the pattern, and tapping the pattern opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi", application = IntroTestApp::class)
class CgmPatternsTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_BT_CONFIDENCE_CGM")).apply {
        addAccount("someone@example.com", "secret-1")
        (0L..1L).forEach { daysAgo ->
            val low = Instant.now().minus(Duration.ofHours(3 + 24 * daysAgo))
            addCgmReadings("someone@example.com", listOf(-60L to 110, -10L to 64, -5L to 58, 0L to 66, 20L to 100).map { (minutes, value) ->
                low.plus(Duration.ofMinutes(minutes)) to value
            })
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun lowsAreListedAndOpen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        ShadowChoreographer.setPaused(false)
        TabsStart.click(activity, "Navigation item connections title")
        repeat(10) { if (!TabsStart.waitFor(activity, "Accu Chek Smart Guide", 2000)) advance() }
        TabsStart.click(activity, "Accu Chek Smart Guide")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        TabsStart.click(flow, "Next button")
        TabsStart.click(flow, "Next button")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        bindForegroundService(flow.application)
        val sensor = BleCgmSensor("12345678", listOf(110, 100))
        sensor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, sensor.name))
        TabsStart.click(flow, sensor.name)
        TabsStart.click(flow, "Connections cgm roche confidence pairing cgmsensorfound button")
        repeat(10) { if (!TabsStart.waitFor(flow, "Next button", 1500)) advance() }
        TabsStart.click(flow, "Next button")
        TabsStart.click(activity, "Navigation item dashboard title")

        // the user pulls Home's list down: the app asks the backend for its patterns, Home's card lists them
        val lows = Regex("CGM patterns Low (Night|Morning|Day|Evening) header")
        val list = TabsStart.views(activity).filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener
        repeat(20) { if (TabsStart.texts(activity).none { lows.matches(it) }) { pull.onRefresh(); advance() } }
        val title = TabsStart.texts(activity).firstOrNull { lows.matches(it) }
        assertTrue(TabsStart.texts(activity).toString() + backend.requests.filter { "patterns" in it }, title != null)

        // the card opens the patterns (their onboarding first), which list the pattern; it opens its detail
        TabsStart.click(activity, title!!)
        repeat(3) { advance() }
        val patterns = startedFrom(generateSequence { shadowOf(app).nextStartedActivity }.toList())
        repeat(8) {
            val texts = TabsStart.texts(patterns)
            if (title !in texts) texts.lastOrNull { it == "CGM next" || it == "CGM done" }?.let { TabsStart.click(patterns, it) }
            advance()
        }
        assertTrue(TabsStart.texts(patterns).toString(), TabsStart.waitFor(patterns, title))
        val listed = TabsStart.texts(patterns)
        TabsStart.click(patterns, title)
        repeat(3) { advance() }
        // the list describes the lows (below 70 mg/dL on 2 days); the detail shows the pattern by day, week and month
        val detail = TabsStart.texts(patterns)
        assertTrue(listed.toString(), "CGM patterns Low description 70 Mgdl 2" in listed && "CGM tab Day" !in listed)
        assertTrue(detail.toString(), detail.count { it == title } > listed.count { it == title } && "CGM tab Week" in detail)
    }

    /** The activity the app started from its own context, started as the system does. */
    private fun startedFrom(all: List<Intent>): Activity {
        val intent = all.last { it.component?.className == CgmUnawareActivity::class.java.name }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { TabsStart.idle() }
    }

    /** The system binds the app's own foreground service (Robolectric binds no service by itself). */
    private fun bindForegroundService(app: Application) {
        val service = Robolectric.buildService(LogbookProductService::class.java).create().get()
        val component = ComponentName(app, LogbookProductService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service.onBind(null))
    }

    private fun advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TabsStart.idle()
    }
}
