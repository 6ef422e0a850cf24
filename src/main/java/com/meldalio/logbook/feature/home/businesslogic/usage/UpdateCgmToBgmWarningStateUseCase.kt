/*
 * Stores in CgmToBgmWarningPreferences whether the CGM-to-BGM warning should be shown.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import javax.inject.Inject

class UpdateCgmToBgmWarningStateUseCase @Inject constructor(
    private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
    private val cgmToBgmWarningPreferences: CgmToBgmWarningPreferences,
    private val showNoInsulinAndCarbsOnGraphWarningUseCase: ShowNoInsulinAndCarbsOnGraphWarningUseCase,
) {
    operator fun invoke(cgmSensor: SettingsGlucoseSensor?) {
        // True only for SENSEONICS_EVERSENSE with the unified home screen enabled and the other
        // warning use case returning false. A null sensor gives false, and that use case runs only
        // when both earlier checks pass.
        cgmToBgmWarningPreferences.shouldWarningBeShown =
            cgmSensor == SettingsGlucoseSensor.SENSEONICS_EVERSENSE &&
            unifiedHomeScreenUsage.isEnabled &&
            !showNoInsulinAndCarbsOnGraphWarningUseCase()
    }
}
