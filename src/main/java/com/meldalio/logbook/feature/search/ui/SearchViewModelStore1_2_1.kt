/*
 * Loads the next page of search results by calling the use case on the model's default dispatcher;
 * the action scope is not used.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import kotlinx.coroutines.withContext

class SearchViewModelStore1_2_1(
    private val model: SearchViewModel,
    private val loadNextPage: SearchUseCase.LoadNextPage,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        withContext(model.dispatcherProvider.default) { loadNextPage() }
    }
}
