/*
 * Effect that removes the one filter option captured at construction by passing it to the
 * RemoveFilterOption use case; nothing is dispatched through the action scope.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.Filter

class SearchViewModelStore1_3_1(
    private val removeFilterOption: SearchUseCase.RemoveFilterOption,
    private val filterOption: Filter.FilterOption,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        removeFilterOption(filterOption)
    }
}
