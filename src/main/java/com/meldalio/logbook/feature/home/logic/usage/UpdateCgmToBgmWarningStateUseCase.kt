/*
 * Recomputes the CGM-to-BGM warning flag from a given sensor and the unified home screen state.
 */
package com.meldalio.logbook.feature.home.logic.usage

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import javax.inject.Inject

class UpdateCgmToBgmWarningStateUseCase @Inject constructor(
    private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
    private val cgmToBgmWarningPreferences: CgmToBgmWarningPreferences,
) {

    operator fun invoke(cgmSensor: SettingsGlucoseSensor?) {
        // Every call overwrites the flag: SENSEONICS_EVERSENSE with isEnabled true stores true,
        // while any other sensor, null, or isEnabled false stores false.
        cgmToBgmWarningPreferences.shouldWarningBeShown =
            cgmSensor == SettingsGlucoseSensor.SENSEONICS_EVERSENSE &&
                    unifiedHomeScreenUsage.isEnabled
    }
}
