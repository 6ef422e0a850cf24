/*
 * Turns paged clusters from a repository into search results that match the user's active filter,
 * and pulls older pages when too few matches are loaded. observe joins each cluster page emission
 * with the current filter, may request more data, then filters and adapts the clusters on the io
 * dispatcher. Three state flows hold per-search state; a new filter resets them, before the
 * combined flow sees that filter. observeHasReachedEnd keeps end-of-data true once seen, until the
 * filter changes.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.search.model.Filter
import java.time.Instant
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

@UserScope
class ClusterSearchPager(
    @Named("search") private val paginatedClusterRepo: PaginatedClusterRepo,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
    private val activeFilterRepository: ActiveFilterRepository,
    private val dataPointClusterFilter: DataPointClusterFilter,
    private val dispatcherProvider: DispatcherProvider,
) : SearchPager {

    // Per-search state, reset on filter changes
    private val hasReachedEndOnce = MutableStateFlow(false)

    // Whether more pages may still exist (repo hasn't refused to advance yet).
    // Reset to true on new search so `advanceIfBelowThreshold` is allowed to run.
    private val canAdvance = MutableStateFlow(true)

    // Detect filter changes to reset per-search state
    private val currentFilter = MutableStateFlow<Filter?>(null)

    /**
     * If the filter matched fewer than [MINIMUM_MATCHES_BEFORE_SCROLL_PAGING] clusters in the loaded
     * pages and the end of data hasn't been reached, trigger loading more data.
     */
    private suspend fun advanceIfBelowThreshold(
        clusters: List<DataPointCluster>,
        activeFilter: Filter
    ) {
        // With no active options nothing can match, so no paging is requested; once the repo has
        // refused to advance, no request is made until a new filter resets canAdvance.
        if (activeFilter.activeOptions.isEmpty() || !canAdvance.value) return
        val matchCount = clusters.count { dataPointClusterFilter.matchesFilter(it, activeFilter) }
        // Example: 12 of the loaded clusters match, which is below 20, so an older time range is
        // requested unless the repo already reports the end.
        if (matchCount < MINIMUM_MATCHES_BEFORE_SCROLL_PAGING) {
            if (paginatedClusterRepo.observePaginationStatus().value.hasReachedEnd) return
            // A false result latches canAdvance off, so later emissions stop requesting pages for
            // this filter.
            canAdvance.value = paginatedClusterRepo.advanceTimeRangeIntoPast()
        }
    }

    internal fun filterClusters(
        clusters: List<DataPointCluster>,
        activeFilter: Filter
    ): List<ReadonlyEntry> {
        // An empty filter yields no results, not every cluster.
        if (activeFilter.activeOptions.isEmpty() || clusters.isEmpty()) return emptyList()

        return clusters.filter {
            dataPointClusterFilter.matchesFilter(it, activeFilter)
        }.map { DataPointClusterAdapter(it, sourceTypeDeviceModelIdMapper) }
    }

    private fun startNewSearchIfFilterChanged(filter: Filter) {
        // Equal filters that are emitted again keep the current paging state.
        if (filter == currentFilter.value) return

        currentFilter.value = filter
        canAdvance.value = true

        hasReachedEndOnce.value = false
    }

    override fun observe(): Flow<List<ReadonlyEntry>> {
        // Because combine re-emits when only the filter changes, a filter change with an index
        // above 0 can also trigger advancing; distinctUntilChanged then drops pairs equal to the
        // previous one before the filtering work.
        return paginatedClusterRepo.observePaginatedClusters().withIndex()
            .combine(activeFilterRepository.observe().onEach(::startNewSearchIfFilterChanged)) { a, b -> a to b }
            .onEach { (indexedClusters, filter) ->
                // The first emission is skipped; later ones may trigger loading further pages
                if (indexedClusters.index > 0) advanceIfBelowThreshold(indexedClusters.value, filter)
            }
            .map { (indexedClusters, filter) -> indexedClusters.value to filter }
            .distinctUntilChanged()
            .map { (clusters, activeFilter) -> filterClusters(clusters, activeFilter) }
            .flowOn(dispatcherProvider.io)
    }

    override fun observeHasReachedEnd(): Flow<Boolean> {
        // Writing the result back into hasReachedEndOnce latches true across later statuses where
        // the repo is loading more; that write makes combine emit again, and distinctUntilChanged
        // absorbs the repeat.
        return paginatedClusterRepo.observePaginationStatus()
            .combine(hasReachedEndOnce) { paginationStatus, hasReachedEnd ->
                hasReachedEnd || (paginationStatus.hasReachedEnd && !paginationStatus.isLoadingMore )
            }
            .onEach { hasReachedEnd ->
                hasReachedEndOnce.value = hasReachedEnd
            }
            .distinctUntilChanged()
    }

    override fun observeLoadedPageReachedEnd(): Flow<Boolean> {
        // Unlike observeHasReachedEnd, this follows the repo flag directly, with no latch and no
        // check of isLoadingMore.
        return paginatedClusterRepo.observePaginationStatus()
            .map { it.hasReachedEnd }
            .distinctUntilChanged()
    }

    override suspend fun retry() {
        paginatedClusterRepo.retryPagination()
    }

    override suspend fun updateVisibleTimeRange(
        startTimestamp: Instant,
        endTimestamp: Instant,
        isUserDataPoint: Boolean,
        isPumpDataPoint: Boolean
    ) {
        // Last page reached, don't advance the time range
        if (paginatedClusterRepo.observePaginationStatus().value.hasReachedEnd) return

        // Forwarded only while the repo has not reached its end.
        paginatedClusterRepo.updateVisibleTimeRange(
            startTimestamp,
            endTimestamp,
            isUserDataPoint,
            isPumpDataPoint
        )
    }

    companion object {
        internal const val MINIMUM_MATCHES_BEFORE_SCROLL_PAGING = 20
    }
}
