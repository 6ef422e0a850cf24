/*
 * Contract for saving a batch of upsertable data points, reported as a result.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.dataservice

import com.quanoto.rmf.dawn.UpsertDataPoint

interface GlucoseDataService<T: UpsertDataPoint<*>> {
    suspend fun saveGlucoseData(list: List<T>): GlucoseDataServiceResult
}
