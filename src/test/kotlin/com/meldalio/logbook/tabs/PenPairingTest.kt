package com.meldalio.logbook.tabs

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import com.meldalio.logbook.start.StartApp
import java.time.Duration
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
 * instruction for scanning the pen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class PenPairingTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun connectPenFromConnections() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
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
    }

    /** Lets the screen transitions run out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
