/*
 * Answers from the BT_CONFIDENCE_CGM feature flag alone whether BG meters and the CGM sensor
 * appear on one page.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

class ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    operator fun invoke(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM)
}
