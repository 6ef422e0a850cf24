/*
 * Contract for producing a stream of GMI computation results for a given calculation period.
 */
package com.meldalio.cgm.common.gmi

import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import kotlinx.coroutines.flow.Flow

interface GmiCalculator {

    fun calculate(period: GmiCalculationPeriod) : Flow<GmiComputationResult>
}
