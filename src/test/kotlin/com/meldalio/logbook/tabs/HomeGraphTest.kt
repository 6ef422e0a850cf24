/*
 * Saves two blood glucose entries through Home's add button and the edit screen, then opens a
 * fresh main activity and reads the scatter points of its therapy graph. Each entry must be a
 * point whose y is its value. Its x must lie between the clock read before the first save, less a
 * minute, and the clock read after the second.
 */
package com.meldalio.logbook.tabs

import android.view.View
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraphView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.meldalio.logbook.feature.home.ui.R as HomeR

/**
 * Home's graph: two blood glucose entries saved today (from Home's add button, as NewUserEntryTest) are
 * markers on the graph, each a point at its time (x, epoch milliseconds; the entry keeps whole minutes) and its value
 * (y, mg/dL).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class HomeGraphTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * Robolectric starts no activity on its own, so the edit screen is built from the intent Home
     * started for a result. It is done once that screen is finishing, after at most 50 rounds of
     * idling and a 200 ms sleep.
     */
    private fun addEntry(mgdl: String) {
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(HomeR.id.fab_main)!!.performClick()
        TabsStart.idle()
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = mgdl
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
    }

    @Test
    fun entriesOfTheDayArePointsAtTheirValues() {
        SignedInSeed.signIn()
        val before = System.currentTimeMillis()
        addEntry("123")
        addEntry("187")
        val after = System.currentTimeMillis()

        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        val graph = main.window.decorView.findViewById<TherapyGraphView>(HomeR.id.graph)!!
        // Every point of every scatter data set under the graph's logbook_therapyGraphData key,
        // read again on each call.
        fun points() = graph.getDataSets("logbook_therapyGraphData").filterIsInstance<ScatterDataSet>().flatMap { it.points }
        var points = points()
        // Polls for up to 30 rounds until the second entry's point is there, before the checks.
        repeat(30) { if (points.none { it.yCoordinate.value == 187.0 }) { TabsStart.idle(); Thread.sleep(200); points = points() } }
        for (value in listOf(123.0, 187.0)) {
            // The entry keeps whole minutes, so the lower bound is a minute early. With before at
            // 10:15:42.300 and the save in that minute, the point's x is 10:15:00.000, which is
            // before − 42,300 and still inside before − 60,000.
            assertTrue("$value in $points", points.any { it.yCoordinate.value == value && it.xCoordinate.value >= before - 60_000 && it.xCoordinate.value <= after })
        }
    }
}
