package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData
import com.meldalio.ui.components.dialog.valuepicker.buildSingleValuePicker
import com.meldalio.resources.colors.R as ColorsR

fun hypoLimitPickerDialog(
    prefilledValue: BloodGlucose,
    data: HypoLimitPickerData,
    onCancel: () -> Unit = {},
    onValuePicked: (BloodGlucose) -> Unit,
): ValuePickerData<BloodGlucose> = buildSingleValuePicker {
    // indexOfFirst gives -1 when prefilledValue is not among data.values, and that -1 is passed on
    // unchanged as preSelectedIndex.
    val index = data.values.indexOfFirst { it == prefilledValue }
    title(R.string.msbc_bolusCalculatorGeneralSettingsHypoTitle)

    values(
        values = data.values,
        preSelectedIndex = index,
        valueFormatter = data.bloodGlucoseFormatter,
    )

    unit(data.formattedUnit, firstUnitColor = ColorsR.color.ms_twilight)

    primaryButton(
        R.string.msbc_bolus_calculator_settings_review_table_view_footer_button_title_confirm_short,
        ColorsR.color.ms_bolus_dark,
    ) { value, _ ->
        onValuePicked(value)
    }

    // The scope's onCancel is shadowed by the parameter of the same name
    this.onCancel { onCancel() }
}
