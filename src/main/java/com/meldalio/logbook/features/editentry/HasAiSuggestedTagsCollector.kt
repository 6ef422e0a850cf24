/*
 * Maps each upstream value to its hasAiSuggestedTags flag and emits that downstream; the unchecked
 * cast fails for values that are not State.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class HasAiSuggestedTagsCollector<T>(val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as FoodTypeTagsViewModel.State).hasAiSuggestedTags)
    }
}
