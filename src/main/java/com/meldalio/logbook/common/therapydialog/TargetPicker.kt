/*
 * Opens three pickers: one for the very-low threshold, one for the very-high threshold, and a
 * two-column picker for the target range. Each picker builds its candidate values as a
 * MeasurementProgression from the caller's limits and step size. It pre-selects the caller's
 * current value through indexOfOrZero and formats values without their unit. On confirm it passes
 * the picked value and the reset flag unchanged to onSelect. Nothing is stored between calls, and
 * every call builds and shows a fresh picker in this activity.
 */
package com.meldalio.logbook.common.therapydialog

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.measurement.glucose.rangeStepSize
import com.meldalio.logbook.common.therapydialog.logic.createHigherTargetRangeMeasurementProgression
import com.meldalio.logbook.common.therapydialog.logic.createHyperMeasurementProgression
import com.meldalio.logbook.common.therapydialog.logic.createHypoMeasurementProgression
import com.meldalio.logbook.common.therapydialog.logic.createLowerTargetRangeMeasurementProgression
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.dialog.valuepicker.buildSingleValuePicker
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import kotlin.math.roundToInt

/**
 * stepSize has a default but comes before parameters without one, so callers that omit it must
 * name the later arguments.
 */
fun FragmentActivity.showHypoPicker(
    unit: GlucoseConcentrationUnit,
    lowTargetRangeValue: GlucoseConcentration,
    stepSize: GlucoseConcentration = unit.rangeStepSize,
    preSetValue: GlucoseConcentration?,
    formatter: GlucoseConcentrationFormatter,
    onSelect: (GlucoseConcentration?, hasBeenResetByNoValuePicker: Boolean) -> Unit,
) {
    // Hypo values are derived from the low target limit and get no offset, unlike the hyper and
    // range pickers.
    val progression = createHypoMeasurementProgression(
        unit,
        lowTargetRangeValue,
        stepSize,
    )

    buildSingleValuePicker {
        title(
            com.meldalio.logbook.common.strings.R.string.tirVeryLow,
            com.meldalio.resources.colors.R.color.mygraytint,
        ) {
            icon(R.drawable.msctd_settings_therapy_ic_hypo)
        }
        unit(formatter.formatUnit(unit))
        // If the preset is null or off the progression, the first value is pre-selected.
        values(
            values = progression,
            preSelectedIndex = progression.indexOfOrZero(preSetValue),
            valueFormatter = { glucoseConcentration ->
                formatter.formatValueOnly(glucoseConcentration, unit)
            },
        )

        primaryButton(
            resource = com.meldalio.logbook.common.strings.R.string.confirm_button,
        ) { hypo, hasBeenResetByNoValuePicker ->
            onSelect(hypo, hasBeenResetByNoValuePicker)
        }
    }.showIn(this)
}

fun FragmentActivity.showHyperPicker(
    unit: GlucoseConcentrationUnit,
    highTargetRangeValue: GlucoseConcentration,
    stepSize: GlucoseConcentration = unit.rangeStepSize,
    preSetValue: GlucoseConcentration?,
    formatter: GlucoseConcentrationFormatter,
    onSelect: (GlucoseConcentration?, hasBeenResetByNoValuePicker: Boolean) -> Unit,
) {
    // Hyper values start from the high target limit plus the unit's offset of 10 mg/dL or 0.5
    // mmol/L.
    val progression = createHyperMeasurementProgression(
        unit,
        highTargetRangeValue,
        stepSize,
        PickerOffsetProvider.getPickerGlucoseConcentrationHyperOffset(unit),
    )

    buildSingleValuePicker {
        title(
            com.meldalio.logbook.common.strings.R.string.tirVeryHigh,
            com.meldalio.resources.colors.R.color.mymidnight,
        ) {
            icon(R.drawable.msctd_settings_therapy_ic_hyper)
        }
        unit(formatter.formatUnit(unit))
        values(
            values = progression,
            preSelectedIndex = progression.indexOfOrZero(preSetValue),
            valueFormatter = { glucoseConcentration ->
                formatter.formatValueOnly(glucoseConcentration, unit)
            },
        )

        primaryButton(
            resource = com.meldalio.logbook.common.strings.R.string.confirm_button,
        ) { hyper, hasBeenResetByNoValuePicker ->
            onSelect(hyper, hasBeenResetByNoValuePicker)
        }
    }.showIn(this)
}

