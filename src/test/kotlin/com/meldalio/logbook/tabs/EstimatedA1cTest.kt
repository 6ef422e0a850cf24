package com.meldalio.logbook.tabs

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.LogbookProductService
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import com.meldalio.logbook.start.StartApp
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Estimated HbA1c, for a user whose backend enables it: Home's list shows the estimate (no readings yet: "--"),
 * and switching "Show Estimated A1c" off in the settings takes it off Home. With the readings the rule needs (21 over at
 * least 4 of the last 7 days), imported from the user's meter, Home shows the estimate from their average.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class EstimatedA1cTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /** The texts of Home's list, row by row. */
    private fun homeRows(main: Activity): List<List<String>> {
        repeat(5) { TabsStart.idle(); Thread.sleep(100) }
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        return (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); TabsStart.idle(); TabsStart.texts(main) }
    }

    @Test
    fun estimateOnHomeUntilSwitchedOff() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_ESTIMATED_HBA1C")))
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        val before = homeRows(main)
        assertTrue(before.toString(), before.any { it.containsAll(listOf("Estimated A1c", "--")) })
        TabsStart.click(main, "Navigation item more title")
        TabsStart.click(main, "Account And Settings")
        TabsStart.click(main, "Settings Section Therapy")
        TabsStart.click(main, "Show Estimated A1c")
        TabsStart.click(main, "Navigation item dashboard title")
        val after = homeRows(main)
        assertFalse(after.toString(), after.any { "Estimated A1c" in it })
    }

    @Test
    @Config(application = IntroTestApp::class)
    fun estimateFromMeterReadings() {
        val backend = LocalBackend.start(listOf("F_LOGBOOK_BT_ACCU_CHEK_GUIDE", "F_LOGBOOK_ESTIMATED_HBA1C")).apply {
            addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.companion.tiles.hidden" to ""))
        }
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        TabsStart.idle()
        TabsStart.click(main, "Navigation item connections title")
        TabsStart.click(main, "Simplified settings meter guide")
        val flow = TabsStart.startNext(main)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        assertTrue(TabsStart.texts(flow).toString(), shows(flow, "looking for devices"))
        // the system binds the app's foreground service, which the import uses (Robolectric binds none by itself)
        val service = Robolectric.buildService(LogbookProductService::class.java).create().get()
        val component = ComponentName(flow, LogbookProductService::class.java)
        shadowOf(flow.application).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service.onBind(null))

        // the meter holds 21 readings of 154 mg/dL, six hours apart: the last five days and a quarter
        val meter = BleGlucoseMeter("92345679", byteArrayOf(0, 0, 0x10, 0x01, 0, 0x19, 0x60, 0), List(21) { 154 }, minutesApart = 360)
        meter.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        TabsStart.click(flow, "SN ***92345679")
        TabsStart.click(flow, "Connections bluetooth pairing bonding enter pin action title")
        advance()
        meter.bond(flow)
        advance()
        assertTrue(TabsStart.texts(flow).toString(), shows(flow, "Connections bluetooth pairing succeeded headline"))

        // 154 mg/dL on average: (154 + 46.7) / 28.7 = 6.99 %
        TabsStart.click(main, "Navigation item dashboard title")
        var rows = homeRows(main)
        repeat(15) { if (rows.none { "Estimated A1c" in it && "7.0" in it }) { advance(); rows = homeRows(main); println("DEBUG $it " + rows.map { r -> r.filter { t -> t.contains(":") || t.contains("A1c") || t.contains("--") } }) } }
        val db = android.database.sqlite.SQLiteDatabase.openDatabase(main.getDatabasePath("meldalio.db").path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY)
        val dump = db.rawQuery("SELECT date_of_entry, blood_glucose_measurement FROM " + com.meldalio.android.domain.LogEntry.TABLE_NAME, null).use { c -> buildList { while (c.moveToNext()) add(c.getLong(0).toString() + "=" + c.getString(1)) } }
        println("DEBUG DB " + dump)
        val again = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        println("DEBUG AGAIN " + homeRows(again))
        Thread.getAllStackTraces().forEach { (t, st) -> if (st.any { it.className.startsWith("com.meldalio") || it.className.startsWith("com.quanoto") }) println("DEBUG THREAD " + t.name + "\n" + st.take(40).joinToString("\n")) }
        backend.stop()
        assertTrue(rows.toString() + dump, rows.any { it.containsAll(listOf("Estimated A1c", "7.0")) })
    }

    /** Frames come as the clock moves (IntroTestApp): waits up to ~15 s until a shown text contains [text]. */
    private fun shows(activity: Activity, text: String): Boolean {
        repeat(50) { if (TabsStart.texts(activity).any { text in it }) return true; IntroScreens.idle(10); Thread.sleep(100) }
        return false
    }

    /** Lets the main looper's clock run on, with real time for the Bluetooth and storage threads. */
    private fun advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        IntroScreens.idle(5)
        Thread.sleep(200)
    }
}
