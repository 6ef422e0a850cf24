/*
 * Supplies the default arguments of MeldaLioTimePickerDialog: the device's 24-hour clock setting
 * and DefaultTimePickerProperties.
 */
package com.meldalio.ui.base.component

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import pickerconfig.TimePickerProperties
import timepicker.DefaultTimePickerProperties

object MeldaLioTimePickerDefaults {

    /**
     * Must be called from composition because it reads LocalContext; the result follows the
     * system's 24-hour format setting.
     */
    @Composable
    fun is24Hour() = DateFormat.is24HourFormat(LocalContext.current)

    val properties: TimePickerProperties = DefaultTimePickerProperties
}
