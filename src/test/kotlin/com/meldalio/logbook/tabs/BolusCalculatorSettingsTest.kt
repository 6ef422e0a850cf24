package com.meldalio.logbook.tabs

import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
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
 * More, bolus calculator settings: for a user whose backend allows the bolus calculator, switching it on
 * lists its settings row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BolusCalculatorSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun switchedOnListsSettings() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_BOLUSCALCULATOR_ANDROID_V3.0")))
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        TabsStart.click(main, "Navigation item more title")
        while (shadowOf(main).nextStartedActivity != null) Unit
        TabsStart.click(main, "Settings Basics Row Title Bolus Calculator Settings")
        val screen = main
        TabsStart.idle()
        println("BC1 " + TabsStart.texts(screen))
        TabsStart.click(screen, "Bolus Calculator Name")
        TabsStart.idle()
        println("BC2 " + TabsStart.texts(screen))
        TabsStart.click(screen, "Bolus Calculator Name")
        TabsStart.idle()
        println("BC3 " + TabsStart.texts(screen))
        assertTrue(TabsStart.texts(screen).toString(), "Settings Basics Row Title Bolus Calculator Settings" in TabsStart.texts(screen))
        TabsStart.click(screen, "Settings Basics Row Title Bolus Calculator Settings")
        val settings = TabsStart.startNext(main)
        TabsStart.idle()
        println("S1 " + settings + " " + TabsStart.texts(settings))
        shadowOf(settings.getSystemService(android.app.KeyguardManager::class.java)).setIsDeviceSecure(true)
        settings.findViewById<android.view.View>(com.meldalio.android.boluscalculator.features.settings.R.id.startSetupButton)!!.performClick()
        TabsStart.idle()
        println("S2 " + TabsStart.texts(settings))
        TabsStart.click(settings, "NovoRapid®")
        TabsStart.idle()
        val next = settings.findViewById<android.view.View>(com.meldalio.android.boluscalculator.features.settings.R.id.nextButton)!!
        println("N " + next.isEnabled + " " + next.isShown)
        next.performClick()
        TabsStart.idle()
        println("S3 " + TabsStart.texts(settings))
        TabsStart.views(settings).forEach { println("V " + it.javaClass.simpleName + " " + (try { it.resources.getResourceEntryName(it.id) } catch (e: Exception) { "-" }) + " " + it.isShown) }
    }
}
