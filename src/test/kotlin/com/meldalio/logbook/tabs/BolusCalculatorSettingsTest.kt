package com.meldalio.logbook.tabs

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import com.meldalio.android.boluscalculator.features.settings.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/**
 * More, bolus calculator settings: for a user whose backend allows the bolus calculator, its switch takes the
 * settings row off and back; the row opens the setup, whose pages (insulin, general therapy, target range,
 * correction, carbs ratio) lead to the summary of the values given. Confirming there asks for the device's
 * authentication (biometrics or screen lock), which stays in force: the settings are stored only after the user
 * enters the screen lock, and the settings screen then offers to share them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BolusCalculatorSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun setupReachesSummary() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_BOLUSCALCULATOR_ANDROID_V3.0")))
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        TabsStart.click(main, "Navigation item more title")
        while (shadowOf(main).nextStartedActivity != null) Unit
        val row = "Settings Basics Row Title Bolus Calculator Settings"
        TabsStart.click(main, row)
        TabsStart.click(main, "Bolus Calculator Name")
        // the switch's effect stores the choice and syncs it on IO before the items are read again
        val end = System.currentTimeMillis() + 30_000
        while (row in TabsStart.texts(main) && System.currentTimeMillis() < end) TabsStart.idle()
        assertTrue(TabsStart.texts(main).toString(), row !in TabsStart.texts(main))
        TabsStart.click(main, "Bolus Calculator Name")
        assertTrue(TabsStart.texts(main).toString(), TabsStart.waitFor(main, row, 30_000))
        TabsStart.click(main, row)
        val setup = TabsStart.startNext(main)
        fun tap(id: Int) {
            // the setup's buttons ignore a second click within their throttle time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            setup.findViewById<View>(id)!!.performClick()
            TabsStart.idle()
        }
        shadowOf(setup.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        tap(R.id.startSetupButton)
        TabsStart.click(setup, "NovoRapid®")
        tap(R.id.nextButton)
        tap(R.id.diabetesTypeRow)
        TabsStart.click(setup, "Msbc bolus Calculator Settings Diabetes Type DMT1")
        tap(R.id.scrollFab)
        tap(R.id.nextButton)
        tap(R.id.nextButton)
        TabsStart.type(setup, "40")
        tap(R.id.nextButton)
        TabsStart.type(setup, "10")
        tap(R.id.saveButton)
        val summary = TabsStart.texts(setup)
        assertTrue(summary.toString(), "NovoRapid®" in summary && "40 Msbc bolus Calculator Blood Sugar Unit mg" in summary && "10.0 g" in summary)
        // confirming asks for the screen lock (androidx BiometricPrompt, device credential allowed); nothing is stored yet
        Shadow.extract<ShadowBiometricManager>(setup.getSystemService(BiometricManager::class.java)).setAuthenticatorType(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        tap(R.id.confirmSettingsButton)
        assertFalse(setup.isFinishing)
        // the user enters the screen lock; the stored settings go back to the settings screen, as the system hands them
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TabsStart.idle()
        shadowOf(main).receiveResult(setup.intent, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
        TabsStart.idle()
        // the settings screen, opened again, offers to share the stored settings
        main.onBackPressedDispatcher.onBackPressed()
        TabsStart.idle()
        TabsStart.click(main, row)
        assertTrue(TabsStart.texts(main).toString(), TabsStart.waitFor(main, "Share Settings"))
    }
}
