package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Runs one lookup per id; the result keeps input order and duplicates, and is empty for empty
 * input.
 */
internal suspend fun DataPointDao.findMissingIds(idsToUpdate: List<Long>): List<DataPointId> {
    val missingIds = mutableListOf<Long>()
    for (id in idsToUpdate) {
        if (queryDataPointById(id) == null) {
            missingIds.add(id)
        }
    }
    return missingIds.map { long -> DataPointId(long) }
}
