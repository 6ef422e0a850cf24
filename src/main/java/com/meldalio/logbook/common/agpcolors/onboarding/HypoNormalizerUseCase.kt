/*
 * Contract for rounding a glucose concentration onto the step grid of a chosen unit.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

interface HypoNormalizerUseCase {
    operator fun invoke(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): GlucoseConcentration
}
