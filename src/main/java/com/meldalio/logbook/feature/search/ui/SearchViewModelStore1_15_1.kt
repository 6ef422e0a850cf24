/*
 * Effect that retries the search only when the captured connectivity flag is true; otherwise it
 * does nothing.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope

class SearchViewModelStore1_15_1(
    private val isConnected: Boolean,
    private val model: SearchViewModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        if (isConnected) { model.retrySearch() }
    }
}
