/*
 * Builds an AdvRec_Or_HistoryRec_IN record from a bolus calculator input record and the stored
 * settings. convert takes calendar fields from the record's instant in UTC and looks up carb
 * ratio, insulin sensitivity and target range at the record's second of day. It then copies
 * amounts and settings as floats and sets content and test flags through the two extension
 * functions below, which OR single bits into the record's existing fields. The CRC is generated
 * last, after every field and flag is set.
 */
package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.bcextensions.secondOfDay
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.entities.toFloatOrZero
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoField

internal object BolusCalculatorInputRecordConverter {

    /**
     * Years are stored as an offset from 2000, so 2024 becomes 24 and fits in a byte.
     */
    private const val ZERO_YEAR: Int = 2000

    /**
     * Fixed glucose bounds used only for the test flags in convert, independent of the user's
     * settings.
     */
    private val BG_HI = BloodGlucose(600)
    private val BG_LO = BloodGlucose(20)

    @Suppress("LongMethod", "ComplexMethod")
    fun convert(
        inputRecord: BolusCalculatorInputRecord,
        settings: BolusCalculatorSettings.StoredBolusCalculatorSettings
    ): AdvRec_Or_HistoryRec_IN {
        // Calendar fields use the instant in UTC. The settings lookups below use secondOfDay of
        // the original zonedDateTime, so the stored time and the lookup time can differ when the
        // record's zone is not UTC.
        val dateTime = ZonedDateTime.ofInstant(inputRecord.zonedDateTime.toInstant(), ZoneId.of("UTC"))

        val year = dateTime.get(ChronoField.YEAR) - ZERO_YEAR
        // MONTH_OF_YEAR runs from 1 to 12, so the month is stored 0-based (March becomes 2), while
        // day, hour and minute keep their usual ranges.
        val month = dateTime.get(ChronoField.MONTH_OF_YEAR) - 1
        val day = dateTime.get(ChronoField.DAY_OF_MONTH)
        val hour = dateTime.get(ChronoField.HOUR_OF_DAY)
        val minute = dateTime.get(ChronoField.MINUTE_OF_HOUR)

        // Each lookup must find a value for this second of day. A null throws
        // InputRecordConverterException before any record is created, so no partly filled record
        // is returned.
        val carbInsulinRatio =
            settings.carbInsulinRatio.getValueAt(inputRecord.zonedDateTime.secondOfDay)
                ?: throw InputRecordConverterException("no time dependant value found for carb insulin ratio")
        val insulinSensitivity =
            settings.insulinSensitivity.getValueAt(inputRecord.zonedDateTime.secondOfDay)
                ?: throw InputRecordConverterException("no time dependant value found for insulin sensitivity")
        val targetRange =
            settings.bloodGlucoseTargetRange.getValueAt(inputRecord.zonedDateTime.secondOfDay)
                ?: throw InputRecordConverterException("no time dependant value found for target range")

        val result = AdvRec_Or_HistoryRec_IN()
        result.startYear = year.toByte()
        result.startMonth = month.toByte()
        result.startDay = day.toByte()
        result.startHours = hour.toByte()
        result.startMinutes = minute.toByte()
        result.carbRatioInsulin = carbInsulinRatio.insulin.value.toFloat()
        result.carbRatioCarb = carbInsulinRatio.carbsInGrams.toFloat()
        result.insulinSensitivitybG = insulinSensitivity.bloodGlucose.toFloat()
        result.insulinSensitivityInsulin = insulinSensitivity.insulin.value.toFloat()
        result.snackLimit = settings.snackSize.toFloat()
        result.mealRise = settings.mealRise.toFloat()
        result.actingTime = settings.activeDurationMins
        result.offsetTime = settings.offsetTimeMins
        // Absent bolus amounts are written through toFloatOrZero. Whether they count is signalled
        // by the *_VALID flags set further down.
        result.userSelectedCorrectionBolus = inputRecord.userSelectedCorrectionBolus.toFloatOrZero()
        result.userSelectedMealBolus = inputRecord.userSelectedMealBolus.toFloatOrZero()
        result.confirmedCorrectionBolus = inputRecord.confirmedCorrectionBolus.toFloatOrZero()
        result.confirmedMealBolus = inputRecord.confirmedMealBolus.toFloatOrZero()
        result.setbGLowerTarget(targetRange.bgLowerBound.toFloat())
        result.setbGUpperTarget(targetRange.bgUpperBound.toFloat())

        // Concentration and its content flag are set only when glucose is present. With hypo at
        // 70, a value of 55 gets HYPO_RANGE and 20 also gets HYPO_RANGE. A value of 19 gets
        // LO_RANGE, and 600 gets no flag because only values strictly above 600 are HIGH_RANGE.
        inputRecord.bloodGlucose?.let {
            result.concentration = it.toFloat()
            result.setRecordContentFlag(InputRecordContentFlags.CONCENTRATION)

            if (it > BG_HI) {
                result.setTestFlag(InputRecordTestFlags.HIGH_RANGE)
            } else if (it >= BG_LO && it < settings.hypo) {
                result.setTestFlag(InputRecordTestFlags.HYPO_RANGE)
            } else if (it < BG_LO) {
                result.setTestFlag(InputRecordTestFlags.LO_RANGE)
            }
        }

        inputRecord.mealCarbohydrates?.let {
            result.carbAmount = it.toFloat()
            result.setRecordContentFlag(InputRecordContentFlags.MEAL_CARBS)
        }
        // Unlike glucose and carbs, the health percentage is always written and flagged.
        result.healthPercentage = inputRecord.healthPercentage.toFloat()
        result.setRecordContentFlag(InputRecordContentFlags.HEALTH_PERCENTAGE)

        // INSULIN is set when either the user-selected or the confirmed total is positive, with
        // null counting as zero. Setting the flag twice has no further effect because bits are
        // ORed.
        if ((inputRecord.userSelectedTotalBolus ?: SignedInsulinAmount.ZERO) > SignedInsulinAmount.ZERO) {
            result.setRecordContentFlag(InputRecordContentFlags.INSULIN)
        }

        if ((inputRecord.confirmedTotalBolus ?: SignedInsulinAmount.ZERO) > SignedInsulinAmount.ZERO) {
            result.setRecordContentFlag(InputRecordContentFlags.INSULIN)
        }

        if (inputRecord.confirmedInsulin) {
            result.setRecordContentFlag(InputRecordContentFlags.CONFIRMED_INSULIN)
        }

        val userSelectedCorrectionBolus = inputRecord.userSelectedCorrectionBolus
        val confirmedCorrectionBolus = inputRecord.confirmedCorrectionBolus
        // confirmedInsulin decides whether user-selected or confirmed values are checked. The
        // correction must be non-null and either the total is positive or the correction is
        // negative. For example, a correction of -0.5 with a total of 0 sets the flag, but a
        // correction of 0 with a total of 0 does not.
        if (!inputRecord.confirmedInsulin && userSelectedCorrectionBolus != null &&
            ((inputRecord.userSelectedTotalBolus ?: SignedInsulinAmount.ZERO) > SignedInsulinAmount.ZERO ||
            userSelectedCorrectionBolus < SignedInsulinAmount.ZERO)
        ) {
            result.setRecordContentFlag(InputRecordContentFlags.CORRECTION_BOLUS_VALID)
        } else if (inputRecord.confirmedInsulin && confirmedCorrectionBolus != null &&
            ((inputRecord.confirmedTotalBolus ?: SignedInsulinAmount.ZERO) > SignedInsulinAmount.ZERO ||
            confirmedCorrectionBolus < SignedInsulinAmount.ZERO)
        ) {
            result.setRecordContentFlag(InputRecordContentFlags.CORRECTION_BOLUS_VALID)
        }

        val userSelectedMealBolus = inputRecord.userSelectedMealBolus
        val confirmedMealBolus = inputRecord.confirmedMealBolus
        // The meal bolus counts only when positive, again taken from the side chosen by
        // confirmedInsulin.
        if (!inputRecord.confirmedInsulin && (userSelectedMealBolus ?: SignedInsulinAmount.ZERO) > SignedInsulinAmount.ZERO) {
            result.setRecordContentFlag(InputRecordContentFlags.MEAL_BOLUS_VALID)
        } else if (inputRecord.confirmedInsulin && (confirmedMealBolus ?: SignedInsulinAmount.ZERO) > SignedInsulinAmount.ZERO) {
            result.setRecordContentFlag(InputRecordContentFlags.MEAL_BOLUS_VALID)
        }

        // RECOMMENDATION_ACCEPTED compares the advice with the user-selected amounts, not the
        // confirmed ones. It also requires that the bolus was not reduced or the carbs not capped.
        // A null result sets neither this flag nor currentlyAllowedbG.
        when (val calcResult = inputRecord.bolusCalculatorResult) {
            is BolusCalculatorResult.BolusAdvice -> {
                if (calcResult.recommendedCorrectionBolus == inputRecord.userSelectedCorrectionBolus &&
                    calcResult.recommendedMealBolus == inputRecord.userSelectedMealBolus &&
                    calcResult.recommendedTotalBolus == inputRecord.userSelectedTotalBolus &&
                    !calcResult.bolusReduced
                ) {
                    result.setRecordContentFlag(InputRecordContentFlags.RECOMMENDATION_ACCEPTED)
                }
                if (calcResult.currentlyAllowedBloodGlucose != null) {
                    result.currentlyAllowedbG = calcResult.currentlyAllowedBloodGlucose.toFloat()
                }
            }
            is BolusCalculatorResult.CarbSuggestion -> {
                if (calcResult.carbSuggestion == inputRecord.mealCarbohydrates &&
                    !calcResult.carbsCapped
                ) {
                    result.setRecordContentFlag(InputRecordContentFlags.RECOMMENDATION_ACCEPTED)
                }
                if (calcResult.currentlyAllowedBloodGlucose != null) {
                    result.currentlyAllowedbG = calcResult.currentlyAllowedBloodGlucose.toFloat()
                }
            }
            null -> {}
        }

        // The CRC is computed after all fields and flags, so it covers everything written above.
        result.generateCRC()
        return result
    }
}

internal fun AdvRec_Or_HistoryRec_IN.setRecordContentFlag(flagsEnum: InputRecordContentFlags) {
    // Values are widened to Int for the bitwise OR. Earlier bits are kept, so flags accumulate
    // across calls in any order.
    recordContents = (flagsEnum.flag.toInt() or recordContents.toInt()).toShort()
}

internal fun AdvRec_Or_HistoryRec_IN.setTestFlag(flagsEnum: InputRecordTestFlags) {
    // The same accumulation applies to the byte-sized test flags.
    testFlags = (flagsEnum.flag.toInt() or testFlags.toInt()).toByte()
}
