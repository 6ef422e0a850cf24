/*
 * Gives read access to data point clusters, either as a live flow of all clusters or as a one-time
 * suspending query over a time range.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.quanoto.rmf.dawn.InternalStorageException
import com.meldalio.dawn.integrity.DawnIntegrityException
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface DataPointClusterRepo {

    fun observeAll(): Flow<List<DataPointCluster>>

    @Throws(
        CompletenessRequirementFailedException::class,
        InternalStorageException::class,
        DawnIntegrityException::class,
    )
    /**
     * Callers must handle the declared completeness, internal storage and integrity exceptions,
     * which this query may throw.
     */
    suspend fun getAllInRange(start: Instant, end: Instant): List<DataPointCluster>
}
