/*
 * Builds the glucose sensor selection card. The options are the available sensors, sorted by their
 * text, followed by two dimmed entries. A chosen option is written to the shared settings model's
 * cgm field as its key. Because both dimmed entries have a null key, picking either one, or
 * clearing the selection, leaves cgm null.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.resources.tools.ResourceProvider

class CgmSensorSelectionViewModel(
    resourceProvider: ResourceProvider,
    getGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase,
) : ListSelectionViewModel() {
    override val title = resourceProvider.getString(R.string.simplified_settings_glucose_sensor_title)

    override val backgroundColorResId =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.simplified_settings_background_glucose_sensor

    override val type = SimplifiedSettingsCardType.CGM_SENSOR

    /**
     * The plus operators apply after sortedBy, so only the sensor entries are sorted. For sensors
     * "B" and "A" the list becomes A, B, then the two dimmed entries in their fixed order.
     */
    override val options = getGlucoseSensors().map {
        SelectionOption(it.key, false, it.item)
    }.sortedBy {
        it.text
    } + SelectionOption(
        key = null,
        dim = true,
        text = resourceProvider.getString(R.string.simplified_settings_glucose_sensor_other),
    ) + SelectionOption(
        key = null,
        dim = true,
        text = resourceProvider.getString(R.string.simplified_settings_glucose_sensor_none),
    )

    override fun onModelInvalidated() = Unit

    override fun addOption(
        toModel: SimplifiedSettingsViewModel,
        option: SelectionOption,
    ) {
        // When the selection changes, the base class removes the old option before adding the new
        // one, so this assignment decides the final cgm value.
        toModel.cgm = option.key
    }

    override fun removeOption(
        fromModel: SimplifiedSettingsViewModel,
        option: SelectionOption,
    ) {
        fromModel.cgm = null
    }
}
