/*
 * Pages search results for the active filter into one growing list of readonly entries. Collecting
 * observe launches a job that combines the active filter, the repo's refresh signal and the list
 * of requested pages. Each page not yet processed is loaded from DataRepository and appended, and
 * the whole list is emitted. A mutex serialises the reset handlers and the loading step, since
 * they share the loaded list and the processed pages. loadNextPage requests the next page index,
 * and ending collection cancels the job and clears page state.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@UserScope
class SearchPagerImpl(
    private val logEntryRepo: LogEntryRepo,
    private val ioScope: IoCoroutineScope,
    private val activeFilterRepository: ActiveFilterRepository,
    internal val dataRepository: DataRepository,
    internal val enabledFeatureProvider: EnabledFeatureProvider
) : SearchPager {

    data class Page(
        val index: Long
    )

    /**
     * With no replay, one extra buffer slot and DROP_OLDEST, emit never suspends, and a slow
     * collector sees only the newest list.
     */
    private val entriesFlow = MutableSharedFlow<List<ReadonlyEntry>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val mutex = Mutex()

    /**
     * Pages already loaded under the current filter and data, so another emission of pagesFlow
     * loads only the new pages.
     */
    private val processedPages = mutableListOf<Page>()
    private val pagesFlow = MutableStateFlow<List<Page>>(emptyList())
    private val hasReachedEndFlow = MutableStateFlow(false)

    private var observeJob: Job? = null
    private fun observeEntriesAndFilter(): Job {
        // entries loaded so far for the current filter
        var currentList: List<ReadonlyEntry> = emptyList()
        val activeFilterFlow = activeFilterRepository.observe()
            .onEach(mutex) {
                // start over for a new filter
                currentList = emptyList()
                processedPages.clear()
                hasReachedEndFlow.value = false
                pagesFlow.value = emptyList()
                // The page list was just emptied, so this adds Page(0) and the first page reloads
                // under the new filter.
                pagesFlow.update { it + Page(0) }
            }
        // pagesFlow is left as it is, so every page requested so far reloads from offset 0. For
        // example, with pages 0 to 2 requested, three loads rebuild the list.
        val logEntriesHasChangedFlow = logEntryRepo.refreshFlow
            .onEach(mutex) {
                // start over with the current filter in case of a data change
                currentList = emptyList()
                processedPages.clear()
                hasReachedEndFlow.value = false
            }
        // combine runs the block again whenever the filter, the refresh signal or the page list
        // changes.
        return combine(activeFilterFlow, logEntriesHasChangedFlow, pagesFlow) { filter, _, list -> filter to list }
            .onEach(mutex) { (filter, pages) ->
                var latestEntries: List<ReadonlyEntry> = currentList
                // Pages load in list order, and each result is appended after the earlier ones.
                pages.filter { page -> processedPages.none { it == page } }.forEach { page ->
                    processedPages.add(page)
                    // Pages are fixed at PAGE_SIZE (50) entries, so page 2 starts at offset 100.
                    val offset = (page.index) * SearchPager.PAGE_SIZE
                    dataRepository.load(
                        filter = filter,
                        offset = offset,
                        limit = SearchPager.PAGE_SIZE,
                    )
                        .map { it.asReadonlyEntry(enabledFeatureProvider) }
                        .also { entries ->
                            latestEntries = latestEntries + entries
                            // A page shorter than PAGE_SIZE, including an empty one, marks the end of
                            // results for this filter.
                            if (entries.size < SearchPager.PAGE_SIZE) {
                                // The flag stays true until a filter change or data refresh resets
                                // it.
                                hasReachedEndFlow.value = true
                            }
                        }
                }
                currentList = latestEntries
                entriesFlow.emit(latestEntries)
            }.onStart { pagesFlow.update { it + Page(0) } // automatically load the first page
            }.launchIn(ioScope)
    }

    /**
     * combine collects its sources concurrently, so holding the lock keeps a reset from
     * interleaving with a load.
     */
    private fun <T> Flow<T>.onEach(mutex: Mutex, action: suspend (T) -> Unit): Flow<T> {
        return onEach { value -> mutex.withLock { action(value) } }
    }

    override fun loadNextPage() {
        // For example, pages [0, 1] give index 2, and an empty list gives -1 + 1 = 0.
        val nextPageIndex = (pagesFlow.value.lastOrNull()?.index ?: -1L)+1
        pagesFlow.update { it + Page(nextPageIndex) }
    }

    override fun observe(): Flow<List<ReadonlyEntry>> {
        return entriesFlow
            .onStart {
                observeJob = observeEntriesAndFilter()
            }
            .onCompletion {
                observeJob?.cancel()
                observeJob = null
                // Clearing the pages and processed set here means the next collection starts again
                // from Page(0).
                entriesFlow.emit(emptyList())
                processedPages.clear()
                pagesFlow.value = emptyList()
            }
    }

    override fun observeHasReachedEnd(): Flow<Boolean> {
        return hasReachedEndFlow
    }

    override suspend fun refresh() {
        logEntryRepo.forceRefresh()
    }

    override suspend fun retry() {
    }
}
