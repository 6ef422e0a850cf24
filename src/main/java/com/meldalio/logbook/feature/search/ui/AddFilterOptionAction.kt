/*
 * Effect action that passes one fixed filter option to the add-filter-option use case when
 * invoked.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.Filter

internal class AddFilterOptionAction(
    private val addFilterOption: SearchUseCase.AddFilterOption,
    private val filterOption: Filter.FilterOption,
) {
    /**
     * Completes when the use case call returns and dispatches no action itself.
     */
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        addFilterOption(filterOption)
    }
}
