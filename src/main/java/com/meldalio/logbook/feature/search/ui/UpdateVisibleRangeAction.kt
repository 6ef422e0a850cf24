/*
 * Effect action that forwards the first and last visible indices with the current result entries
 * to the view model's visible time range update.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal class UpdateVisibleRangeAction(
    private val model: SearchViewModel,
    private val first: Int,
    private val last: Int,
    private val entries: SearchViewModel.SearchResult.Entries,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        model.updateVisibleTimeRangeFromIndices(first, last, entries.entries)
    }
}
