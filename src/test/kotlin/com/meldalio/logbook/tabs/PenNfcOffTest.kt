package com.meldalio.logbook.tabs

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import com.meldalio.logbook.start.StartApp
import java.time.Duration
import org.junit.Assert.assertEquals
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
 * Adding the NFC pen on a phone with NFC switched off: after the data explanation the app asks to
 * enable NFC; Phone Settings opens the system's NFC settings, and once NFC is on the choice of pen
 * model follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class PenNfcOffTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun penAsksToEnableNfc() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        val activity = DeviceStart.connections("F_LOGBOOK_NFC_NOVO_PEN")
        assertTrue(TabsStart.waitFor(activity, "Device Name Novo", 8000))
        TabsStart.click(activity, "Device Name Novo")
        TabsStart.click(activity, "Connect")
        TabsStart.click(activity, "Next")
        settle()
        TabsStart.click(activity, "Understand button")
        settle()
        assertTrue(TabsStart.texts(activity).toString(), "Enable NFC" in TabsStart.texts(activity))
        TabsStart.click(activity, "Phone Settings")
        val settings = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_NFC_SETTINGS }
        assertEquals(Settings.ACTION_NFC_SETTINGS, settings?.action)
        // the user turns NFC on in the settings; the system tells the app
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        app.sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON))
        settle()
        assertTrue(TabsStart.texts(activity).toString(), "Which Pen Connection" in TabsStart.texts(activity))
    }

    /** Lets the screen transitions run out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
