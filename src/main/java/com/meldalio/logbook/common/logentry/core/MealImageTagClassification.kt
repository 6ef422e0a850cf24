/*
 * Holds a model identifier together with a list of meal tag probabilities.
 */
package com.meldalio.logbook.common.logentry.core

data class MealImageTagClassification(
    val modelId: String,
    val classification: List<MealTagProbability>,
)
