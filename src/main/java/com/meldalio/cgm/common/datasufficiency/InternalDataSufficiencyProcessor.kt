/*
 * Passes the measurements to each rule in the set's iteration order and stops at the first rule
 * that is not met, so later rules never run; an empty rule set yields true.
 */
package com.meldalio.cgm.common.datasufficiency

import com.meldalio.cgm.common.datasufficiency.rules.Rule
import com.meldalio.cgm.common.service.measurement.CgmMeasurement

internal class InternalDataSufficiencyProcessor(
    internal val rules: Set<Rule>,
) : DataSufficiency {
    override suspend fun isMetFor(measurements: List<CgmMeasurement>): Boolean {
        rules.forEach {
            if (!it.isMetFor(measurements)) {
                return@isMetFor false
            }
        }
        return true
    }
}
