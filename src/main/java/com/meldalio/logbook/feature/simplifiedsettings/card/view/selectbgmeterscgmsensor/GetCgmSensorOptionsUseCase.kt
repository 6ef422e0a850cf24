/*
 * Builds the option list for the CGM sensor picker from a fixed one-entry sensor list, using the
 * sensor key as id and its item text as the label. It then appends the same other-device and
 * no-device options as the meter picker.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectionOption
import com.meldalio.resources.tools.ResourceProvider

class GetCgmSensorOptionsUseCase(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * The label comes straight from the sensor's item text and is not passed through the resource
     * provider.
     */
    private fun toSelectionOption(sensor: SettingsGlucoseSensor) = SelectionOption(
        sensor.key,
        dim = false,
        text = sensor.item
    )

    operator fun invoke(): List<SelectionOption> {
        val cgmOptions = listOf(SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE)
            .map { toSelectionOption(it) }
            .sortedBy { it.text }

        return cgmOptions + listOf(
            SelectionOption(
                null,
                dim = false,
                text = resourceProvider.getString(StringResources.string.simplifiedSettingsMetersOther),
                tag = "OTHER_DEVICE"
            ),
            SelectionOption(
                null,
                dim = false,
                text = resourceProvider.getString(StringResources.string.simplifiedSettingsMetersNone),
                tag = "NO_DEVICE_USED"
            )
        )
    }
}
