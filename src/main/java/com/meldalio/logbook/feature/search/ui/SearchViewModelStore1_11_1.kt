/*
 * Effect that reruns the search through the model; the action scope is not used.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope

class SearchViewModelStore1_11_1(
    private val model: SearchViewModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        model.retrySearch()
    }
}
