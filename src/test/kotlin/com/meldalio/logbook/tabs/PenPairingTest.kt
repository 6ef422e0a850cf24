package com.meldalio.logbook.tabs

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.meldalio.logbook.R
import com.meldalio.logbook.product.ScreenTexts
import com.meldalio.logbook.start.StartApp
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Adding an NFC insulin pen (the backend enabled it for the user) on a phone with NFC switched on:
 * its entry in the Connections list opens the pen's overview; Connect goes through the bolus
 * calculator disclaimer and the data explanation to the choice of pen model, then to the first
 * instruction for scanning the pen. A card of another application held to the phone is refused
 * (the scan fails); the pen (the stand-in [NfcInsulinPen]) is read and paired, and the flow (insulin,
 * therapy information, airshots, review notice) ends in its success. Scanned again on Home, the
 * pen's doses are imported and listed with their units and times.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class, shadows = [NfcTagIsoDep::class])
class PenPairingTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun pairedPenImportsItsDoses() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        nfc.setEnabled(true)
        // date and time set automatically, as the pen's import requires
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        val activity = DeviceStart.connections("F_LOGBOOK_NFC_NOVO_PEN")
        assertTrue(TabsStart.waitFor(activity, "Device Name Novo", 8000))
        TabsStart.click(activity, "Device Name Novo")
        assertTrue(TabsStart.texts(activity).toString(), "Manage Your Pen" in TabsStart.texts(activity))
        TabsStart.click(activity, "Connect")
        TabsStart.click(activity, "Next")
        settle()
        TabsStart.click(activity, "Understand button")
        settle()
        // the four pens to choose from (two models, two colours each)
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.texts(activity).containsAll(
            listOf("Which Pen Connection", "Ralne Nex Echo Plus Red", "Ralne Nex Echo Plus Turquoise", "Ralne Nex6 Silver", "Ralne Nex6 Blue")))
        TabsStart.click(activity, "Ralne Nex Echo Plus Red")
        TabsStart.click(activity, "Confirm")
        settle()
        assertTrue(TabsStart.texts(activity).toString(), "Dose Pen Zero" in TabsStart.texts(activity))

        // a bank card is no pen
        nfc.dispatchTagDiscovered(OtherNfcCard().tag())
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Scan Failed Description"))
        TabsStart.click(activity, "Try Again")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Dose Pen Zero"))

        // the pen, its clock at 3,000,000 s, holds two doses: 4.5 U ten minutes and 12 U two hours ago
        val pen = NfcInsulinPen("TESTPN", 3_000_000, listOf(3_000_000 - 600 to 4.5, 3_000_000 - 7_200 to 12.0))
        nfc.dispatchTagDiscovered(pen.tag())
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Insulin Category bolus header"))
        TabsStart.click(activity, "Fiasp")
        TabsStart.click(activity, "Confirm")
        TabsStart.click(activity, "Understand button")
        TabsStart.click(activity, "Learn Mark Airshots")
        repeat(3) { TabsStart.click(activity, "Next"); settle() }
        TabsStart.click(activity, "Pen Settings automatic Airshots dont Mark")
        TabsStart.click(activity, "Confirm")
        TabsStart.click(activity, "Got It button")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Hardware Pairing Success Title"))

        // Scan Now opens Home (a link the running app receives); there the pen is scanned again
        TabsStart.click(activity, "Scan Now")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(app).nextStartedActivity)
        settle()
        val before = ZonedDateTime.now(ZoneId.systemDefault())
        nfc.dispatchTagDiscovered(pen.tag())
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        fun shown() = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) }
        var shown = shown()
        repeat(20) { if ("12" !in shown) { settle(); shown = shown() } }
        val after = ZonedDateTime.now(ZoneId.systemDefault())
        fun at(minutesAgo: Long) = listOf(before, after).map { it.minusMinutes(minutesAgo).format(DateTimeFormatter.ofPattern("hh:mm", Locale.US)) }
        assertTrue(shown.toString(), shown.containsAll(listOf("4.5", "12", "Units Of Measurement insulin ultra Short")))
        assertTrue(shown.toString(), at(10).any { it in shown } && at(120).any { it in shown })
    }

    /** Lets the screen transitions run out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
