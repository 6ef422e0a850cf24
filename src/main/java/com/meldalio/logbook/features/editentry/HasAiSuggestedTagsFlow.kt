/*
 * Boolean flow derived from food type states: collecting it collects the source through
 * HasAiSuggestedTagsCollector, emitting one flag per state.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasAiSuggestedTagsFlow(val source: Flow<FoodTypeTagsViewModel.State>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasAiSuggestedTagsCollector(collector))
    }
}
