/*
 * Sends BolusCalculatorViewModel three Calculate actions with the same input, which has no blood
 * glucose, and records the external effects it emits. The formatters, a ResetBolusAdviceHandler
 * over Robolectric shared preferences and the pre-processor are real objects wired together. Every
 * other collaborator is a reflection proxy built by stub. Both the scope and the proxied
 * dispatchers are Unconfined, and the effects list is checked directly after each dispatch without
 * any waiting.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.content.Context
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.api.CrcVerifiable
import com.meldalio.android.boluscalculator.common.settings.api.model.*
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting.SingleValue
import com.meldalio.android.boluscalculator.common.settings.core.extensions.toTransientSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.*
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.engine.input.*
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProviderImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Confirming the "no blood glucose" warning lets one calculation through; the next one warns again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BolusCalculatorViewModelTest {

    /**
     * SupervisorJob stops one failed child from cancelling the whole scope, and Unconfined starts
     * each launched coroutine on the calling thread at once.
     */
    private val scope = object : ViewModelScope { override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined }

    // Collaborators this flow only asks for text, dispatchers or the stored settings.
    private inline fun <reified T> stub(saved: StoredBolusCalculatorSettings? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.returnType) {
                // Any method returning String gets empty text, because the test checks only which
                // effects are emitted, not their wording; methods with a return type not listed
                // here throw.
                String::class.java -> ""
                java.util.Locale::class.java -> java.util.Locale.US
                // Dispatchers handed out are Unconfined too, so collaborator work runs inline.
                CoroutineDispatcher::class.java -> Dispatchers.Unconfined
                // Gives back the settings passed to stub, or null when stub was called without
                // any.
                StoredBolusCalculatorSettings::class.java -> saved
                else -> error("not expected: ${m.name}")
            }
        } as T

    @Test
    fun missingBgWarnsAgainOnTheCalculationAfterTheConfirmedOne() {
        // CurrentTime is initialised with the real clock before now is read from it.
        CurrentTime.init(CurrentTimeProviderImpl())
        val now = CurrentTime.getNowZonedDateTime()
        // The stored settings use a target range of 80 to 120 mg/dL, 1 U per 36 mg/dL, 1 U per 10
        // g and half-unit precision.
        val saved = StoredBolusCalculatorSettings(
            InsulinType.HUMALOG, DiabetesType.TYPE1, BloodSugarUnit.MG_DL, BloodGlucose(70), 60, 240,
            InsulinPrecisionUnit.Half, CarbsUnit.GRAMS, 1, BloodGlucose(50), Carbs(10), 25, now.toInstant(), 0,
            SingleValue(BloodGlucoseTargetRange(BloodGlucose(80), BloodGlucose(120))),
            SingleValue(InsulinSensitivity(SignedInsulinAmount.ONE, BloodGlucose(36))),
            SingleValue(CarbInsulinRatio(SignedInsulinAmount.ONE, Carbs(10))),
        )
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bolus", Context.MODE_PRIVATE)
        val resources: ResourceProvider = stub()
        val carbs = CarbsFormatter(CarbRatioHelper(resources), resources)
        // The first stub answers the stored-settings query with saved; the second was given no
        // settings.
        val preProcessor = BolusCalculatorInputPreProcessor(stub(saved), stub(), carbs, ResetBolusAdviceHandler(prefs))
        val viewModel = BolusCalculatorViewModel(
            scope, resources, stub(), stub(saved), carbs, InsulinFormatter(resources), preProcessor, stub(), stub(),
        )
        val effects = mutableListOf<BolusCalculatorViewModel.ExternalEffect>()
        // The collector appends every effect, in the order they are emitted.
        scope.launch { viewModel.externalEffects.collect { effects += it } }
        // 40 g of carbs, blood glucose left empty; no earlier entries.
        val input = PreProcessedBolusCalculatorInput(
            CrcVerifiable(BolusCalculatorInputRecord(now, null, emptyList(), Carbs(40), 0, null, null, null, null, null, null, false, lagTimeMins = null)),
            emptyList(), CrcVerifiable(saved.toTransientSettings()), CrcVerifiableHistoricSettings(), null,
            BolusAdviceReset(null, "user-42"),
        )
        // The emitted warning must equal this instance for the list and element checks to pass.
        val missingBg = BolusCalculatorViewModel.ExternalEffect.Warning(BolusCalculatorWarning.BloodGlucoseMissing)

        viewModel.dispatch(BolusCalculatorViewModel.Action.Calculate(input))
        // The first calculation stops at the warning and emits nothing else.
        assertEquals(listOf(missingBg), effects)
        // The user confirms the warning: this calculation goes on to the injection prompt.
        viewModel.dispatch(BolusCalculatorViewModel.Action.Calculate(input))
        // Only the effect's class is compared, not its contents.
        assertEquals(BolusCalculatorViewModel.ExternalEffect.InjectionPromptDialog::class, effects[1]::class)
        // A later calculation, glucose still empty: the warning is shown again.
        viewModel.dispatch(BolusCalculatorViewModel.Action.Calculate(input))
        // The confirmation applied only to the calculation just before, so the same input warns
        // again.
        assertEquals(missingBg, effects[2])
    }
}
