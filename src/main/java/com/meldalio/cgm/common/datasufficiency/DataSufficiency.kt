/*
 * Declares a suspending yes-or-no check over a list of measurements.
 */
package com.meldalio.cgm.common.datasufficiency

import com.meldalio.cgm.common.service.measurement.CgmMeasurement

interface DataSufficiency {
    suspend fun isMetFor(measurements: List<CgmMeasurement>): Boolean
}
