/*
 * The selected meal tags, plus an AI-suggestion flag that defaults to false.
 */
package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.logbook.common.tag.MealTag

data class FoodTypeContent(
    val selectedFoodTypes: List<MealTag>,
    val hasAiSuggestedTags: Boolean = false,
)
