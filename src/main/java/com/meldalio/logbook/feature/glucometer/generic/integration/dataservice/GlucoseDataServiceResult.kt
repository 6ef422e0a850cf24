/*
 * Outcome of a glucose save: either the count, ids and sources of the stored points, or the thrown
 * exception.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.dataservice

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.SourceReference

sealed interface GlucoseDataServiceResult {
    /**
     * Ids and sources default to empty, as in the result for an empty batch.
     */
    data class Success(
        val newInsertedCount: Int,
        val dataPointIds: List<DataPointId> = emptyList(),
        val bloodGlucoseSources: Set<SourceReference> = emptySet(),
    ): GlucoseDataServiceResult
    data class Error(val exception: Throwable): GlucoseDataServiceResult
}
