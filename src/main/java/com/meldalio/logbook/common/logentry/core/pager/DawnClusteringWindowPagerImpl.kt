/*
 * Turns cached data-point clusters into entries. pagedFrom ignores its start instant and maps the
 * whole cluster list through the adapter factory each time the cache emits, with that work moved
 * to the io dispatcher. addPageFrom always returns an empty list, so no older page is ever added.
 */
package com.meldalio.logbook.common.logentry.core.pager

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DawnClusteringWindowPagerImpl(
    private val dataPointClusterAdapterFactory: DataPointClusterAdapterFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val cache: DawnClusterProviderCache,
) : com.meldalio.logbook.common.logentry.core.pager.EntryTimeWindowPager {
    override suspend fun addPageFrom(previousFrom: Instant): List<ReadonlyEntry> = emptyList()

    override fun pagedFrom(startFrom: Instant): Flow<List<ReadonlyEntry>> {
        // Each cache emission becomes one entry list; no time filtering is applied.
        return cache.observeAllClusters().map {
            it.map(dataPointClusterAdapterFactory::create)
        }
            .flowOn(dispatcherProvider.io)
    }
}
