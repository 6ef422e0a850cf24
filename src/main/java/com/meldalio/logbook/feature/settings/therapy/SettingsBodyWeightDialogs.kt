/*
 * Shows the body-weight picker and the weight-unit choice dialog from a Fragment.
 * showBodyWeightDialog chooses the kilogram or pound progression for the unit and asks
 * getWeightPreselectedIndexFor which row to highlight. It labels rows through the formatter and
 * passes the chosen Weight to the callback from the confirm button. showBodyWeightUnitDialog lists
 * the units from WeightUnitValidDialogItems and returns the unit at the tapped index.
 */
package com.meldalio.logbook.feature.settings.therapy

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.measurement.step
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.valuepicker.buildSingleValuePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import com.meldalio.logbook.common.measurement.weight.WeightValidKilogramRange
import com.meldalio.logbook.common.measurement.weight.WeightValidPoundRange
import com.meldalio.logbook.common.measurement.weight.KilogramStep
import com.meldalio.logbook.common.measurement.weight.PoundStep
import kotlin.math.roundToInt

/**
 * These are the picker rows for kilograms: the valid kilogram range walked in KilogramStep
 * increments. The pound list below is built the same way.
 */
val WeightKilogramValidDialogItems: MeasurementProgression<WeightUnit, Weight> =
    WeightValidKilogramRange step KilogramStep
val WeightPoundValidDialogItems: MeasurementProgression<WeightUnit, Weight> =
    WeightValidPoundRange step PoundStep
/**
 * The order of this list sets both the row order and the index-to-unit mapping in the unit dialog.
 */
val WeightUnitValidDialogItems: List<WeightUnit> = listOf(WeightUnit.KG, WeightUnit.LB)

fun Fragment.showBodyWeightDialog(
    preSelected: Weight,
    weightUnit: WeightUnit,
    weightFormatter: WeightFormatter,
    onSelect: (Weight) -> Unit
) {
    // Each progression holds values in its own unit, so the preselected weight is converted into
    // that unit before it is matched.
    val weightProgression = when (weightUnit) {
        WeightUnit.KG -> WeightKilogramValidDialogItems
        WeightUnit.LB -> WeightPoundValidDialogItems
    }
    val preSelectedIndex = weightProgression.getWeightPreselectedIndexFor(preSelected)
    buildSingleValuePicker {
        title(R.string.settingsBasicsRowTitleBodyWeightTarget) {
            icon(com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_weight)
        }
        unit(weightFormatter.formatUnit(weightUnit))
        values(weightProgression, preSelectedIndex) { weight ->
            weightFormatter.formatIntegerValue(weight, weightUnit)
        }
        primaryButton(R.string.confirm_button) { weight, _ ->
            onSelect(weight)
        }
    }.showIn(this)
}

/**
 * Snaps the weight to the nearest step, with halves rounding up. With a step of 5 and a weight of
 * 73, the remainder is 3 and 3 >= 2.5, so 75 is looked up. A weight of 72 gives a remainder of 2,
 * so 70 is looked up.
 */
fun MeasurementProgression<WeightUnit, Weight>.getWeightPreselectedIndexFor(preSelectedValue: Weight): Int {
    val preSelectedValueInt = preSelectedValue.roundValueToInt(step.unit)

    // Both the step and the value become whole numbers in the step's unit so that the modulo below
    // works on integers.
    val stepValue = step.roundValueToInt(step.unit)

    // Round the value to the nearest step and clamp it into the progression's range
    val remainder = preSelectedValueInt % stepValue
    val roundUp = remainder >= (stepValue / 2f)

    return indexOf(
        Weight.from(
            if (roundUp) preSelectedValueInt - remainder + stepValue else preSelectedValueInt - remainder,
            step.unit
        ).coerceIn(start, endInclusive)
    )
}

/**
 * Converts to the given unit first and only then rounds, so 70.6 kg becomes 71.
 */
private fun Weight.roundValueToInt(unit: WeightUnit): Int =
    when (unit) {
        WeightUnit.KG -> toKg().value.roundToInt()
        WeightUnit.LB -> toLb().value.roundToInt()
    }

fun Fragment.showBodyWeightUnitDialog(
    preSelected: WeightUnit,
    formatter: WeightFormatter,
    block: (WeightUnit) -> Unit
) {
    val items = WeightUnitValidDialogItems
    buildSingleChoiceDialog {
        title(R.string.settings_body_weight_unit_headline)
        charSequenceItems(items.map { formatter.formatUnit(it) })
        preSelectedIndex(items.indexOf(preSelected))
        // The tapped index is mapped back through the same list that produced the labels.
        onSelect { index -> block(items[index]) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
