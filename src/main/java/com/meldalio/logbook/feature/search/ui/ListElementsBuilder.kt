/*
 * Builds the search result list from log entries in three steps: convert entries to list elements,
 * optionally attach graph data, then optionally append a trailing element. The trailing element is
 * an offline banner, a loading footer or nothing, chosen from the offline and end flags.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.feature.search.data.graph.EntryGraphDataLoader
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.CoroutineScope

internal class ListElementsBuilder(
    private val model: SearchViewModel,
    private val logEntries: List<ReadonlyEntry>,
    private val showGraphInSearchResults: Boolean,
    private val isOffline: Boolean,
    private val loadedPageReachedEnd: Boolean,
    private val hasReachedEnd: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ListElement> {
        // with(model) brings the converter, graph loader, data-source flag and footer into scope
        // from the view model.
        val listElements = with(model) {
            readonlyEntryListItemConverter.mapListElements(logEntries)
                .let {
                    // Graph data spans the view model's before and after ranges around each entry.
                    if (showGraphInSearchResults) {
                        entryGraphDataLoader.attachTo(
                            it,
                            SearchViewModel.DATA_RANGE_BEFORE_ENTRY,
                            SearchViewModel.DATA_RANGE_AFTER_ENTRY,
                        )
                    } else {
                        it
                    }
                }
                .let {
                    // Without the dawn data source nothing is appended, whatever the offline or
                    // end flags are.
                    if (!isDawnDataSourceEnabled) {
                        return@let it
                    }
                    when {
                        // Checked first, so offline with the loaded page ended shows the banner
                        // even if hasReachedEnd is true; for example, offline, loaded page ended
                        // and reached end gives the list plus banner.
                        isOffline && loadedPageReachedEnd -> {
                            it + ListElement.OfflineBanner
                        }
                        // A finished list gets no footer; every other case appends the loading
                        // footer.
                        hasReachedEnd -> it
                        else -> {
                            it + loadingFooter
                        }
                    }
                }
        }
        return listElements
    }
}
