/*
 * Gathers the ids of the steps records Dawn reports for a time range and deletes them in one call.
 */
package com.meldalio.logbook.feature.healthconnect.sync

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.time.TimeRange
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.first

/**
 * Deletes all steps data points found in the given time range.
 */
class ClearHealthConnectStepsUseCase(
    private val dawn: Dawn,
) {
    /**
     * Takes only the first emission of the observe flow, so records that show up in later
     * emissions are not deleted.
     */
    suspend operator fun invoke(timeRange: TimeRange) {
        val allExistingStepsRecords = dawn
            .observe(Steps::class, timeRange)
            .first()
            .items
            .mapNotNull { item ->
                when (item) {
                    is QueryItem.Valid -> item.dataPoint.id
                    is QueryItem.Invalid.Conflict -> item.clientDataPoint.id
                    is QueryItem.Invalid.Unknown -> null
                }
            }

        Log.d("HealthConnectSync", "Deleting ${allExistingStepsRecords.size} steps records")
        // Called even when no ids were found.
        dawn.deleteById(stepsDeleteComponent, allExistingStepsRecords)
    }
}
