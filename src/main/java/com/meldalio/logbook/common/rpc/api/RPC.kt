/*
 * Suspending operations keyed by a string id: reading a display unit or a target range, either of
 * which may yield null, writing a target range with a Boolean result, and cancelling requests.
 */
package com.meldalio.logbook.common.rpc.api

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

interface RPC {

    suspend fun requestReadDisplayUnit(id: String): GlucoseConcentrationUnit?
    suspend fun requestReadTargetRange(id: String): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>?
    suspend fun requestWriteTargetRange(range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>, id: String): Boolean
    suspend fun cancelAll()
    suspend fun cancelWriteTargetRange(id: String)
}
