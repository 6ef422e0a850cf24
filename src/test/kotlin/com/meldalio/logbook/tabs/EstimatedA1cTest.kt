package com.meldalio.logbook.tabs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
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
