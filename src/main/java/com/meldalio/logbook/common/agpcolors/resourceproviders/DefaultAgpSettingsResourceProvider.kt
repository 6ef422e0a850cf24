/*
 * Returns string resource ids, not resolved text, for the glucose sensor and glucose unit entries
 * in settings. The AGP branch uses the Settings_* strings. Each getter checks the flag when read.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.strings.R

class DefaultAgpSettingsResourceProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase
) : AgpResourceProvider.Settings {

    override val bloodGlucoseSensorPickerTitle: Int
        get() = if (isAgpEnabled()) R.string.Settings_CGMSensor_header else R.string.simplified_settings_glucose_sensor_title

    override val bloodGlucoseSensorTitle: Int
        get() = if (isAgpEnabled()) R.string.Settings_CGMSensor_title else R.string.settings_bg_sensor_title

    override val bloodGlucoseUnitPickerTitle: Int
        get() = if (isAgpEnabled()) R.string.Settings_glucoseUnit_header else R.string.settings_bg_unit_headline

    override val bloodGlucoseUnitTitle: Int
        get() = if (isAgpEnabled()) R.string.Settings_glucoseUnit_title else R.string.settingsBasicsRowTitleBloodGlucoseUnit
}
