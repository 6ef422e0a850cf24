/*
 * Renders insulin sensitivity settings, stored as blood glucose in mg/dL, as text in the user's
 * blood sugar unit, keyed by time block. The parent TimeDependantFormatter supplies the block keys
 * for multi-value settings through getTimeBlocksForTimeDependantValues. A single value goes under
 * "ALL_DAY", and a null setting yields an empty map. Every value goes through formatValue, which
 * relies on BloodSugarFormatter for unit conversion, number format and unit label.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.TimeDependantFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter
import java.util.LinkedHashMap

class InsulinCorrectionFormatter(
    private val bloodSugarFormatter: BloodSugarFormatter,
    timeFormatter: TimeFormatter,
) : TimeDependantFormatter<InsulinSensitivity>(timeFormatter) {

    fun formatInsulinSensitivityToTimeBlocks(
        timeDependantSetting: TimeDependantSetting<InsulinSensitivity>?,
        bloodSugarUnit: BloodSugarUnit,
    ): Map<String, String?> =
        when (timeDependantSetting) {
            // A null setting gives an empty, mutable LinkedHashMap rather than null.
            null ->
                LinkedHashMap()
            is TimeDependantSetting.SingleValue ->
                mapOf(
                    "ALL_DAY" to formatValue(
                        initialValue = timeDependantSetting.value?.bloodGlucose,
                        valueUnit = BloodSugarUnit.MG_DL,
                        toUnit = bloodSugarUnit,
                        includeUnit = true,
                    )
                )
            is TimeDependantSetting.MultipleValues ->
                getTimeBlocksForTimeDependantValues(timeDependantSetting)
                    .map {
                        // A block whose sensitivity is missing maps to a null string. toMap keeps
                        // the blocks in order, and if two keys repeat, the later entry wins.
                        it.key to formatValue(
                            initialValue = it.value?.bloodGlucose,
                            valueUnit = BloodSugarUnit.MG_DL,
                            toUnit = bloodSugarUnit,
                            includeUnit = true,
                        )
                    }
                    .toMap()
        }

    fun formatValue(
        initialValue: BloodGlucose?,
        valueUnit: BloodSugarUnit?,
        toUnit: BloodSugarUnit?,
        includeUnit: Boolean,
    ): String? {
        // Returns null if the value or either unit is missing, so no conversion is attempted.
        return if (initialValue == null || valueUnit == null || toUnit == null) {
            null
        } else {
            // Converts from valueUnit to toUnit, then formats the converted value with toUnit's
            // number format.
            val value = bloodSugarFormatter
                .to(initialValue, valueUnit, toUnit)
                .let { bloodGlucoseMgDL ->
                    bloodSugarFormatter
                        .getNumberFormat(toUnit)
                        .format(bloodGlucoseMgDL.toFloat())
                }
            // The unit label follows the number after a single space.
            if (includeUnit) {
                "$value ${bloodSugarFormatter.unit(toUnit)}"
            } else {
                value
            }
        }
    }
}
