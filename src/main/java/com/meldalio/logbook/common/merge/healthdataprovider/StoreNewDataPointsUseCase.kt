package com.meldalio.logbook.common.merge.healthdataprovider

import data.source.LocalStore
import data.source.UpsertDataPoint

class StoreNewDataPointsUseCase(
    private val dawn: LocalStore,
) {

    /**
     * Upserts all records in one call. Exceptions reach the caller.
     */
    suspend operator fun invoke(healthRecords: List<UpsertDataPoint>) {
        dawn.upsert(healthRecords)
    }
}
