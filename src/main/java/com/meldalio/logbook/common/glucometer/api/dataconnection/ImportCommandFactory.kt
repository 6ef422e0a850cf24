/*
 * Declares how measurements are requested over a GlucoseProtocol, given a count, and returned as a
 * Flow that the caller collects.
 */
package com.meldalio.logbook.common.glucometer.api.dataconnection

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import kotlinx.coroutines.flow.Flow

interface ImportCommandFactory {

    fun import(protocol: GlucoseProtocol, count: Int): Flow<GlucoseMeasurement>
}
