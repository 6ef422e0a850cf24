/*
 * After a 300 ms delay, asks the model to recompute the visible time range from the captured
 * visible index bounds and list elements.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.delay

class SearchViewModelStore1_1_1(
    private val model: SearchViewModel,
    private val firstVisibleIndex: Int,
    private val lastVisibleIndex: Int,
    private val currentListElements: List<ListElement>,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        // The values passed on are the ones captured when this effect was built.
        delay(300)
        model.updateVisibleTimeRangeFromIndices(
            firstVisibleIndex,
            lastVisibleIndex,
            currentListElements,
        )
    }
}
