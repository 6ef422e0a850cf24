package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.annotation.StringRes
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType.*
import com.meldalio.cgm.common.strings.R.string.*
import com.meldalio.ui.base.icons.MeldaLioIcons
import icon.IconData

/**
 * Both when expressions list every MealTagType without an else branch, so a new tag fails to
 * compile until it is mapped in both functions.
 */
object MealTagTypeResources {
    /**
     * Returns a string resource ID for the tag's label.
     */
    @StringRes
    fun name(type: MealTagType): Int =
        when (type) {
            // Labels do not always follow the enum names; Beverages shows the water string.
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

            // HealthySnacks, Nibbles and Shakes use the nuts, munchies and supplements strings.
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
     * Keep this in step with name() so the icon and the label describe the same tag.
     */
    fun icon(type: MealTagType): IconData =
        when (type) {
            // Uses the water-glass icon, matching the water label above.
            Beverages -> {
                MeldaLioIcons.ic_jello_glass_water
            }

            Vegetable -> {
                MeldaLioIcons.ic_jello_vegetable
            }

            Fruits -> {
                MeldaLioIcons.ic_jello_fruit
            }

            WholeGrain -> {
                MeldaLioIcons.ic_jello_wheat
            }

            Grain -> {
                MeldaLioIcons.ic_jello_carbs
            }

            Potatoes -> {
                MeldaLioIcons.ic_jello_potato
            }

            Legumes -> {
                MeldaLioIcons.ic_jello_legume
            }

            Eggs -> {
                MeldaLioIcons.default.ic_jello_eggs
            }

            Dairy -> {
                MeldaLioIcons.ic_jello_milk
            }

            Meat -> {
                MeldaLioIcons.ic_jello_meat
            }

            Fish -> {
                MeldaLioIcons.ic_jello_fish
            }

            HealthySnacks -> {
                MeldaLioIcons.ic_jello_peanuts
            }

            SweetsSnacks -> {
                MeldaLioIcons.ic_jello_sweets
            }

            Nibbles -> {
                MeldaLioIcons.ic_jello_popcorn
            }

            FastFood -> {
                MeldaLioIcons.ic_jello_hamburguer
            }

            Alcohol -> {
                MeldaLioIcons.ic_jello_bar
            }

            ArtificialSugar -> {
                MeldaLioIcons.ic_jello_sweetener
            }

            Shakes -> {
                MeldaLioIcons.ic_jello_supplements
            }

            DietSoda -> {
                MeldaLioIcons.ic_jello_diet_drink
            }

            SoftDrinks -> {
                MeldaLioIcons.ic_jello_soft_drink
            }
        }
}
