/*
 * Builds a single-value picker over the glucose values in CarbRecommendationPickerData,
 * preselecting the given value, labelling it with the formatted unit, and passing the confirmed
 * choice or a cancel to the caller's callbacks.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData
import com.meldalio.ui.components.dialog.valuepicker.buildSingleValuePicker

fun carbRecommendationPickerDialog(
    prefilledValue: BloodGlucose,
    data: CarbRecommendationPickerData,
    onCancel: () -> Unit = {},
    onValuePicked: (BloodGlucose) -> Unit
): ValuePickerData<BloodGlucose> = buildSingleValuePicker {
    val bloodGlucoseValues = data.values
    // Matched with equals; if prefilledValue is not in the list, indexOf yields -1 and that index
    // is passed on unchanged.
    val valueIndex = bloodGlucoseValues.indexOf(prefilledValue)

    title(R.string.msbc_bolusCalculatorGlucoseValue)
    values(
        values = bloodGlucoseValues,
        preSelectedIndex = valueIndex,
        valueFormatter = data.bloodGlucoseFormatter,
    )
    unit(
        firstValueUnit = data.formattedUnit,
        firstUnitColor = ColorsR.color.ms_twilight,
    )
    // Only the picked value is forwarded; the second lambda argument is ignored.
    primaryButton(
        resource = R.string.msbc_bolus_calculator_settings_review_table_view_footer_button_title_confirm_short,
        colorResId = ColorsR.color.ms_bolus_dark,
    ) { selectedValue, _ ->
        onValuePicked(selectedValue)
    }
    onCancel { onCancel() }
}
