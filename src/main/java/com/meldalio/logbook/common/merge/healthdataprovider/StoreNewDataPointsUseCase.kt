/*
 * Lets callers invoke the use case as a function, passing the whole record list to a single Dawn
 * upsert.
 */
package com.meldalio.logbook.common.merge.healthdataprovider

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.UpsertDataPoint

class StoreNewDataPointsUseCase(
    private val dawn: Dawn,
) {

    suspend operator fun invoke(healthRecords: List<UpsertDataPoint<*>>) {
        dawn.upsert(healthRecords)
    }
}