fun FragmentActivity.showTargetRangePicker(
    unit: GlucoseConcentrationUnit,
    availableTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    stepSize: GlucoseConcentration = unit.rangeStepSize,
    preSetValue: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>?,
    formatter: GlucoseConcentrationFormatter,
    onSelect: (
        MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        hasBeenResetByNoValuePicker: Boolean,
    ) -> Unit,
) {
    // The lower column is built from the whole available range, while the upper column receives
    // only its end. Both columns receive the same hyper offset.
    val firstProgression = createLowerTargetRangeMeasurementProgression(
        unit,
        availableTherapyRange,
        stepSize,
        PickerOffsetProvider.getPickerGlucoseConcentrationHyperOffset(unit),
    )
    val lastProgression = createHigherTargetRangeMeasurementProgression(
        unit,
        availableTherapyRange.endInclusive,
        stepSize,
        PickerOffsetProvider.getPickerGlucoseConcentrationHyperOffset(unit),
    )

    buildValueRangePicker {
        title(
            com.meldalio.logbook.common.strings.R.string.settingsBGRangeTarget,
            com.meldalio.resources.colors.R.color.mymidnight,
        ) {
            icon(R.drawable.msctd_ic_bgtarget)
        }
        // Only the second column carries the unit label, so the unit appears once, after the high
        // value.
        unit(firstValueUnit = null, secondValueUnit = formatter.formatUnit(unit))
        // Start and end are looked up separately, so one can match while the other falls back to
        // index 0. A null preset puts both columns at index 0.
        firstValues(
            values = firstProgression,
            preSelectedIndex = firstProgression.indexOfOrZero(preSetValue?.start),
            valueFormatter = { glucoseConcentration ->
                formatter.formatValueOnly(glucoseConcentration, unit)
            },
        )
        secondValues(
            values = lastProgression,
            preSelectedIndex = lastProgression.indexOfOrZero(preSetValue?.endInclusive),
            valueFormatter = { glucoseConcentration ->
                formatter.formatValueOnly(glucoseConcentration, unit)
            },
        )

        // This is 1 for mg/dL and 5 for mmol/L, taken unconverted from PickerOffsetProvider.
        alignmentOffsetFirstAndSecondValue(
            PickerOffsetProvider.getPickerTargetRangeAlignmentOffset(unit),
        )

        primaryButton(
            resource = com.meldalio.logbook.common.strings.R.string.confirm_button,
        ) { low: GlucoseConcentration, high: GlucoseConcentration, hasBeenResetByNoValuePicker: Boolean ->
            onSelect(MeasurementRange(low, high), hasBeenResetByNoValuePicker)
        }
    }.showIn(this)
}

// Index of the step nearest to the element, or 0 when it is null or outside the progression.
fun MeasurementProgression<GlucoseConcentrationUnit, GlucoseConcentration>.indexOfOrZero(element: GlucoseConcentration?): Int {
    return if (element == null) {
        0
    } else {
        // Works in mmol/L whatever the picker unit, then rounds to the nearest step. For example,
        // start 3.9, step 0.1 and element 5.0 give about 11.0, so index 11. An element of 5.04
        // gives 11.4, which also rounds to 11.
        val index = ((element.toMmolL().value - start.toMmolL().value) / step.toMmolL().value).roundToInt()
        // Rounding can give -1 just below the start or count() just past the end. Both cases, like
        // any far-off value, fall back to 0 rather than to the nearest edge.
        if (index < 0 || index >= count()) 0 else index
    }
}
