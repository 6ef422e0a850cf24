package com.meldalio.logbook.common.dawn.proxy

import app.paging.PagerConfiguration
import app.paging.PagingStateHolder
import app.time.TimeRange
import app.ui.icons.DataPointType
import conflict.ConflictResolution
import data.source.CompletenessRequirement
import data.source.LocalStore
import data.source.ModifiedDataPointsResult
import data.source.NewDataPoint
import data.source.SortOrder2
import data.source.SourceMarker
import data.source.TimeRangeMode
import data.source.UpdateDataPoint
import data.source.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datamodel.DataPointId
import com.quanoto.rmf.dawn.datapoint.SourceReference
import dawn.DawnProvider
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * [LocalStore] that resolves the actual store from [dawnProvider] on every call and delegates to it.
 */
class DawnProxy(
    private val dawnProvider: DawnProvider,
) : LocalStore {
    /**
     * The store is looked up again on each call and never cached here, so consecutive calls may
     * reach different stores.
     */
    override suspend fun deleteById(componentPath: ComponentPath, ids: Iterable<DataPointId>) {
        dawnProvider().deleteById(componentPath, ids)
    }

    override suspend fun deleteBySource(componentPath: ComponentPath, source: Iterable<SourceReference>) {
        dawnProvider().deleteBySource(componentPath, source)
    }

    /**
     * The returned ids come from the store resolved for this call alone.
     */
    override suspend fun insert(newDataPoints: Iterable<NewDataPoint>): List<DataPointId> {
        return dawnProvider().insert(newDataPoints)
    }

    override fun observe(
        dataTypes: List<DataPointType>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement,
        timeRangeFilter: TimeRangeMode,
        sourceFilter: SourceMarker,
        order: SortOrder2,
        limit: Int?,
        requireIntegrityVerification: Boolean
    ) = flow {
        // Resolving inside the flow builder defers the lookup until the flow is collected, not
        // when observe is called, and repeats it on every new collection. A collector started
        // later gets the store current at that time.
        emitAll(
            dawnProvider()
                .observe(
                    dataTypes,
                    observedTimeRange,
                    completenessRequirement,
                    timeRangeFilter,
                    sourceFilter,
                    order,
                    limit,
                    requireIntegrityVerification
                )
        )
    }

    /**
     * The lookup is deferred to collection time here too, so holding this flow keeps no reference
     * to an earlier store.
     */
    override fun observe(id: DataPointId) = flow {
        emitAll(
            dawnProvider().observe(id)
        )
    }

    override suspend fun paging(configuration: PagerConfiguration): PagingStateHolder {
        return dawnProvider().paging(configuration)
    }

    override suspend fun <T : DataPoint<*>> queryModifiedSince(
        dataPointType: DataPointType,
        fromExclusive: Long,
        toInclusive: Long,
        sourceMarker: SourceMarker,
    ): ModifiedDataPointsResult {
        return dawnProvider().queryModifiedSince<T>(dataPointType, fromExclusive, toInclusive, sourceMarker)
    }

    override suspend fun resolveConflict(conflictResolution: ConflictResolution) {
        dawnProvider().resolveConflict(conflictResolution)
    }

    override suspend fun update(updates: Iterable<UpdateDataPoint>) {
        dawnProvider().update(updates)
    }

    override suspend fun upsert(upserts: Iterable<UpsertDataPoint>): List<DataPointId> {
        return dawnProvider().upsert(upserts)
    }

}
