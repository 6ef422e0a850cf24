/*
 * Pairs a nutrition occurrence with its logged meal description, which may be null, and its meal
 * tags.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence

data class ResolvedNutritionObservation(
    val occurrence: PatternOccurrence.Nutrition,
    val mealDescription: String?,
    val mealTags: Set<MealTagUi>,
)
