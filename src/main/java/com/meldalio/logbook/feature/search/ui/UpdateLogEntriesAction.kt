/*
 * Effect action that builds the list elements on the view model's default dispatcher, then
 * dispatches them in an UpdateLogEntryList action together with both end flags.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class UpdateLogEntriesAction(
    private val model: SearchViewModel,
    private val hasReachedEnd: Boolean,
    private val loadedPageReachedEnd: Boolean,
    private val logEntries: List<ReadonlyEntry>,
    private val showGraphInSearchResults: Boolean,
    private val isOffline: Boolean,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<SearchViewModel.Action>,
    ) {
        // Building runs on the default dispatcher, and the result comes back to the caller's
        // context before dispatch.
        val listElements = withContext(model.dispatcherProvider.default) {
            ListElementsBuilder(
                model,
                logEntries,
                showGraphInSearchResults,
                isOffline,
                loadedPageReachedEnd,
                hasReachedEnd,
            ).invoke(this)
        }

        // The pause applies only when the dawn source is on and the whole result has ended, so
        // unfinished pages dispatch at once.
        if (model.isDawnDataSourceEnabled && hasReachedEnd) {
            // Short pause before dispatching the completed list.
            delay(500)
        }
        scope.dispatch(
            SearchViewModel.Action.UpdateLogEntryList(
                listElements,
                hasReachedEnd,
                loadedPageReachedEnd,
            ),
        )
    }
}
