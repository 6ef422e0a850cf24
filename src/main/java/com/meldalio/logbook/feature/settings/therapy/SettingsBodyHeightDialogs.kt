/*
 * Shows body-height dialogs from a Fragment: a single-choice dialog for the unit and a value
 * picker for the height itself. Centimeters get a one-column picker, while feet and inches share a
 * two-column picker whose columns are added together on confirm. Each picker preselects the
 * rounded position of the existing height in its progression and falls back to the middle entry. A
 * delete button appears only when a height already exists. The top-level progressions are the
 * fixed lists the pickers index into.
 */
package com.meldalio.logbook.feature.settings.therapy

import androidx.fragment.app.Fragment

import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.common.measurement.height.Height
import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter
import com.meldalio.logbook.common.measurement.height.pairFeetInchValue
import com.meldalio.logbook.common.measurement.height.HeightValidCentimeterRange
import com.meldalio.logbook.common.measurement.height.HeightValidFeetRange
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.measurement.step
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope
import com.meldalio.ui.components.dialog.valuepicker.SingleValuePickerBuilderScope
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData
import com.meldalio.ui.components.dialog.valuepicker.buildSingleValuePicker
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn

import kotlin.math.roundToInt

import com.meldalio.resources.colors.R as ColorR

/**
 * The order of this list defines the dialog indices. onSelect maps the chosen index back through
 * this same list.
 */
internal val HeightUnitValidDialogItems = listOf(HeightUnit.CM, HeightUnit.FT)
internal val HeightValidCentimeterDialogItems = HeightValidCentimeterRange step Height.from(1, HeightUnit.CM)
internal val HeightValidFeetDialogItems = HeightValidFeetRange step Height.from(1, HeightUnit.FT)
/**
 * The inch column runs from 0 to 11 in steps of 1, which is 12 entries, since 12 inches make a
 * foot.
 */
internal val HeightValidInchDialogItems = MeasurementProgression(
    Height.from(0, HeightUnit.IN),
    Height.from(11, HeightUnit.IN),
    Height.from(1, HeightUnit.IN),
)

internal fun Fragment.showBodyHeightUnitDialog(
    preSelected: HeightUnit,
    formatter: HeightFormatter,
    block: (HeightUnit) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.settings_food_body_height_unit_headline)
        charSequenceItems(HeightUnitValidDialogItems.map(formatter::formatUnitName))
        // indexOf returns -1 for a unit that is not in the list, such as IN.
        preSelectedIndex(HeightUnitValidDialogItems.indexOf(preSelected))
        onSelect {
            block(HeightUnitValidDialogItems[it])
        }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

internal fun Fragment.showBodyHeightDialog(
    preSelected: Height?,
    heightUnit: HeightUnit,
    heightFormatter: HeightFormatter,
    onSelect: (Height) -> Unit,
    onDelete: () -> Unit,
) {
    // IN shares the feet-and-inch picker, so a height in inches is shown split across the two
    // columns.
    when (heightUnit) {
        HeightUnit.CM -> getBodyHeightDialogDataForCentimeter(
            preSelected = preSelected,
            formatter = heightFormatter,
            onSelect = onSelect,
            onDelete = onDelete,
        )
        // requireContext throws if the fragment is not attached to a context.
        HeightUnit.FT, HeightUnit.IN -> getBodyHeightDialogDataForForFeetAndInch(
            preSelected = preSelected,
            formatter = heightFormatter,
            isRtl = requireContext().isRightToLeft,
            onSelect = onSelect,
            onDelete = onDelete,
        )
    }.showIn(this)
}

private fun getBodyHeightDialogDataForCentimeter(
    preSelected: Height?,
    formatter: HeightFormatter,
    onSelect: (Height) -> Unit,
    onDelete: () -> Unit,
): ValuePickerData<Height> {
    val preselectedIndex = HeightValidCentimeterDialogItems.getHeightPreselectedIndexFor(preSelected)
    return buildSingleValuePicker {
        fillCentimeterPicker(formatter, HeightValidCentimeterDialogItems, preselectedIndex, preSelected, onSelect, onDelete)
    }
}

private fun SingleValuePickerBuilderScope<Height>.fillCentimeterPicker(
    formatter: HeightFormatter,
    heightValidCentimeterDialogItems: MeasurementProgression<HeightUnit, Height>,
    preselectedIndex: Int,
    preSelected: Height?,
    onSelect: (Height) -> Unit,
    onDelete: () -> Unit,
) {
    title(R.string.BodyHeight)
    unit(formatter.formatUnitName(HeightUnit.CM))
    // Entries show only the number, because the unit label is set separately on the line above.
    values(heightValidCentimeterDialogItems, preselectedIndex) { formatter.formatCentimeterValueOnly(it) }
    primaryButton(R.string.confirm_button) { height, _ -> onSelect(height) }
    // The delete button appears only when a height already exists. Its callback ignores the picker
    // value.
    preSelected?.let {
        secondaryButton(R.string.entriesItemActionDelete, ColorR.color.myhyposhade) { onDelete() }
    }
}

