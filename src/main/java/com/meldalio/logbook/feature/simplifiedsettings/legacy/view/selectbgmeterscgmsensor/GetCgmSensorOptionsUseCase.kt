/*
 * Builds the list of CGM sensor choices for the simplified settings selection. The result always
 * has three entries: the one SettingsGlucoseSensor constant, then Other, then None.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectionOption
import com.meldalio.resources.tools.ResourceProvider

internal class GetCgmSensorOptionsUseCase(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The sensor entry takes its key and its label straight from the constant's key and item, with
     * no resource lookup.
     */
    operator fun invoke(): List<SelectionOption> =
        listOf(SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE).asSequence()
            .map {
                SelectionOption(
                    key = it.key,
                    dim = false,
                    text = it.item,
                )
            }
            .sortedBy { it.text }
            .plus(
                SelectionOption(
                    key = null,
                    dim = false,
                    text = resourceProvider.getString(R.string.simplifiedSettingsMetersOther),
                    tag = "OTHER_DEVICE",
                ),
            )
            .plus(
                SelectionOption(
                    key = null,
                    dim = false,
                    text = resourceProvider.getString(R.string.simplifiedSettingsMetersNone),
                    tag = "NO_DEVICE_USED",
                ),
            )
            .toList()
}
