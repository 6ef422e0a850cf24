/*
 * Maps a Dawn meal tag to a MealTag: WATER becomes BEVERAGES, other tags match by name ignoring
 * case, and the result is null when no name matches.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag as DawnMealTag

fun mapDawnMealTagToMealTag(
    dawnMealTag: DawnMealTag
): MealTag? = when (dawnMealTag) {
    DawnMealTag.WATER -> MealTag.BEVERAGES
    else -> {
        MealTag.entries.firstOrNull { it.name.equals(dawnMealTag.name, ignoreCase = true) }
    }
}