private fun getBodyHeightDialogDataForForFeetAndInch(
    preSelected: Height?,
    formatter: HeightFormatter,
    isRtl: Boolean,
    onSelect: (Height) -> Unit,
    onDelete: () -> Unit,
): ValuePickerData<Height> {
    // The first item of the pair becomes the feet preselection and the second the inch
    // preselection. For example, a pair (5, 9) gives 5 ft and 9 in.
    val preSelectedFeet = preSelected?.pairFeetInchValue?.let { Height.from(it.first, HeightUnit.FT) }
    val preSelectedInch = preSelected?.pairFeetInchValue?.let { Height.from(it.second, HeightUnit.IN) }

    val preselectedFeetIndex = HeightValidFeetDialogItems.getHeightPreselectedIndexFor(preSelectedFeet)
    // A null height leaves both preselections null, so each column falls back to its middle index.
    val preselectedInchIndex = HeightValidInchDialogItems.getHeightPreselectedIndexFor(preSelectedInch)
    return buildValueRangePicker {
        fillFeetInchPicker(
            firstValues = HeightValidFeetDialogItems,
            firstPreSelected = preselectedFeetIndex,
            secondValues = HeightValidInchDialogItems,
            secondPreSelected = preselectedInchIndex,
            preSelected = preSelected,
            formatter = formatter,
            isRtl = isRtl,
            onSelect = onSelect,
            onDelete = onDelete,
        )
    }
}

private fun RangeValuePickerBuilderScope<Height>.fillFeetInchPicker(
    firstValues: MeasurementProgression<HeightUnit, Height>,
    firstPreSelected: Int,
    secondValues: MeasurementProgression<HeightUnit, Height>,
    secondPreSelected: Int,
    preSelected: Height?,
    formatter: HeightFormatter,
    isRtl: Boolean,
    onSelect: (Height) -> Unit,
    onDelete: () -> Unit,
) {
    title(R.string.BodyHeight)
    firstValues(firstValues, firstPreSelected) { formatFeetWithRtlMark(formatter, isRtl, it) }
    secondValues(secondValues, secondPreSelected) { formatInchWithRtlMark(formatter, isRtl, it) }
    autoAlignFirstAndSecondValue(false)
    separator(null)
    // The third callback argument is not used. Only the two column values are combined.
    primaryButton(R.string.confirm_button) { firstValue, secondValue, _ ->
        combineFeetInch(onSelect, firstValue, secondValue)
    }

    preSelected?.let {
        secondaryButton(R.string.entriesItemActionDelete, ColorR.color.myhyposhade) { onDelete() }
    }
}

// A leading right-to-left mark keeps the value and its unit in order in RTL layouts.
private fun formatFeetWithRtlMark(
    formatter: HeightFormatter,
    isRtl: Boolean,
    height: Height,
): String {
    val formatted = formatter.formatFeetWithUnit(height)
    return if (isRtl) {
        "\u200F$formatted"
    } else {
        formatted
    }
}

/**
 * Works like the feet formatter, but for the inch column.
 */
private fun formatInchWithRtlMark(
    formatter: HeightFormatter,
    isRtl: Boolean,
    height: Height,
): String {
    val formatted = formatter.formatInchWithUnit(height)
    return if (isRtl) {
        "\u200F$formatted"
    } else {
        formatted
    }
}

private fun combineFeetInch(onSelect: (Height) -> Unit, firstSelectedValue: Height, secondSelectedValue: Height) {
    // Height's plus adds the two column values. For example, 5 ft and 9 in give a single height of
    // 5 ft 9 in.
    onSelect(firstSelectedValue + secondSelectedValue)
}

// Index of the rounded value within the progression, or the middle index if it is absent.
fun MeasurementProgression<HeightUnit, Height>.getHeightPreselectedIndexFor(preSelectedValue: Height?): Int {
    // For the 12-entry inch list, (12 - 1) / 2 gives index 5.
    val middleValue = (count() - 1) / 2
    if (preSelectedValue == null) {
        return middleValue
    }
    // The value is rounded in its own unit before lookup. For example, 172.6 cm becomes 173 cm and
    // 9.4 in becomes 9 in, so fractional heights still match an entry.
    val preSelectedProgressionValue = Height.from(roundValueToInt(preSelectedValue, preSelectedValue.unit), preSelectedValue.unit)
    // A rounded value outside the progression, such as a height beyond the valid range, falls back
    // to the middle index.
    return if (contains(preSelectedProgressionValue)) {
        indexOf(preSelectedProgressionValue)
    } else {
        middleValue
    }
}

private fun roundValueToInt(preSelectedValue: Height, unit: HeightUnit): Int {
    // The unit passed in is the value's own unit, so each branch reads the number without changing
    // its scale.
    val value = when (unit) {
        HeightUnit.CM -> preSelectedValue.toCm().value
        HeightUnit.FT -> preSelectedValue.toFt().value
        HeightUnit.IN -> preSelectedValue.toIn().value
    }
    // roundToInt rounds ties upward and throws on NaN.
    return value.roundToInt()
}
