/*
 * Pages the period stats of one duration type from the repository into a single state flow, ten
 * items per page. Collecting pagedList first requests page 0. addPage appends later pages, and
 * update refetches everything loaded so far in one request.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.PeriodStats
import com.meldalio.logbook.common.statistics.StatisticTilesRepository
import com.meldalio.logbook.common.statistics.StatsDurationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class BlockPager(
    private val statsType: StatsDurationType,
    private val statisticTilesRepository: StatisticTilesRepository,
) {
    private val pages: MutableList<Page> = mutableListOf()
    private val mutex = Mutex()
    private val _pageFlow: MutableStateFlow<List<PeriodStats>> = MutableStateFlow(emptyList())
    val pagedList = _pageFlow.asStateFlow().onStart { addPage(0) }

    suspend fun addPage(pageIndex: Int) {
        mutex.withLock {
            // The mutex makes the check and the add atomic, so a page index requested twice is
            // fetched only once.
            if (pages.any { it.index == pageIndex }) return

            pages.add(Page(pageIndex, PAGE_SIZE))
        }

        _pageFlow.update {
            val nextPage = statisticTilesRepository.fetchPeriodStats(statsType, pageIndex * PAGE_SIZE, PAGE_SIZE)
            // Resolves to the package's plus operator, which merges by date, newest first, and
            // keeps the first entry for each date.
            it + nextPage
        }
    }

    suspend fun update() {
        if (pages.isEmpty()) return

        val currentPageIndex = pages.maxOf { it.index }
        _pageFlow.update {
            // Example: with pages 0 to 2 loaded, this fetches 30 items from offset 0 and replaces
            // the whole list.
            statisticTilesRepository.fetchPeriodStats(statsType, 0, (currentPageIndex + 1).coerceAtLeast(1) * PAGE_SIZE)
        }
    }

    data class Page(val index: Int, val size: Int)

    companion object {
        const val PAGE_SIZE: Int = 10
    }
}
