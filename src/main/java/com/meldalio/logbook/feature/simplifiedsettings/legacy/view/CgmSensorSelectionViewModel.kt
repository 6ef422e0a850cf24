/*
 * Builds the glucose sensor choices for a simplified settings card and writes the chosen sensor
 * key into the settings model's cgm field. The option list is computed once at construction. It
 * holds the available sensors sorted by their text, followed by two dimmed entries with no key,
 * one for other and one for none.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.resources.tools.ResourceProvider

internal class CgmSensorSelectionViewModel(
    resourceProvider: ResourceProvider,
    getGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase,
) : ListSelectionViewModel() {

    override val title = resourceProvider.getString(R.string.simplified_settings_glucose_sensor_title)
    override val type = SimplifiedSettingsCardType.CGM_SENSOR
    override val backgroundColorResId =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.simplified_settings_background_glucose_sensor
    /**
     * The two dimmed entries are appended after sorting, so they always stay last.
     */
    override val options =
        getGlucoseSensors()
            .map {
                SelectionOption(
                    key = it.key,
                    dim = false,
                    text = it.item,
                )
            }.sortedBy {
                it.text
            } +
            SelectionOption(
                key = null,
                dim = true,
                text = resourceProvider.getString(R.string.simplified_settings_glucose_sensor_other),
            ) +
            SelectionOption(
                key = null,
                dim = true,
                text = resourceProvider.getString(R.string.simplified_settings_glucose_sensor_none),
            )

    /**
     * Picking either dimmed entry stores null, the same result as removing an option.
     */
    override fun addOption(toModel: SimplifiedSettingsViewModel, option: SelectionOption) {
        toModel.cgm = option.key
    }

    override fun removeOption(fromModel: SimplifiedSettingsViewModel, option: SelectionOption) {
        // Clears the value whatever option is passed.
        fromModel.cgm = null
    }

    override fun onModelInvalidated() {
    }
}
