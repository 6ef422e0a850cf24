/*
 * Serializable pairing of a meal tag with its classification probability, kept inside SavedPhoto.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.tag.MealTag
import kotlinx.serialization.Serializable

@Serializable
data class SavedMealTagProbability(
    val mealTag: MealTag,
    val probability: Float
)
