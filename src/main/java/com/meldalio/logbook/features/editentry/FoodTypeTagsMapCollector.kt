/*
 * Adapts a collector of meal tag lists so it can receive food-type tag states, emitting only each
 * state's userSelectedTags list downstream.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import kotlinx.coroutines.flow.FlowCollector

public class FoodTypeTagsMapCollector internal constructor(
    private val unsafeFlow: FlowCollector<List<MealTag>>,
) : FlowCollector<FoodTypeTagsViewModel.State> {
    override suspend fun emit(value: FoodTypeTagsViewModel.State) {
        unsafeFlow.emit(value.userSelectedTags)
    }
}
