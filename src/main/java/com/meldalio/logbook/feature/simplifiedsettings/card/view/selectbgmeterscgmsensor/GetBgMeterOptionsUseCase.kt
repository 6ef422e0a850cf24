/*
 * Builds the ordered option list for the blood glucose meter picker. Configured meter definitions
 * are filtered to those whose feature is enabled, turned into options with localized names and
 * sorted by that text. Two fixed options with no id are then appended, carrying the tags the
 * selection adapter treats as exclusive.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import com.meldalio.logbook.feature.simplifiedsettings.card.view.MeterDefinition
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectionOption
import com.meldalio.resources.tools.ResourceProvider

class GetBgMeterOptionsUseCase(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val simplifiedSettingsMeterDefinition: SimplifiedSettingsMeterDefinition
) {
    /**
     * Each meter is gated by the feature flag attached to its device model, so turning that flag
     * off removes the meter from the picker.
     */
    private fun isMeterFeatureEnabled(meterDefinition: MeterDefinition) =
        meterDefinition.deviceModel.run { enabledFeatureProvider.isFeatureEnabled(enabledFeature) }

    private fun toSelectionOption(meterDefinition: MeterDefinition) = SelectionOption(
        meterDefinition.plistId,
        dim = false,
        text = resourceProvider.getString(meterDefinition.name)
    )

    operator fun invoke(): List<SelectionOption> {
        val bgMeterOptions = simplifiedSettingsMeterDefinition.meterDefinition
            .filter { isMeterFeatureEnabled(it) }
            .map { toSelectionOption(it) }
            .sortedBy { it.text }

        // The fixed options are appended after sorting, so they stay last; for enabled meters
        // named B and A the result is A, B, other, none.
        return bgMeterOptions + listOf(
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
