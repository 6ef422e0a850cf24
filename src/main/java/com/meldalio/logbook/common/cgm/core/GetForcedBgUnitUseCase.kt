/*
 * Turns two feature flags into a forced glucose unit. Exactly one enabled flag selects its unit;
 * both enabled or neither enabled gives null, so conflicting flags never force either unit.
 */
package com.meldalio.logbook.common.cgm.core

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class GetForcedBgUnitUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    operator fun invoke(): GlucoseConcentrationUnit? {
        val isMmolForced = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SMART_GUIDE_FORCE_GLUCOSE_UNIT_MMOLL)
        val isMgdlForced = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SMART_GUIDE_FORCE_GLUCOSE_UNIT_MGDL)

        return when {
            isMmolForced && !isMgdlForced -> GlucoseConcentrationUnit.MMOL_L
            isMgdlForced && !isMmolForced -> GlucoseConcentrationUnit.MG_DL
            else -> null
        }
    }
}
