/*
 * Builds a two-column hour and minute picker for a night notification time and converts between
 * LocalTime and the picker's selections. The hour column comes from twelveTo24Hours, whose keys
 * serve the 12-hour display and whose values serve the 24-hour one, so only 21:00 through 2:00 can
 * be chosen, in quarter hours. createSelectionByTime turns the preset into the initial hour, and
 * createTimeBySelection turns the confirmed pair back into a LocalTime.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow

import androidx.fragment.app.DialogFragment
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import java.time.LocalTime

/**
 * Keys are 12-hour clock labels and values the matching 24-hour hours; for example, 10 maps to 22.
 */
val twelveTo24Hours: Map<Int, Int> = mapOf(
    0 to 0,
    1 to 1,
    2 to 2,
    9 to 21,
    10 to 22,
    11 to 23,
)
val minutes: List<Int> = listOf(0, 15, 30, 45)

fun NightLowForecastEnableFlowFragment.showTimePicker(
    presetTime: LocalTime,
    is24HourFormat: Boolean,
    onNotificationTimeChanged: (Time: LocalTime) -> Unit,
): DialogFragment = buildValueRangePicker<Int> {
    autoAlignFirstAndSecondValue(false)
    // Rejects hour 2 with any second value above 0, so 2:00 is the latest time that can be picked.
    valueValidator { item1, item2 ->
        return@valueValidator !(item1 == 2 && item2 > 0)
    }
    separator(':')
    buildValues(presetTime, is24HourFormat)
    primaryButton(
        resource = R.string.CGM_confirm,
        action = { firstValueSelection, secondValueSelection, _ ->
            onNotificationTimeChanged(createTimeBySelection(is24HourFormat, firstValueSelection, secondValueSelection))
        },
    )
}.showIn(this)

fun createTimeBySelection(
    is24HourFormat: Boolean,
    hour: Int,
    minute: Int,
): LocalTime {
    val hours = if (!is24HourFormat) {
        // Get mapped hour value and then get the int value.
        twelveTo24Hours[hour] ?: throw IllegalArgumentException("Cannot create LocalTime - selected hour not supported.")
    } else {
        hour
    }
    return LocalTime.of(hours, minute)
}

private fun RangeValuePickerBuilderScope<Int>.buildValues(
    presetTime: LocalTime,
    is24HourFormat: Boolean,
) {
    val hours: Collection<Int> = if (is24HourFormat) twelveTo24Hours.values else twelveTo24Hours.keys
    // For 23:45 in 12-hour format this gives 11; a preset hour outside the map throws.
    val hoursSelection = presetTime.createSelectionByTime(is24HourFormat).first
    firstValues(
        values = hours,
        preSelectedIndex = hours.indexOf(hoursSelection),
        wrapValues = true,
    )
    val minuteSelection = minutes.indexOf(presetTime.minute)
    secondValues(
        values = minutes,
        preSelectedIndex = minuteSelection,
        wrapValues = true,
    )
}

fun LocalTime.createSelectionByTime(is24HourFormat: Boolean): Pair<Int, Int> {
    val selectedHour = if (is24HourFormat) {
        twelveTo24Hours.values.firstOrNull { it == this.hour }
            ?: throw IllegalArgumentException("Given LocalTime is not supported.")
    } else {
        twelveTo24Hours.entries.firstOrNull { it.value == this.hour }?.key
            ?: throw IllegalArgumentException("Given LocalTime is not supported.")
    }
    return selectedHour to this.minute
}
