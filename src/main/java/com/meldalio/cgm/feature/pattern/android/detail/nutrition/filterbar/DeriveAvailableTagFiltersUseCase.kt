/*
 * Turns resolved nutrition observations into the ordered set of highlighted meal tag types offered
 * as filters, or returns none when too few distinct types exist.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar

import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.ResolvedNutritionObservation

class DeriveAvailableTagFiltersUseCase {

    operator fun invoke(observations: List<ResolvedNutritionObservation>): Set<MealTagType> {
        // Sorting by ordinal before toSet fixes the chip order, since the resulting set keeps
        // insertion order.
        val tags = observations
            .flatMap { observation -> observation.mealTags.filter { it.isHighlighted } }
            .map { it.type }
            .sortedBy { it.ordinal }
            .toSet()
        return if (tags.size >= MINIMUM_FILTERS) tags else emptySet()
    }

    companion object {
        // filter bar should only be shown if at least two filters are available
        const val MINIMUM_FILTERS = 2
    }
}
