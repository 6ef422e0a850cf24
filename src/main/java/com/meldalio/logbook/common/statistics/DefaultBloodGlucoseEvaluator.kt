/*
 * Classifies one glucose reading against a therapy range and fires at most one callback: the hypo
 * one, or else the hyper one.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isHyper
import com.meldalio.measurement.glucose.extensions.isHypo

class DefaultBloodGlucoseEvaluator : BloodGlucoseEvaluator {
    override fun evaluateBloodGlucose(
        bloodGlucoseConcentration: GlucoseConcentration,
        therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        therapyDisplayUnit: GlucoseConcentrationUnit,
        onHypo: () -> Unit,
        onHyper: () -> Unit
    ) {
        // Both flags are computed before either callback runs.
        val isHypo = bloodGlucoseConcentration.isHypo(
            therapyRange,
            therapyDisplayUnit
        )
        val isHyper = bloodGlucoseConcentration.isHyper(
            therapyRange,
            therapyDisplayUnit
        )

        // Hypo takes precedence, so if both checks were true only onHypo runs; a reading that is
        // neither triggers no callback.
        if (isHypo) {
            onHypo()
        } else if (isHyper) {
            onHyper()
        }
    }
}
