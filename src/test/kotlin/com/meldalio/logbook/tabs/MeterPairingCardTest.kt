/*
 * Checks Home's pairing card for the Accu-Chek Guide and where its Pair Now button leads. The
 * signed-in user has the Guide's feature enabled, and the card must be absent until the Guide is
 * chosen as the meter in the general settings. Pair Now starts a view intent for the devices link,
 * which is checked to resolve to LogbookProductActivity and then handed to the running activity as
 * a new intent, as a single task app would receive it. The activity answers by starting
 * FlowActivity, built here, whose first page is the Guide's overview with its Connect button.
 */
package com.meldalio.logbook.tabs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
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
 * Home's pairing card: a user for whom the backend enabled the Accu-Chek Guide, who names the Guide as
 * their meter in the general settings and has not paired it, sees the card on Home; Pair Now opens the
 * app's devices link, which the running (single task) app receives, and Connections opens the Guide's
 * overview.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class MeterPairingCardTest {
    companion object {
        /**
         * Sets the countly.appKey system property once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun pairNowOpensTheMetersOverview() {
        // The only enabled feature is the Guide's, so it is the one meter the card can be about.
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_BT_ACCU_CHEK_GUIDE")))
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        // No card yet: the user has not named the Guide as their meter.
        assertTrue("Card Accu Chek Pairing Pair Now" !in TabsStart.texts(activity))
        TabsStart.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        TabsStart.click(activity, "Settings Section General")
        TabsStart.click(activity, "Settings Basics Row Title BGMeter Type")
        val meters = TabsStart.views(activity).filterIsInstance<RecyclerView>().first()
        // A RecyclerView only binds the rows in view, so the list is scrolled by 300 pixels at a
        // time, at most 60 times, until the Guide's name is shown.
        repeat(60) { if ("Accu-Chek Guide" !in TabsStart.texts(activity)) { meters.scrollBy(0, 300); TabsStart.idle() } }
        TabsStart.click(activity, "Accu-Chek Guide")
        TabsStart.click(activity, "Save Button")
        // Leaves the meter picker after saving, back to the settings.
        activity.onBackPressed()
        TabsStart.idle()
        TabsStart.click(activity, "Navigation item dashboard title")
        assertTrue(TabsStart.waitFor(activity, "Generic Bluetooth Pairing Card Headline"))
        while (shadowOf(activity).nextStartedActivity != null) { /* the blocking screens' requests */ }
        TabsStart.click(activity, "Card Accu Chek Pairing Pair Now")
        // Reads started intents until the first view intent; first() throws if the queue runs out
        // before one is found.
        val link = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://meldalio.app/devices/accuchekguide", link.dataString)
        // The link must resolve to the app's own main activity, which is why it can be handed to
        // the running activity below.
        assertEquals(LogbookProductActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)
        TabsStart.idle()
        // The flow start is found among the intents started after the new intent; component!!
        // throws on an intent without a component.
        val flowStart = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component!!.className == FlowActivity::class.java.name }
        val flow = Robolectric.buildActivity(FlowActivity::class.java, flowStart).setup().get()
        TabsStart.idle()
        val overview = TabsStart.texts(flow)
        assertTrue(overview.toString(), "Simplified settings meter guide" in overview && "Connect" in overview)
    }
}
