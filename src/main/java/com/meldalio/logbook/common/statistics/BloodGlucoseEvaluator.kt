/*
 * Checks a glucose reading with the injected hyper/hypo counter and calls at most one of the two
 * callbacks.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter
import com.meldalio.measurement.glucose.GlucoseConcentration

class BloodGlucoseEvaluator(val agpHyperHypoCounter: AgpHyperHypoCounter) {

    fun evaluateBloodGlucose(
        bloodGlucoseConcentration: GlucoseConcentration,
        onHypo: () -> Unit,
        onHyper: () -> Unit,
    ) {
        val isHypo = agpHyperHypoCounter.isHypo(bloodGlucoseConcentration)
        val isHyper = agpHyperHypoCounter.isHyper(bloodGlucoseConcentration)

        // Hypo is tested first, so when the counter reports both, only onHypo runs. A reading that
        // is neither hypo nor hyper calls no callback.
        if (isHypo) {
            onHypo()
        } else if (isHyper) {
            onHyper()
        }
    }
}
