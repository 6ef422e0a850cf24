/*
 * Keeps a window of at most three 50-entry pages of log entries and publishes their rows as one
 * list. pagedList seeds page 0 and, while collected, reloads every held page when the repository's
 * refresh flow fires. addPage extends the window at either end, evicting from the opposite end,
 * and reset shrinks it back to page 0. The mutex guards the page list, while endOfRecordsReached
 * is shared between paging calls and the refresh job.
 */
package com.meldalio.logbook.common.logentry.core.implementation

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LogEntryBlockPagerImpl(
    private val repo: LogEntryRepo,
    private val ioScope: IoCoroutineScope,
) : ListItemBlockPager<LogEntry> {

    companion object {
        private const val MAX_ITEMS_PER_PAGE = 50
        private const val MAX_CACHED_PAGES = 3
    }

    /**
     * One cached page, fetched with getEntriesAtPage(index, size).
     */
    data class Page(val index: Int, val size: Int)

    /**
     * Set when a load returns no rows; any refresh, successful load or reset clears it.
     */
    private var endOfRecordsReached = false
    private var observeJob: Job? = null
    /**
     * Changed only inside synchronized blocks on this instance.
     */
    private var subscriberCount = 0
    private val pages = mutableListOf<Page>()
    private val mutex = Mutex()
    private val _pageFlow = MutableStateFlow<List<LogEntry>>(emptyList())

    // Observes the repository only while the flow is collected.
    private val pageFlow: Flow<List<LogEntry>> = _pageFlow
        .asSharedFlow()
        .onSubscription {
            synchronized(this@LogEntryBlockPagerImpl) {
                // Only the first subscriber starts the refresh job; later ones share it.
                if (subscriberCount++ == 0) observeJob = observeRepository()
            }
        }
        .onCompletion {
            synchronized(this@LogEntryBlockPagerImpl) {
                // The last collector leaving stops refreshes; the next first subscriber launches a
                // new job.
                if (--subscriberCount == 0) observeJob?.cancel()
            }
        }

    private fun observeRepository(): Job {
        return repo.refreshFlow.onEach {
            val items = mutableListOf<LogEntry>()
            endOfRecordsReached = false
            mutex.withLock {
                // Pages are reloaded in window order, so the list matches what addPage builds.
                pages.forEach { page -> items.addAll(repo.getEntriesAtPage(page.index, page.size)) }
            }
            _pageFlow.value = items
        }.conflate().launchIn(ioScope)
    }

    override suspend fun addPage(direction: ListItemBlockPager.LoadDirection): Boolean {
        // Requires at least one held page, which pagedList adds; first() and last() throw on an
        // empty list.
        if (endOfPagingReached(direction)) return false
        val newPageIndex = when (direction) {
            // With pages 0,1,2 held, AFTER asks for page 3 and BEFORE for page -1, which
            // endOfPagingReached already rejects.
            ListItemBlockPager.LoadDirection.AFTER -> pages.last().index + 1
            ListItemBlockPager.LoadDirection.BEFORE -> pages.first().index - 1
        }
        return withContext(ioScope.coroutineContext) {
            val newPage = Page(newPageIndex, MAX_ITEMS_PER_PAGE)
            val additionalItems = repo.getEntriesAtPage(newPage.index, newPage.size)
            // An empty result leaves the window unchanged, so endOfPagingReached(AFTER) stays true
            // until the flag is cleared.
            if (additionalItems.isEmpty()) {
                endOfRecordsReached = true
                return@withContext false
            }

            endOfRecordsReached = false
            val removedPage: Page? = mutex.withLock {
                when (direction) {
                    ListItemBlockPager.LoadDirection.AFTER -> {
                        pages.add(newPage)
                        when {
                            // Adding page 3 to 0,1,2 evicts page 0; BEFORE mirrors this.
                            pages.size > MAX_CACHED_PAGES -> pages.removeAt(0)
                            else -> null
                        }
                    }
                    ListItemBlockPager.LoadDirection.BEFORE -> {
                        pages.add(0, newPage)
                        when {
                            pages.size > MAX_CACHED_PAGES -> pages.removeAt(pages.lastIndex)
                            else -> null
                        }
                    }
                }
            }

            // Items of an evicted page are trimmed from the side it was removed from.
            _pageFlow.update {
                when (direction) {
                    ListItemBlockPager.LoadDirection.AFTER -> {
                        var prevPageList = it
                        if (removedPage != null) {
                            // With 150 rows held, three pages after eviction and 50-row pages: 150
                            // % (2 * 50) = 50 rows are dropped from the front.
                            val trimCount =
                                prevPageList.size % ((pages.size - 1) * removedPage.size)
                            prevPageList = prevPageList.drop(trimCount)
                        }
                        prevPageList + additionalItems
                    }

                    ListItemBlockPager.LoadDirection.BEFORE -> {
                        var prevPageList = it
                        if (removedPage != null) {
                            val trimCount =
                                prevPageList.size % ((pages.size - 1) * removedPage.size)
                            prevPageList = prevPageList.dropLast(trimCount)
                        }

                        additionalItems + prevPageList
                    }
                }
            }

            true
        }
    }

    override fun endOfPagingReached(direction: ListItemBlockPager.LoadDirection): Boolean {
        return when (direction) {
            ListItemBlockPager.LoadDirection.AFTER -> endOfRecordsReached
            // Nothing comes before page 0; this side ignores endOfRecordsReached.
            ListItemBlockPager.LoadDirection.BEFORE -> (pages.first().index - 1) < 0
        }
    }

    override fun pagedList(): Flow<List<LogEntry>> {
        // A collection adds page 0 under the lock before subscribing when no page is held.
        return pageFlow.onStart {
            mutex.withLock { if (pages.isEmpty()) pages.add(Page(0, MAX_ITEMS_PER_PAGE)) }
        }
    }

    override suspend fun reset(): Boolean {
        endOfRecordsReached = false
        // When page 0 alone is held, nothing changes and false is returned; a window of 1,2,3 is
        // replaced.
        if (pages.none { it.index != 0 }) return false
        val firstPage = Page(0, MAX_ITEMS_PER_PAGE)
        mutex.withLock {
            pages.clear()
            pages.add(firstPage)
        }
        // Loads page 0 directly instead of waiting for a refresh emission.
        _pageFlow.update { repo.getEntriesAtPage(firstPage.index, firstPage.size) }
        return true
    }
}
