/*
 * Converts a Dawn nutrition meal tag into the matching meal tag type of the CGM log entry API, one
 * branch per constant.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag

fun MealTag.toMealTagType(): MealTagType {
    // The when has no else branch, so it must cover every MealTag constant, and adding a constant
    // breaks compilation until it is mapped here.
    return when (this) {
        // WATER is the only tag whose target has a different name; it maps to the broader
        // Beverages type.
        MealTag.WATER -> MealTagType.Beverages
        MealTag.VEGETABLE -> MealTagType.Vegetable
        MealTag.FRUITS -> MealTagType.Fruits
        MealTag.WHOLE_GRAIN -> MealTagType.WholeGrain
        MealTag.GRAIN -> MealTagType.Grain
        MealTag.POTATOES -> MealTagType.Potatoes
        MealTag.LEGUMES -> MealTagType.Legumes
        MealTag.EGGS -> MealTagType.Eggs
        MealTag.DAIRY -> MealTagType.Dairy
        MealTag.MEAT -> MealTagType.Meat
        MealTag.FISH -> MealTagType.Fish
        MealTag.HEALTHY_SNACKS -> MealTagType.HealthySnacks
        MealTag.SWEETS_SNACKS -> MealTagType.SweetsSnacks
        MealTag.NIBBLES -> MealTagType.Nibbles
        MealTag.FAST_FOOD -> MealTagType.FastFood
        MealTag.ALCOHOL -> MealTagType.Alcohol
        MealTag.ARTIFICIAL_SUGAR -> MealTagType.ArtificialSugar
        MealTag.SHAKES -> MealTagType.Shakes
        MealTag.DIET_SODA -> MealTagType.DietSoda
        MealTag.SOFT_DRINKS -> MealTagType.SoftDrinks
    }
}
