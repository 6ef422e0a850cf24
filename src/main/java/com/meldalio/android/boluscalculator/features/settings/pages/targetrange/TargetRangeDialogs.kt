/*
 * Builds the two dialogs of the target range settings page: a confirm-or-keep prompt for
 * discarding edits, and a two-column picker for a range's lower and upper blood glucose values.
 * The picker takes its value lists, unit text and formatter from TargetRangePickerData and opens
 * on the entries closest to the current range, found by findClosestValueIndex. The picked pair
 * comes back through onTargetRangePicked as a new BloodGlucoseTargetRange.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker

/**
 * The callback gets true when the user discards and false when the user cancels; cancelable(false)
 * stops the dialog from closing any other way, so one of these two answers is always delivered.
 */
fun targetRangeResetDialogData(
    buttonCallback: (Boolean) -> Unit
): AlertDialogData = buildAlertDialog {
    title(R.string.msbc_ActionSheet_Action_DiscardChanges)
    message(R.string.msbc_bolusCalculatorSettingsTimeBlockManagementDiscardAlert)
    cancelable(false)
    primaryButton(R.string.msbc_bolusCalculator_ActionDiscard) {
        buttonCallback(true)
    }
    secondaryButton(R.string.msbc_bolus_calculator_settings_conflict_alert_view_button_cancel) {
        buttonCallback(false)
    }
}

fun targetRangePickerDialogData(
    prefilledValue: BloodGlucoseTargetRange,
    data: TargetRangePickerData,
    onCancel: () -> Unit = {},
    onTargetRangePicked: (BloodGlucoseTargetRange) -> Unit
): ValuePickerData<BloodGlucose> = buildValueRangePicker {
    // The current range may not match any list entry exactly, so each column opens on its nearest
    // value.
    val (lowerValueIndex, upperValueIndex) = prefilledValue.findClosestValueIndex(
        data.lowerValues, data.upperValues
    )
    title(R.string.msbc_bolusCalculatorSettingsSummarySectionTargetRangeTitle)
    firstValues(
        values = data.lowerValues,
        preSelectedIndex = lowerValueIndex,
        valueFormatter = data.bloodGlucoseFormatter
    )
    secondValues(
        values = data.upperValues,
        preSelectedIndex = upperValueIndex,
        valueFormatter = data.bloodGlucoseFormatter
    )
    separator('-', com.meldalio.resources.colors.R.color.ms_twilight)
    alignmentOffsetFirstAndSecondValue(0)

    unit(
        firstValueUnit = data.formattedUnit,
        firstUnitColor = com.meldalio.resources.colors.R.color.ms_twilight
    )

    // The first column is the lower bound and the second the upper bound; the third picker
    // argument is not used.
    primaryButton(
        R.string.msbc_bolus_calculator_settings_review_table_view_footer_button_title_confirm_short,
        com.meldalio.resources.colors.R.color.ms_bolus_dark
    ) { firstValue, secondValue, _ ->
        onTargetRangePicked(
            BloodGlucoseTargetRange(firstValue, secondValue)
        )
    }

    // The explicit receiver calls the builder's onCancel, not the parameter that has the same
    // name.
    this.onCancel { onCancel() }
}

/**
 * Finds the indices of the lowerBound and the upperBound inside the possible values
 * based on the nearest value of the given range.
 *
 * if the value can be found exactly inside the possible values then that index will
 * be returned.
 */
private fun BloodGlucoseTargetRange.findClosestValueIndex(
    lowerValues: List<BloodGlucose>,
    upperValues: List<BloodGlucose>
): Pair<Int, Int> {
    // This starts above any real distance, so the first element always becomes the first
    // candidate; an empty list leaves the index at -1.
    var minDistance = BloodGlucose(Float.MAX_VALUE)
    var upperValueIndex = -1
    upperValues.forEachIndexed { index, bloodGlucose ->
        val abs = (bloodGlucose - bgUpperBound).abs()
        // The strict comparison keeps the earlier index on ties. For upper values 160, 170 and 180
        // with an upper bound of 172, the distances are 12, 2 and 8, which gives index 1.
        if (abs < minDistance) {
            upperValueIndex = index
            minDistance = abs
        }
    }
    // This must be reset before the lower pass, or the upper pass's smallest distance would hide
    // closer lower values.
    minDistance = BloodGlucose(Float.MAX_VALUE)
    var lowerValueIndex = -1
    lowerValues.forEachIndexed { index, bloodGlucose ->
        val abs = (bloodGlucose - bgLowerBound).abs()
        if (abs < minDistance) {
            lowerValueIndex = index
            minDistance = abs
        }
    }

    return lowerValueIndex to upperValueIndex
}
