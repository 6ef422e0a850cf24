/*
 * Decides whether the meter page is shown by checking each BG meter's device model feature against
 * the enabled-feature provider.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider

// returns true if any of the bg meters has its feature enabled
class ShouldShowMeterPageUseCase(
    private val simplifiedSettingsBgMeterProvider: SimplifiedSettingsBgMeterProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    operator fun invoke(): Boolean {
        val bgMeters = simplifiedSettingsBgMeterProvider.bgMeters

        // With no meters the page is hidden and no feature lookup happens.
        if (bgMeters.isEmpty()) return false

        // any stops at the first meter whose feature is enabled.
        return bgMeters.any { meter ->
            enabledFeatureProvider.isFeatureEnabled(meter.deviceModel.enabledFeature)
        }
    }
}
