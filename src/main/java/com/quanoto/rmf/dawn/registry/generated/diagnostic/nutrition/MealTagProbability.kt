/*
 * Pairs one meal tag with a Float probability score for that tag.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag

data class MealTagProbability(
    val tag: MealTag,
    val probability: Float,
) {
    companion object
}
