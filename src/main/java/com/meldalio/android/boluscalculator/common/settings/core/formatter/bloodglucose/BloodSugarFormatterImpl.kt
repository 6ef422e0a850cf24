/*
 * Formats and converts blood glucose values for display in mg/dL or mmol/L, reading labels,
 * colours and locale from the resource provider. Conversion in to() is the hub: formatValue and
 * formatValueWithUnit first convert into the selected unit, then format with that unit's
 * NumberFormat, and the latter appends the unit label after a space. unitWithExample builds a
 * two-line styled label from unit and unitExample. No state is kept between calls besides the
 * resource provider.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MG_DL
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MMOL_L
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

class BloodSugarFormatterImpl(private val resourceProvider: ResourceProvider) :
    BloodSugarFormatter {

    companion object {
        private const val LINE_BREAK = "\n"
        /**
         * Scale of the example line relative to the surrounding text size, so the example renders
         * slightly smaller than the unit label.
         */
        private const val SECONDARY_TEXT_SIZE = 0.88F
    }

    /**
     * Builds a new format on each call: mg/dL shows whole numbers, and mmol/L shows exactly one
     * decimal with the resource provider's locale separators, for example 5.5 shown as "5,5" in a
     * locale using comma decimals.
     */
    override fun getNumberFormat(selectedUnit: BloodSugarUnit): NumberFormat {
        val format = when (selectedUnit) {
            BloodSugarUnit.MG_DL -> {
                DecimalFormat("0")
            }
            BloodSugarUnit.MMOL_L -> {
                NumberFormat.getInstance(resourceProvider.locale).apply {
                    minimumFractionDigits = 1
                    maximumFractionDigits = 1
                }
            }
        }
        // Applied to both branches, so halves round away from zero: 99.5 mg/dL formats as "100".
        format.roundingMode = RoundingMode.HALF_UP
        return format
    }

    override fun unit(selectedUnit: BloodSugarUnit): String = when (selectedUnit) {
        BloodSugarUnit.MG_DL -> resourceProvider.getString(R.string.msbc_bolusCalculatorBloodSugarUnit_mg)
        BloodSugarUnit.MMOL_L -> resourceProvider.getString(R.string.msbc_bolusCalculatorBloodSugarUnit_mmol)
    }

    override fun unitExample(selectedUnit: BloodSugarUnit): String = when (selectedUnit) {
        BloodSugarUnit.MG_DL -> resourceProvider.getString(R.string.msbc_bolusCalculatorBloodSugarUnit_mgExample)
        BloodSugarUnit.MMOL_L -> resourceProvider.getString(R.string.msbc_bolusCalculatorBloodSugarUnit_mmolExample)
    }

    /**
     * Returns the unit label in one colour, a line break, then the example text in a second colour
     * at SECONDARY_TEXT_SIZE; the line break itself carries no span.
     */
    override fun unitWithExample(selectedUnit: BloodSugarUnit): CharSequence {

        val formattedBloodSugarPickerUnitFullString = SpannableStringBuilder()

        val primaryString = unit(selectedUnit)
        val mainSpannable = SpannableString(primaryString).apply {
            setSpan(
                ForegroundColorSpan(resourceProvider.getColor(com.meldalio.resources.colors.R.color.ms_midnight)),
                0,
                primaryString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val subString = unitExample(selectedUnit)
        val subSpannable = SpannableString(subString).apply {
            setSpan(
                ForegroundColorSpan(resourceProvider.getColor(com.meldalio.resources.colors.R.color.ms_twilight)),
                0,
                subString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(SECONDARY_TEXT_SIZE),
                0,
                subString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return formattedBloodSugarPickerUnitFullString.apply {
            append(mainSpannable)
            append(LINE_BREAK)
            append(subSpannable)
        }
    }

    /**
     * Converts, formats and appends the label; for 180 mg/dL shown as mmol/L, 180 / 18.0182 ≈
     * 9.9899 rounds to "10.0", followed by a space and the mmol label.
     */
    override fun formatValueWithUnit(
        initialValue: BloodGlucose,
        fromUnit: BloodSugarUnit,
        selectedUnit: BloodSugarUnit
    ): String {
        return getNumberFormat(selectedUnit).format(
            to(
                initialValue = initialValue,
                fromBloodSugarUnit = fromUnit,
                toBloodSugarUnit = selectedUnit
            ).value
        ) + " " + unit(selectedUnit)
    }

    /**
     * Same conversion and rounding as formatValueWithUnit but without the unit label; for example,
     * 100 mg/dL to mmol/L gives 5.5499, which formats as "5.5" in a dot-decimal locale.
     */
    override fun formatValue(
        initialValue: BloodGlucose,
        fromUnit: BloodSugarUnit,
        selectedUnit: BloodSugarUnit
    ): String {
        return getNumberFormat(selectedUnit).format(
            to(
                initialValue = initialValue,
                fromBloodSugarUnit = fromUnit,
                toBloodSugarUnit = selectedUnit
            ).value
        )
    }

    override fun to(
        initialValue: BloodGlucose,
        fromBloodSugarUnit: BloodSugarUnit,
        toBloodSugarUnit: BloodSugarUnit
    ): BloodGlucose {
        // Same-unit pairs return the input unchanged; mg/dL to mmol/L divides by 18.0182 and the
        // reverse multiplies, so 5.5 mmol/L becomes about 99.1 mg/dL.
        return when (fromBloodSugarUnit) {
            MG_DL -> {
                when (toBloodSugarUnit) {
                    MG_DL -> initialValue
                    MMOL_L -> initialValue.div(BloodGlucose(18.0182F))
                }
            }
            MMOL_L -> {
                when (toBloodSugarUnit) {
                    MG_DL -> initialValue.times(BloodGlucose(18.0182F))
                    MMOL_L -> initialValue
                }
            }
        }
    }

}
