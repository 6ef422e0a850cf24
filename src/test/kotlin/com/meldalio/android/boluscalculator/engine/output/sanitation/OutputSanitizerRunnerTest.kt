package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.OutputRecordContentFlags
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The engine's output chain on the cores' bolus: meal and correction are rounded to the user's
 * insulin precision and the total is their sum, clamped at zero; a negative correction lowers the
 * meal bolus, and without carbs it is reset to zero.
 */
class OutputSanitizerRunnerTest {

    private val settings = StoredBolusCalculatorSettings(
        InsulinType.HUMALOG, DiabetesType.TYPE1, BloodSugarUnit.MG_DL, BloodGlucose(70), 60, 240, InsulinPrecisionUnit.Half,
        CarbsUnit.GRAMS, 1, BloodGlucose(50), Carbs(10), 25, Instant.EPOCH, 0,
        TimeDependantSetting.SingleValue(BloodGlucoseTargetRange(BloodGlucose(80), BloodGlucose(130))),
        TimeDependantSetting.SingleValue(InsulinSensitivity(SignedInsulinAmount.ONE, BloodGlucose(40))),
        TimeDependantSetting.SingleValue(CarbInsulinRatio(SignedInsulinAmount.ONE, Carbs(10))),
    )

    private fun record(carbs: Carbs?) = BolusCalculatorInputRecord(
        ZonedDateTime.of(2024, 1, 1, 13, 0, 0, 0, ZoneOffset.UTC), BloodGlucose(60), emptyList(), carbs, 0,
        null, null, null, null, null, null, false, lagTimeMins = null,
    )

    private fun output(meal: Float, correction: Float) = RocheBolusCalculatorOutput(
        recordContents = (OutputRecordContentFlags.RECOMMENDED_MEAL_BOLUS.flag.toInt() or
            OutputRecordContentFlags.RECOMMENDED_CORRECTION_BOLUS.flag.toInt() or
            OutputRecordContentFlags.RECOMMENDED_TOTAL_BOLUS.flag.toInt()).toShort(),
        recommendedCorrectionBolus = SignedInsulinAmount(correction),
        recommendedMealBolus = SignedInsulinAmount(meal),
        recommendedTotalBolus = SignedInsulinAmount(meal + correction),
        carbSuggestion = Carbs.ZERO, currentTarget = BloodGlucose(105), correctionMealIncrease = 0f,
        correctionDeltaBg = BloodGlucose.ZERO, currentlyAllowedBg = BloodGlucose(130), currentDeltaBg = BloodGlucose.ZERO,
        maxAllowedBg = BloodGlucose(130), bolusReduced = false, carbsCapped = false, crc = 0,
    )

    private fun RocheBolusCalculatorOutput.bolus() =
        listOf(recommendedMealBolus, recommendedCorrectionBolus, recommendedTotalBolus).map { it.toFloat() }

    @Test
    fun partsAreRoundedToThePrecisionAndAddUpToTheTotal() {
        // 6.2 U and 2.375 U at 0.5 U steps: 6 U and 2.5 U, 8.5 U in all
        val sanitized = OutputSanitizerRunner.sanitize(output(6.2f, 2.375f), record(Carbs(62)), settings)
        assertEquals(listOf(6f, 2.5f, 8.5f), sanitized.bolus())
    }

    @Test
    fun negativeCorrectionLowersTheMealAndIsResetWithoutCarbs() {
        // 45 mg/dL below the target: -1.125 U, -1 U at 0.5 U steps, off a meal of 3 U
        assertEquals(listOf(3f, -1f, 2f), OutputSanitizerRunner.sanitize(output(3f, -1.125f), record(Carbs(30)), settings).bolus())
        // more than the meal: the total is clamped at zero
        assertEquals(listOf(0.5f, -1f, 0f), OutputSanitizerRunner.sanitize(output(0.5f, -1.125f), record(Carbs(5)), settings).bolus())
        // no carbs: nothing to lower, the correction is zero
        assertEquals(listOf(0f, 0f, 0f), OutputSanitizerRunner.sanitize(output(0f, -1.125f), record(null), settings).bolus())
    }
}
