/*
 * Builds the list of blood glucose meter choices for the simplified settings selection. Each
 * configured meter definition is kept only if the device model's feature is enabled. Kept meters
 * are labelled with their localized name and keyed by plistId. After sorting, two fixed entries
 * with a null key, Other then None, are added at the end.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectionOption
import com.meldalio.resources.tools.ResourceProvider

internal class GetBgMeterOptionsUseCase(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val simplifiedSettingsMeterDefinition: SimplifiedSettingsMeterDefinition,
) {

    /**
     * The sequence is lazy: filtering and string lookups happen only when toList runs. Example:
     * enabled "Beta" and "Alpha" with a disabled "Gamma" give Alpha, Beta, Other, None.
     */
    operator fun invoke(): List<SelectionOption> =
        simplifiedSettingsMeterDefinition.meterDefinition
            .asSequence()
            .filter { enabledFeatureProvider.isFeatureEnabled(it.deviceModel.enabledFeature) }
            .map {
                SelectionOption(
                    key = it.plistId,
                    dim = false,
                    text = resourceProvider.getString(it.name),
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
