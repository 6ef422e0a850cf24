/*
 * Taps Subscribe on the Report tab and starts the screen that tap asked for. It then checks that
 * this screen is the subscription activity and that it shows the no-connection error text.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Report tab: export, for a basic user, opens the subscription screen, which without a server shows the no-connection message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ReportExportTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun exportAsksBasicUserToSubscribe() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Reports")
        TabsStart.click(activity, "Subscribe")
        val texts = TabsStart.texts(activity)
        val pro = TabsStart.startNext(activity)
        // The wait's result is ignored. It only idles for up to three seconds, so the assertion
        // below sees the settled texts.
        TabsStart.waitFor(pro, "Subscri", 3000)
        val proTexts = TabsStart.texts(pro)
        // Compares the simple name, so the check holds whatever package the activity sits in.
        assertTrue(pro.javaClass.name, pro.javaClass.simpleName == "ProActivity")
        assertTrue(proTexts.toString(), "No Internet Connection Error1" in proTexts)
    }
}
