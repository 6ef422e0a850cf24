/*
 * Sealed base for the sufficiency checks, whose subclasses are limited to this package and module.
 */
package com.meldalio.cgm.common.datasufficiency.rules

import com.meldalio.cgm.common.service.measurement.CgmMeasurement

sealed class Rule {
    internal abstract suspend fun isMetFor(list: List<CgmMeasurement>): Boolean
}
