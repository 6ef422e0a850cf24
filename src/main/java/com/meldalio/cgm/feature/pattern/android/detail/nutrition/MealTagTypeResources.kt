/*
 * Maps each meal tag type to the string resource and drawable icon used to show it. Both lookups
 * are exhaustive when expressions with no else branch, so a new MealTagType value stops
 * compilation until it gets a label in name and an icon in icon. The two functions keep no state,
 * so callers can invoke them in any order.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.annotation.StringRes
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType.*
import com.meldalio.cgm.common.strings.R.string.*
import com.meldalio.android.companion.R as CompanionR
import icon.DrawableIcon
import icon.IconData

/**
 * Holds no state, and a type's label and icon are chosen in two separate whens, so changing how a
 * type looks means editing both.
 */
object MealTagTypeResources {
    /**
     * Returns a string resource id, not text, so callers must resolve it against resources, for
     * example with getString.
     */
    @StringRes
    fun name(type: MealTagType): Int =
        when (type) {
            // Beverages are labelled with the water string, so the tag reads as water rather than
            // as drinks in general.
            Beverages -> {
                CGM_patternsNutrition_water
            }

            Vegetable -> {
                CGM_patternsNutrition_vegetable
            }

            Fruits -> {
                CGM_patternsNutrition_fruit
            }

            WholeGrain -> {
                CGM_patternsNutrition_wholeGrain
            }

            Grain -> {
                CGM_patternsNutrition_grains
            }

            Potatoes -> {
                CGM_patternsNutrition_potato
            }

            Legumes -> {
                CGM_patternsNutrition_legumes
            }

            Eggs -> {
                CGM_patternsNutrition_eggs
            }

            Dairy -> {
                CGM_patternsNutrition_dairy
            }

            Meat -> {
                CGM_patternsNutrition_meat
            }

            Fish -> {
                CGM_patternsNutrition_fish
            }

            // Resource names don't always echo the enum: HealthySnacks uses the nuts string,
            // SweetsSnacks uses sweets and Nibbles uses munchies.
            HealthySnacks -> {
                CGM_patternsNutrition_nuts
            }

            SweetsSnacks -> {
                CGM_patternsNutrition_sweets
            }

            Nibbles -> {
                CGM_patternsNutrition_munchies
            }

            FastFood -> {
                CGM_patternsNutrition_fastFood
            }

            Alcohol -> {
                CGM_patternsNutrition_alcohol
            }

            ArtificialSugar -> {
                CGM_patternsNutrition_artificialSweetener
            }

            // Shakes show the supplements label, which matches the supplements icon below.
            Shakes -> {
                CGM_patternsNutrition_supplements
            }

            DietSoda -> {
                CGM_patternsNutrition_dietSoda
            }

            SoftDrinks -> {
                CGM_patternsNutrition_softDrinks
            }
        }

    /**
     * Each icon is a DrawableIcon over a companion module drawable, with false as its second
     * argument in every branch.
     */
    fun icon(type: MealTagType): IconData =
        when (type) {
            Beverages -> {
                DrawableIcon(CompanionR.drawable.ic_jello_glass_water, false)
            }

            Vegetable -> {
                DrawableIcon(CompanionR.drawable.ic_jello_vegetable, false)
            }

            Fruits -> {
                DrawableIcon(CompanionR.drawable.ic_jello_fruit, false)
            }

            WholeGrain -> {
                DrawableIcon(CompanionR.drawable.ic_jello_wheat, false)
            }

            // Grain gets the carbs drawable while WholeGrain uses the wheat one, so the two grain
            // tags stay visually distinct.
            Grain -> {
                DrawableIcon(CompanionR.drawable.ic_jello_carbs, false)
            }

            Potatoes -> {
                DrawableIcon(CompanionR.drawable.ic_jello_potato, false)
            }

            Legumes -> {
                DrawableIcon(CompanionR.drawable.ic_jello_legume, false)
            }

            Eggs -> {
                DrawableIcon(CompanionR.drawable.ic_jello_egg, false)
            }

            Dairy -> {
                DrawableIcon(CompanionR.drawable.ic_jello_milk, false)
            }

            Meat -> {
                DrawableIcon(CompanionR.drawable.ic_jello_meat, false)
            }

            Fish -> {
                DrawableIcon(CompanionR.drawable.ic_jello_fish, false)
            }

            HealthySnacks -> {
                DrawableIcon(CompanionR.drawable.ic_jello_peanuts, false)
            }

            SweetsSnacks -> {
                DrawableIcon(CompanionR.drawable.ic_jello_sweets, false)
            }

            Nibbles -> {
                DrawableIcon(CompanionR.drawable.ic_jello_popcorn, false)
            }

            FastFood -> {
                DrawableIcon(CompanionR.drawable.ic_jello_hamburguer, false)
            }

            Alcohol -> {
                DrawableIcon(CompanionR.drawable.ic_jello_bar, false)
            }

            ArtificialSugar -> {
                DrawableIcon(CompanionR.drawable.ic_jello_sweetener, false)
            }

            Shakes -> {
                DrawableIcon(CompanionR.drawable.ic_jello_supplements, false)
            }

            // DietSoda and SoftDrinks use separate drink drawables, matching their separate
            // labels.
            DietSoda -> {
                DrawableIcon(CompanionR.drawable.ic_jello_diet_drink, false)
            }

            SoftDrinks -> {
                DrawableIcon(CompanionR.drawable.ic_jello_soft_drink, false)
            }
        }
}
