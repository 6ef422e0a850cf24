/*
 * Wraps a general DataSufficiencyProvider. provide builds a GmiDataSufficiency for the given
 * period and returns whatever the wrapped provider returns for it.
 */
package com.meldalio.cgm.common.gmi.datasufficiency

import com.meldalio.cgm.common.datasufficiency.DataSufficiency
import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod

class GmiDataSufficiencyProvider internal constructor(private val dataSufficiencyProvider: DataSufficiencyProvider) {

    fun provide(period: GmiCalculationPeriod) =
        dataSufficiencyProvider.provide(GmiDataSufficiency(period))
}
