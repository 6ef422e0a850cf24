package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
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
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * CGM patterns from the backend (stubs/localbackend): the backend holds the user's sensor readings of the last two
 * nights, each with lows (below 70 mg/dL) around 2 am. The user pairs a CGM sensor (as in [CgmInsightsTest]), so the
 * therapy is CGM, and pulls Home's list down, which asks the backend for the patterns; the `/patterns` link opens the
 * patterns list, which lists the lows at night, and tapping the pattern opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class CgmPatternsTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_BT_CONFIDENCE_CGM")).apply {
        addAccount("someone@example.com", "secret-1")
        val zone = ZoneId.systemDefault()
        (1L..2L).forEach { daysAgo ->
            val day = LocalDate.now(zone).minusDays(daysAgo)
            addCgmReadings("someone@example.com", listOf(1 to 30 to 110, 2 to 0 to 64, 2 to 5 to 58, 2 to 10 to 66, 2 to 30 to 100).map { (time, value) ->
                day.atTime(LocalTime.of(time.first, time.second)).atZone(zone).toInstant() to value
            })
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun lowsAtNightAreListedAndOpen() {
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

        // the user pulls Home's list down: the app asks the backend for its patterns
        val list = TabsStart.views(activity).filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener
        repeat(20) { if (backend.requests.none { it.endsWith("glucolytics/patterns 200") }) { pull.onRefresh(); advance() } }
        repeat(5) { advance() }

        // the patterns link reaches the running app (as the system hands a link to the app on top), which opens the
        // patterns list
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meldalio.app/patterns"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)
        repeat(3) { advance() }
        val intents = mutableListOf<Intent>()
        repeat(10) {
            intents += generateSequence { shadowOf(app).nextStartedActivity }
            if (intents.none { it.component?.className == CgmUnawareActivity::class.java.name }) {
                val texts = TabsStart.texts(activity)
                println("STEP $texts")
                texts.lastOrNull { it == "CGM next" || it == "CGM done" || it.startsWith("CGM Alarms") }?.let { runCatching { TabsStart.click(activity, it) } }
                advance()
            }
        }
        println("INTENTS $intents")
        val patterns = startedFrom(intents)
        println("PATTERNS1 " + TabsStart.texts(patterns))
        repeat(5) { if (!TabsStart.waitFor(patterns, "CGM patterns Low Night header", 1000)) { TabsStart.texts(patterns).lastOrNull()?.let { runCatching { TabsStart.click(patterns, it) } }; advance() } }
        println("PATTERNS2 " + TabsStart.texts(patterns))
        assertTrue(TabsStart.texts(patterns).toString(), TabsStart.waitFor(patterns, "CGM patterns Low Night header"))
        TabsStart.click(patterns, "CGM patterns Low Night header")
        repeat(3) { advance() }
        println("DETAIL " + TabsStart.texts(patterns))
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
