/*
 * Flow that maps food-type tag states to their user-selected meal tags: each collect call collects
 * the upstream state flow once, wrapping the downstream collector in FoodTypeTagsMapCollector.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FoodTypeTagsMapFlow internal constructor(
    private val unsafeTransformInlined: Flow<FoodTypeTagsViewModel.State>,
) : Flow<List<MealTag>> {
    override suspend fun collect(collector: FlowCollector<List<MealTag>>) {
        unsafeTransformInlined.collect(
            FoodTypeTagsMapCollector(
                collector,
            ),
        )
    }
}
