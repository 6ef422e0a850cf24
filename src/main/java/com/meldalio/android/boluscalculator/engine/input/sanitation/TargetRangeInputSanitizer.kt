/*
 * Narrows the current target range when the current BG sits in its lower half and no carbs are
 * given. The range valid at the current record's time of day is looked up and its middle is
 * computed. The matching time slot is then replaced by a range whose bounds both equal that
 * middle. Only the current settings change; historic settings and records stay as they are.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.bcextensions.secondOfDay
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.engine.errors.InputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * If the current BG lies between the lower bound and the middle of the target range valid at
 * the time of the current record and no carbs are given, that target range is replaced by a
 * range whose bounds are both its middle.
 */
class TargetRangeInputSanitizer : InputSanitizer {

    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        // A missing BG counts as zero, which passes the check only when the lower bound is zero or
        // less. Missing carbs count as zero and so allow the change.
        val bg = input.currentRecord.bloodGlucose ?: BloodGlucose.ZERO
        var carbs = input.currentRecord.mealCarbohydrates ?: Carbs.ZERO

        val secondOfRecord = input.currentRecord.zonedDateTime.secondOfDay
        val currentTargetRange = input
            .currentSettings
            .bloodGlucoseTargetRange
            .getValueAt(secondOfRecord)
            ?: throw InputSanitationException(
                "Target range time dependant setting not found"
            )

        val middleOfRange = (
            currentTargetRange.bgLowerBound +
                currentTargetRange.bgUpperBound
            ) / 2

        // Example: for a range of 80 to 120 the middle is 100. A BG of 90 narrows the range to 100
        // to 100, while 75 or 110 leaves it unchanged. Both ends of the check are inclusive.
        if (bg <= middleOfRange && bg >= currentTargetRange.bgLowerBound && carbs == Carbs.ZERO) {
            val sanitizedInput = when (
                val bloodGlucoseTargetRangeSetting = input
                    .currentSettings
                    .bloodGlucoseTargetRange
            ) {
                is TimeDependantSetting.MultipleValues -> {
                    // setValueAt below works on the copy of the values map made here, not on the
                    // map held by the input's settings.
                    val sanitizedTargetRangeSetting = TimeDependantSetting.MultipleValues(
                        LinkedHashMap(bloodGlucoseTargetRangeSetting.valuesMap)
                    )

                    // Find the key which is less than or equal to seconds.
                    // Set the range only to this key.
                    val key = bloodGlucoseTargetRangeSetting
                        .valuesMap
                        .keys
                        .sortedDescending()
                        .first {
                            // The largest key not after the record's second is the slot in force.
                            // For example, keys 0, 21600 and 64800 with a record at second 30000
                            // give 21600. first throws NoSuchElementException if every key is
                            // later.
                            it <= secondOfRecord
                        }
                        .toInt()

                    sanitizedTargetRangeSetting.setValueAt(
                        key,
                        BloodGlucoseTargetRange(middleOfRange, middleOfRange)
                    )

                    input.copy(
                        currentSettings = input.currentSettings.copy(
                            bloodGlucoseTargetRange = sanitizedTargetRangeSetting
                        )
                    )
                }
                is TimeDependantSetting.SingleValue -> {
                    input.copy(
                        currentSettings = input.currentSettings.copy(
                            bloodGlucoseTargetRange = TimeDependantSetting.SingleValue(
                                BloodGlucoseTargetRange(middleOfRange, middleOfRange)
                            )
                        )
                    )
                }
            }
            return sanitizedInput
        }
        return input
    }
}
