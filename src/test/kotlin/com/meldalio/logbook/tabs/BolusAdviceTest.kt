package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meldalio.android.boluscalculator.features.calculator.R as CalculatorR
import com.meldalio.android.boluscalculator.features.settings.R as SettingsR
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.start.StartApp
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Bolus advice on Home's add-entry screen, for a user who set the calculator up (More, bolus calculator
 * settings, as BolusCalculatorSettingsTest does: NovoRapid, type 1, the general defaults of 80 - 130 mg/dL,
 * 1 U per 40 mg/dL, 1 U per 10 g, insulin in whole units). A glucose above the calculator's 500 mg/dL is
 * refused with the app's warning. 225 mg/dL and 60 g, no insulin in the last hours: the advice is 6 U for the
 * meal and 3 U for the correction, (225 - 105) / 40, 9 U in all. With 1 U that a pump confirmed shortly
 * before (stored through the app's entry store, as a pump import stores it), 1 U still acts: the correction
 * is 2 U, the total 8 U. The user logs in against the local backend (stubs/localbackend); the add-entry screen
 * syncs the preferences the setup changed (put, then read back), so the advice comes from the settings as the
 * backend handed them back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BolusAdviceTest {
    // the account as set up before, on another phone: no log entry tile hidden (the edit-entry screen reads it)
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_BOLUSCALCULATOR_ANDROID_V3.0")).apply {
        addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.companion.tiles.hidden" to ""))
    }

    @After
    fun stop() = backend.stop()

    private fun wait(activity: Activity, text: String) =
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, text, 30_000))

    private fun setUpCalculator(main: LogbookProductActivity) {
        TabsStart.click(main, "Navigation item more title")
        while (shadowOf(main).nextStartedActivity != null) Unit
        val row = "Settings Basics Row Title Bolus Calculator Settings"
        TabsStart.click(main, row)
        TabsStart.click(main, row)
        val setup = TabsStart.startNext(main)
        fun tap(id: Int) {
            // the setup's buttons ignore a second click within their throttle time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            setup.findViewById<View>(id)!!.performClick()
            TabsStart.idle()
        }
        shadowOf(setup.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        tap(SettingsR.id.startSetupButton)
        TabsStart.click(setup, "NovoRapid®")
        tap(SettingsR.id.nextButton)
        tap(SettingsR.id.diabetesTypeRow)
        TabsStart.click(setup, "Msbc bolus Calculator Settings Diabetes Type DMT1")
        tap(SettingsR.id.scrollFab)
        tap(SettingsR.id.nextButton)
        tap(SettingsR.id.nextButton)
        TabsStart.type(setup, "40")
        tap(SettingsR.id.nextButton)
        TabsStart.type(setup, "10")
        tap(SettingsR.id.saveButton)
        Shadow.extract<ShadowBiometricManager>(setup.getSystemService(BiometricManager::class.java))
            .setAuthenticatorType(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        tap(SettingsR.id.confirmSettingsButton)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TabsStart.idle()
        shadowOf(main).receiveResult(setup.intent, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
        main.onBackPressedDispatcher.onBackPressed()
        TabsStart.click(main, "Navigation item dashboard title")
    }

    private fun addEntry(main: Activity): EditEntryActivity {
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(EditEntryActivity::class.java, started).setup().get().also { TabsStart.idle() }
    }

    private fun enter(edit: Activity, field: Int, text: String) {
        edit.findViewById<View>(field)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = text
        TabsStart.idle()
    }

    /** The advice's calculation details: active insulin, total, correction, meal, then the injections listed. */
    private fun details(edit: Activity): List<String> {
        TabsStart.views(edit).first { it.id == CalculatorR.id.calculationDetailsTextView }.performClick()
        wait(edit, "Msbc bolus Calculator Active Insulin Hint")
        return TabsStart.texts(edit).filter { "Msbc insulin unit long" in it }.map { it.substringBefore("Msbc") }
    }

    @Test
    fun adviceFromEnteredValues() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1") as LogbookProductActivity
        val earlier = backend.requests.size
        setUpCalculator(main)

        val edit = addEntry(main)
        // the settings go to the backend and come back: the add-entry screen syncs the preferences the setup
        // changed (put, then read back)
        fun synced() = backend.requests.toList().drop(earlier).dropWhile { it != "PUT /rest/v3/preferences 204" }
        repeat(100) { if ("GET /rest/v2/preferences 200" !in synced()) { TabsStart.idle(); Thread.sleep(100) } }
        assertTrue(backend.requests.toString(), "GET /rest/v2/preferences 200" in synced())
        enter(edit, R.id.editentry_field_blood_glucose, "550")
        TabsStart.click(edit, "Msbc calculate")
        wait(edit, "Bolus Calculator Hyper HIWarning Pop Up Headline v2")
        TabsStart.click(edit, "Warning Message CTAunderstood")

        enter(edit, R.id.editentry_field_blood_glucose, "225")
        enter(edit, R.id.editentry_field_carbs, "60")
        TabsStart.click(edit, "Msbc calculate")
        // no insulin logged in the acting time: the user is asked, and answers that none was injected
        TabsStart.click(edit, "Msbc bolus Calculator General No")
        wait(edit, "9.0Msbc insulin unit long")
        val first = details(edit)
        assertTrue(first.toString(), first == listOf("0.00", "9.0", "3.0", "6.0"))

        runBlocking {
            val repo = edit.readonlyEntryRepo
            repo.save(repo.newEntry(CurrentTime.nowZonedDateTime).apply {
                val unit = 1f.toInsulinAmount()
                bolusCorrection = LogValue(unit, VerificationState.Unverified, isConfirmed = true)
                bolusTotal = LogValue(unit, VerificationState.Unverified, isConfirmed = true)
            })
        }
        val next = addEntry(main)
        enter(next, R.id.editentry_field_blood_glucose, "225")
        enter(next, R.id.editentry_field_carbs, "60")
        TabsStart.click(next, "Msbc calculate")
        wait(next, "8.0Msbc insulin unit long")
        val second = details(next)
        assertTrue(second.toString(), second == listOf("1.00", "8.0", "2.0", "6.0", "1.00"))
    }

    @Test
    fun addValueOnMissingGlucoseKeepsTheEntryOpen() {
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1") as LogbookProductActivity
        val earlier = backend.requests.size
        setUpCalculator(main)

        val edit = addEntry(main)
        fun synced() = backend.requests.toList().drop(earlier).dropWhile { it != "PUT /rest/v3/preferences 204" }
        repeat(100) { if ("GET /rest/v2/preferences 200" !in synced()) { TabsStart.idle(); Thread.sleep(100) } }
        // carbs without a glucose value: the calculator asks for one, and the user chooses to add it
        enter(edit, R.id.editentry_field_carbs, "60")
        TabsStart.click(edit, "Msbc calculate")
        wait(edit, "Bolus Calculator Warning Missing BGValue")
        TabsStart.click(edit, "Bolus Calculator CTAAdd Value")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TabsStart.idle()
        // the entry stays open for the value
        assertFalse(edit.isFinishing)
    }
}
