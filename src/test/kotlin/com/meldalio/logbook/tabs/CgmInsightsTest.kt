package com.meldalio.logbook.tabs

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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

/**
 * CGM predictions from the backend (stubs/localbackend): a user for whom the backend enabled the
 * Bluetooth CGM and its predictions pairs a sensor (as in [CgmPairingTest]) whose stored readings fall
 * 10 mg/dL every 5 minutes to 80 mg/dL; the app syncs them up as data points. Pulling Home's list down
 * asks the backend for new predictions, whose short-term hypo risk (the readings' trend reaches the low
 * range within 30 minutes) Home shows as the low-glucose-soon card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class CgmInsightsTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_BT_CONFIDENCE_CGM", "F_CGM_DISPLAY_PREDICTIONS")).apply {
        addAccount("someone@example.com", "secret-1")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun fallingReadingsShowTheLowGlucoseSoonCard() {
        // the phone sets its time automatically (else Home shows the manual-time card first)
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
        val sensor = BleCgmSensor("12345678", listOf(110, 100, 90, 80))
        sensor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, sensor.name))
        TabsStart.click(flow, sensor.name)
        TabsStart.click(flow, "Connections cgm roche confidence pairing cgmsensorfound button")
        repeat(10) { if (!TabsStart.waitFor(flow, "Next button", 1500)) advance() }
        TabsStart.click(flow, "Next button")
        TabsStart.click(activity, "Navigation item dashboard title")

        // the user pulls Home's list down (again while the sensor's readings are still on their way up)
        val list = TabsStart.views(activity).filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener
        repeat(20) { if (!TabsStart.waitFor(activity, "CGM low Glucose Soon", 1000)) { pull.onRefresh(); advance() } }
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "CGM low Glucose Soon" in texts && texts.any { it.endsWith("70 Mgdl") })
    }

    /** The system binds the app's own foreground service (Robolectric binds no service by itself). */
    private fun bindForegroundService(app: Application) {
        val service = Robolectric.buildService(LogbookProductService::class.java).create().get()
        val component = ComponentName(app, LogbookProductService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service.onBind(null))
    }

    /** Lets the main looper's clock run on. */
    private fun advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TabsStart.idle()
    }
}
