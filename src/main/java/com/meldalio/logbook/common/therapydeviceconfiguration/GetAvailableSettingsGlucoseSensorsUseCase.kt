/*
 * Returns every SettingsGlucoseSensor entry, in declaration order, when the BT_CONFIDENCE_CGM
 * feature is enabled, and otherwise all entries except ROCHE_ACCUCHEK_SMARTGUIDE.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor

class GetAvailableSettingsGlucoseSensorsUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    operator fun invoke(): List<SettingsGlucoseSensor> {
        // The flag is read on each call, so the result follows the flag's current state.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM)) {
            SettingsGlucoseSensor.entries
        } else SettingsGlucoseSensor.entries.filter { it != SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE }
    }
}
