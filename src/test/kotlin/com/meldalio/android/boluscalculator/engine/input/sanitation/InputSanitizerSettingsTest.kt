/*
 * Builds a BolusCalculatorInput at 13:00 UTC and runs one sanitizer on it per test. Its target
 * range has two slots: 80–120 from midnight and 100–140 from noon. Several tests compare the
 * sanitized result with the input they gave, to show that values change only where intended and
 * that the given input keeps its old values. The last two tests replace the history with
 * hand-built records to check ordering and the splitting of a record.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import com.meldalio.android.boluscalculator.common.settings.api.model.HistoricSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The engine's input sanitizers on per-time-slot settings: mmol/L rounding reaches every slot of
 * the current and the historic settings, and the target range narrows only the current slot; the
 * caller's settings are never changed.
 */
class InputSanitizerSettingsTest {

    /**
     * Slot keys are seconds since midnight: 12 * 3600 = 43200 is the noon slot, which covers
     * 13:00.
     */
    private val noon = 12 * 3600
    private val at13h = ZonedDateTime.of(2024, 1, 1, 13, 0, 0, 0, ZoneOffset.UTC)

    private fun range(lower: Int, upper: Int) = BloodGlucoseTargetRange(BloodGlucose(lower), BloodGlucose(upper))

    /**
     * The current and historic settings are built the same way, and the target range is the only
     * setting with more than one slot.
     */
    private fun settings(unit: BloodSugarUnit) = StoredBolusCalculatorSettings(
        InsulinType.HUMALOG, DiabetesType.TYPE1, unit, BloodGlucose(70), 60, 240, InsulinPrecisionUnit.Half,
        CarbsUnit.GRAMS, 1, BloodGlucose(50), Carbs(10), 25, Instant.EPOCH, 0,
        TimeDependantSetting.MultipleValues(linkedMapOf(0 to range(80, 120), noon to range(100, 140))),
        TimeDependantSetting.SingleValue(InsulinSensitivity(SignedInsulinAmount.ONE, BloodGlucose(36))),
        TimeDependantSetting.SingleValue(CarbInsulinRatio(SignedInsulinAmount.ONE, Carbs(10))),
    )

    /**
     * The historic settings are added one day before at13h, so getSettings(at13h) finds them as
     * the settings in force. The BG of the current record is what the target range sanitizer
     * compares with.
     */
    private fun input(unit: BloodSugarUnit, bg: Int) = BolusCalculatorInput(
        BolusCalculatorInputRecord(at13h, BloodGlucose(bg), emptyList(), null, 0, null, null, null, null, null, null, false, lagTimeMins = null),
        emptyList(),
        settings(unit),
        HistoricSettings().apply { addSettings(at13h.minusDays(1), settings(unit)) },
    )

    /**
     * The !! makes the test fail at once when no slot covers the given second.
     */
    private fun TimeDependantSetting<BloodGlucoseTargetRange>.at(seconds: Int) = getValueAt(seconds)!!

    @Test
    fun mmolRoundingReachesEverySlotOfCurrentAndHistoricSettings() {
        val given = input(BloodSugarUnit.MMOL_L, 110)
        val sanitized = BloodGlucoseInputSanitizer().sanitize(given)

        // 80 mg/dL is 4.44 mmol/L, shown as 4.4, which is 79.29 mg/dL; 140 -> 7.8 -> 140.56.
        val current = sanitized.currentSettings.bloodGlucoseTargetRange
        assertEquals(79.29f, current.at(0).bgLowerBound.toFloat(), 0.01f)
        assertEquals(140.56f, current.at(noon).bgUpperBound.toFloat(), 0.01f)
        // The historic noon slot is rounded the same way: 100 mg/dL is 5.55 mmol/L, shown as 5.5,
        // which is 99.11 mg/dL.
        val historic = sanitized.historicSettings.getSettings(at13h)!!.bloodGlucoseTargetRange
        assertEquals(99.11f, historic.at(noon).bgLowerBound.toFloat(), 0.01f)
        // The caller's input still holds exactly 80, so the sanitized settings are new objects.
        assertEquals(80f, given.currentSettings.bloodGlucoseTargetRange.at(0).bgLowerBound.toFloat(), 0f)

        val mgdl = input(BloodSugarUnit.MG_DL, 110)
        // With MG_DL nothing needs rounding, and the very same input object must come back,
        // checked by identity.
        assert(BloodGlucoseInputSanitizer().sanitize(mgdl) === mgdl)
    }

    @Test
    fun targetRangeNarrowsOnlyTheCurrentSlotWhenBgIsInItsLowerHalf() {
        val given = input(BloodSugarUnit.MG_DL, 110)
        // BG 110 lies below 120, the midpoint of the noon slot 100–140, so that slot becomes
        // 120–120; the midnight slot 80–120 stays as it is.
        val ranges = TargetRangeInputSanitizer().sanitize(given).currentSettings.bloodGlucoseTargetRange

        assertEquals(range(120, 120), ranges.at(noon))
        assertEquals(range(80, 120), ranges.at(0))
        assertEquals(range(100, 140), given.currentSettings.bloodGlucoseTargetRange.at(noon))

        // BG 130 is above the midpoint, so the noon slot keeps 100–140.
        val above = input(BloodSugarUnit.MG_DL, 130)
        assertEquals(range(100, 140), TargetRangeInputSanitizer().sanitize(above).currentSettings.bloodGlucoseTargetRange.at(noon))
    }

    @Test
    fun sameTimeRecordsThatBothCarryACorrectionBolusKeepTheirOrder() {
        fun corrected(bg: Int) = BolusCalculatorInputRecord(
            at13h.minusHours(2), BloodGlucose(bg), emptyList(), null, 0, null, null, null,
            SignedInsulinAmount.ONE, null, SignedInsulinAmount.ONE, true, lagTimeMins = null,
        )
        val first = corrected(150)
        val second = corrected(180)
        // Both records share one time and each carries a correction bolus; the sanitizer must
        // return them in the given order, 150 before 180.
        val given = input(BloodSugarUnit.MG_DL, 110).copy(historicRecords = listOf(first, second))

        assertEquals(listOf(first, second), ChronologicalOrderInputSanitizer().sanitize(given).historicRecords)
    }

    @Test
    fun hypoSplitOfCarbsAndCorrectionBolusLeavesNoInsulinWithTheLowBg() {
        val record = BolusCalculatorInputRecord(
            at13h.minusHours(2), BloodGlucose(40), emptyList(), Carbs(30), 0, null, null, null,
            SignedInsulinAmount.ONE, null, SignedInsulinAmount.ONE, true, lagTimeMins = null,
        )
        // A record with BG 40, 30 g of carbs and a confirmed bolus must be split in two: first a
        // record with the bolus, then the low BG without insulin.
        val given = input(BloodSugarUnit.MG_DL, 110).copy(historicRecords = listOf(record))
        val (bolus, lowBg) = PreventBolusHypoParingInputSanitizer().sanitize(given).historicRecords

        assertEquals(SignedInsulinAmount.ONE, bolus.confirmedTotalBolus)
        assertEquals(BloodGlucose(40), lowBg.bloodGlucose)
        assertEquals(null, lowBg.confirmedTotalBolus)
    }
}
