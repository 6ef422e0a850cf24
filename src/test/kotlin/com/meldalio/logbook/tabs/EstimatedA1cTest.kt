package com.meldalio.logbook.tabs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import localbackend.LocalBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Estimated HbA1c, for a user whose backend enables it: Home's list shows the estimate (no readings yet: "--"),
 * and switching "Show Estimated A1c" off in the settings takes it off Home.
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

    /**
     * 21 readings, six hours apart over the last six days (the rule: at least 21 readings on at least 4 of the last 7
     * days), synced from the backend to a user whose backend enables the estimate: Home's card shows the estimate
     * that the app's formula gives for their mean (mmol/mol = ((mean mg/dL + 46.7) / 28.7 - 2.15) * 10.929), in the
     * user's unit with one decimal.
     */
    @Test
    @Config(application = IntroTestApp::class)
    fun estimateFromReadingsOfTheRulesPeriod() {
        val backend = LocalBackend.start(listOf("F_LOGBOOK_ESTIMATED_HBA1C"))
        try {
            backend.addAccount("someone@example.com", "secret-1")
            val now = System.currentTimeMillis() / 1000
            val readings = (1..21).map { it to 100 + 5 * it }
            for ((k, mgdl) in readings) {
                val at = now - k * 6 * 3600L
                val offset = java.util.TimeZone.getDefault().getOffset(at * 1000) / 1000
                backend.addLogEntry("someone@example.com", "reading-$k", buildJsonObject {
                    put("dateOfEntry", at); put("dateOfEntryLocal", at + offset); put("dateOfEntryUtcOffsetSeconds", offset)
                    put("bloodGlucoseMeasurement", mgdl)
                })
            }
            val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
            val mmolPerMol = ((readings.map { it.second }.average() + 46.7) / 28.7 - 2.15) * 10.929
            val shown = listOf("%.1f".format(Locale.ROOT, mmolPerMol), "%.1f".format(Locale.ROOT, mmolPerMol / 10.929 + 2.15))
            // Home's first rows, the stats with the estimate's card (frames come as the clock moves, see IntroTestApp)
            var card = emptyList<String>()
            repeat(30) {
                if (card.none { it in shown }) {
                    IntroScreens.idle(10); Thread.sleep(200)
                    val list = main.findViewById<RecyclerView>(R.id.list)!!
                    card = (0 until minOf(list.adapter!!.itemCount, 5))
                        .map { list.scrollToPosition(it); IntroScreens.idle(3); TabsStart.texts(main) }
                        .firstOrNull { "Estimated A1c" in it }.orEmpty()
                }
            }
            assertTrue("$shown: $card", card.any { it in shown })
        } finally {
            backend.stop()
        }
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
}
