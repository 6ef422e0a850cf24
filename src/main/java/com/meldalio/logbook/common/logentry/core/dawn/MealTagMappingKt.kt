@file:JvmName("MealTagMappingKt")

package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag as DawnMealTag

/**
 * Returns null when no MealTag name matches, so callers must handle Dawn tags without a
 * counterpart.
 */
fun mapDawnMealTagToMealTag(dawnMealTag: DawnMealTag): MealTag? {
    // Special case for WATER, which maps directly to BEVERAGES
    if (dawnMealTag == DawnMealTag.WATER) {
        return MealTag.BEVERAGES
    }

    // Otherwise, try to find a MealTag with the same name, ignoring case
    return MealTag.entries.firstOrNull { it.name.equals(dawnMealTag.name, ignoreCase = true) }
}
