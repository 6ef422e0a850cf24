/*
 * Pairs one meal tag with a Float probability; no range is enforced here.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.logbook.common.tag.MealTag

data class MealTagProbability(
    val mealTag: MealTag,
    val probability: Float,
)
