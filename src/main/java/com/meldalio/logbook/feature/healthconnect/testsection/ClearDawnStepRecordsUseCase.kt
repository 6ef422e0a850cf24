package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import dawn.DataPointDeleted
import dawn.DataPointProvider
import dawn.DataPointUpserted
import com.quanoto.rmf.dawn.Dawn
import dawnmodel.ClientDataPointId
import dawnquery.observeQuery
import kotlinx.coroutines.flow.first
import timerange.TimeRange

class ClearDawnStepRecordsUseCase(
    private val dawn: Dawn,
) {
    /**
     * Only the first emission of the query is used, so records written after that snapshot are
     * kept. Changes that are already deleted are skipped, so only live records are collected for
     * deletion.
     */
    suspend operator fun invoke(timeRange: TimeRange) {
        // Query all Dawn Steps records within the given time range
        val stepRecords = dawn.observeQuery(Steps::class, timeRange).first()

        // Collect IDs of the records
        // Note: We use ClientDataPointId to identify the records for deletion
        val idsToDelete = stepRecords.changes.mapNotNull { dataPointChange ->
            when (dataPointChange) {
                is DataPointUpserted -> ClientDataPointId(dataPointChange.dataPoint.id)
                is DataPointProvider -> ClientDataPointId(dataPointChange.dataPoint.id)
                is DataPointDeleted -> null
            }
        }

        // The count can be zero, and deleteById is still called with an empty list.
        Log.d("HealthConnectSync", "Deleting ${idsToDelete.size} steps records")

        // Delete the records from Dawn by their IDs
        dawn.deleteById(stepsDeleteComponent, idsToDelete)
    }
}
