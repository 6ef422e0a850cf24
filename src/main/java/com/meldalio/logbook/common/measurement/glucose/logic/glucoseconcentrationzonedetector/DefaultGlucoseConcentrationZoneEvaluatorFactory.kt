/*
 * Picks the zone evaluator to hand out: the AGP one when IsAgpEnabledUseCase returns true,
 * otherwise the default one. The flag is checked on every create call. The injected instances are
 * returned as they are, not built anew.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector

import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import javax.inject.Inject

class DefaultGlucoseConcentrationZoneEvaluatorFactory
@Inject constructor(
    private val isAgpEnabled: IsAgpEnabledUseCase,
    private val defaultGlucoseConcentrationZoneEvaluator: DefaultGlucoseConcentrationZoneEvaluator,
    private val agpGlucoseConcentrationZoneEvaluator: AgpGlucoseConcentrationZoneEvaluator,
) : GlucoseConcentrationZoneEvaluatorFactory {

    override fun create(): GlucoseConcentrationZoneEvaluator {
        return if (isAgpEnabled()) {
            agpGlucoseConcentrationZoneEvaluator
        } else {
            defaultGlucoseConcentrationZoneEvaluator
        }
    }
}
