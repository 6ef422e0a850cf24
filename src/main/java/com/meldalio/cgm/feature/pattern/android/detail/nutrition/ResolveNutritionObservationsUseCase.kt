/*
 * Turns a map of nutrition occurrences to log-entry observations into a list of resolved
 * observations. Only Resolved observations are kept, so the result can be shorter than the map.
 * Each result carries the entry's first meal description and its meal tags, and a tag is
 * highlighted when its id appears in the occurrence's tags.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldValue
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence

class ResolveNutritionObservationsUseCase {
    operator fun invoke(observations: Map<PatternOccurrence.Nutrition, LogEntryObservation>): List<ResolvedNutritionObservation> {
        return observations.mapNotNull { (key, observation) ->
            if (observation !is LogEntryObservation.Resolved) return@mapNotNull null
            val mealDescription = observation.entry.fields
                .filterIsInstance<LogEntryFieldValue.MealDescription>()
                .firstOrNull()
                ?.value
                ?.content
            // An entry without a MealTags field yields no tags instead of failing.
            val mealTags = observation.entry.fields
                .filterIsInstance<LogEntryFieldValue.MealTags>()
                .firstOrNull()
                ?.value
                ?.map { tag ->
                    MealTagUi(
                        type = tag.type,
                        isHighlighted = tag.id in key.tags,
                    )
                }
                ?: emptyList()
            // Converting to a set drops tags that compare equal.
            ResolvedNutritionObservation(
                occurrence = key,
                mealDescription = mealDescription,
                mealTags = mealTags.toSet(),
            )
        }
    }
}
