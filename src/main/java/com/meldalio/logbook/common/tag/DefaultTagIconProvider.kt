/*
 * Supplies the default drawable for every activity tag and meal tag, always choosing the _active
 * variant of each icon. Its empty @Inject constructor lets a javax.inject container create it, and
 * it sits behind the TagIconProvider interface. Both methods are stateless when expressions, so
 * the class holds no fields and every instance returns the same ids. Icon names often differ from
 * tag names, so a new tag needs its icon chosen here as well as its label in the string
 * extensions.
 */
package com.meldalio.logbook.common.tag

import androidx.annotation.DrawableRes
import javax.inject.Inject

class DefaultTagIconProvider @Inject constructor() : TagIconProvider {

    @DrawableRes override
    /**
     * The order of the branches and the blank-line groups have no effect on lookup, because each
     * constant is matched exactly once wherever it sits.
     */
    fun mapActivityTagToIconResource(tag: ActivityTag): Int = when (tag) {
        ActivityTag.SNACK -> R.drawable.ic_tag_snack_active
        ActivityTag.BREAKFAST -> R.drawable.ic_tag_breakfast_active
        ActivityTag.LUNCH -> R.drawable.ic_tag_lunch_active
        ActivityTag.DINNER -> R.drawable.ic_tag_dinner_active

        ActivityTag.HAPPY -> R.drawable.ic_tag_happy_active
        ActivityTag.TIRED -> R.drawable.ic_tag_tired_active
        ActivityTag.STRESS -> R.drawable.ic_tag_stress_active
        ActivityTag.CHILLING -> R.drawable.ic_tag_chilling_active

        ActivityTag.BEFOREMEAL -> R.drawable.ic_tag_beforemeal_active
        ActivityTag.AFTERMEAL -> R.drawable.ic_tag_aftermeal_active
        ActivityTag.CORRECTION -> R.drawable.ic_tag_correction_active
        ActivityTag.FASTING -> R.drawable.ic_tag_fasting_active

        // PISSEDOFF is drawn with the angry icon.
        ActivityTag.PISSEDOFF -> R.drawable.ic_tag_angry_active
        ActivityTag.EXCITED -> R.drawable.ic_tag_excited_active
        ActivityTag.SAD -> R.drawable.ic_tag_sad_active
        ActivityTag.NERVOUS -> R.drawable.ic_tag_nervous_active


        ActivityTag.OFFICEWORK -> R.drawable.ic_tag_officework_active
        ActivityTag.SHIFTWORK -> R.drawable.ic_tag_shiftwork_active
        ActivityTag.HOUSEWORK -> R.drawable.ic_tag_housework_active
        ActivityTag.MANUALWORK -> R.drawable.ic_tag_manualwork_active

        ActivityTag.BEDTIME -> R.drawable.ic_tag_bedtime_active
        ActivityTag.CATHETERCHANGE -> R.drawable.ic_tag_catheterchange_active
        ActivityTag.NEEDLECHANGE -> R.drawable.ic_tag_needlechange_active
        // FOOTONTHEFLOOR uses ic_tag_morgengupf_active, a name that does not follow the tag's
        // spelling, so searching by tag name will not find it.
        ActivityTag.FOOTONTHEFLOOR -> R.drawable.ic_tag_morgengupf_active

        ActivityTag.HYPOFEELING -> R.drawable.ic_tag_hypofeeling_active
        ActivityTag.HYPERFEELING -> R.drawable.ic_tag_hyperfeeling_active
        ActivityTag.CARBSGUESS -> R.drawable.ic_tag_carbguess_active

        // SLEEPING shows the at-night icon rather than one named for sleeping.
        ActivityTag.SLEEPING -> R.drawable.ic_tag_atnight_active

        ActivityTag.EATINGOUT -> R.drawable.ic_tag_eatingout_active
        ActivityTag.SPECIALSITUATION -> R.drawable.ic_tag_specialsituation_active
        ActivityTag.SHOPPING -> R.drawable.ic_tag_shopping_active
        ActivityTag.WORK -> R.drawable.ic_tag_work_active

        ActivityTag.SPORTS -> R.drawable.ic_tag_sport_active
        ActivityTag.BEFORESPORTS -> R.drawable.ic_tag_beforesport_active
        ActivityTag.AFTERSPORTS -> R.drawable.ic_tag_aftersport_active
        ActivityTag.TRAVELLING -> R.drawable.ic_tag_travelling_active
        ActivityTag.VACATION -> R.drawable.ic_tag_vacation_active
        ActivityTag.DRIVING -> R.drawable.ic_tag_driving_active
        ActivityTag.ONTHEROAD -> R.drawable.ic_tag_ontheroad_active
        // DRUNK reuses an alcohol-named activity icon, while MealTag.ALCOHOL has its own separate
        // mealtag icon below.
        ActivityTag.DRUNK -> R.drawable.ic_tag_alcohol_active
        ActivityTag.HUNGOVER -> R.drawable.ic_tag_hungover_active
        ActivityTag.BINGING -> R.drawable.ic_tag_binging_active
        ActivityTag.PARTY -> R.drawable.ic_tag_party_active

        ActivityTag.SICK -> R.drawable.ic_tag_sick_active
        ActivityTag.ALLERGIES -> R.drawable.ic_tag_allergies_active
        ActivityTag.PAIN -> R.drawable.ic_tag_pain_active

        ActivityTag.HEADACHE -> R.drawable.ic_tag_headache_active
        ActivityTag.MENSTRUATION -> R.drawable.ic_tag_menstruation_active
    }

    @DrawableRes override
    /**
     * The Int return type is inferred from the R.drawable ids, and it must stay Int to override
     * the interface method.
     */
    fun mapMealTagToIconResource(tag: MealTag) = when (tag) {
        // Meal icons come from the ic_mealtag family rather than ic_tag, and many of them use
        // singular forms, for example FRUITS gives ic_mealtag_fruit_active.
        MealTag.BEVERAGES -> R.drawable.ic_mealtag_beverage_active
        MealTag.VEGETABLE -> R.drawable.ic_mealtag_vegetable_active
        MealTag.FRUITS -> R.drawable.ic_mealtag_fruit_active
        MealTag.WHOLE_GRAIN -> R.drawable.ic_mealtag_wholegrain_active
        MealTag.GRAIN -> R.drawable.ic_mealtag_grain_active
        MealTag.POTATOES -> R.drawable.ic_mealtag_potatoes_active
        MealTag.LEGUMES -> R.drawable.ic_mealtag_legumes_active
        MealTag.EGGS -> R.drawable.ic_mealtag_egg_active
        MealTag.DAIRY -> R.drawable.ic_mealtag_dairy_active
        MealTag.MEAT -> R.drawable.ic_mealtag_meat_active
        MealTag.FISH -> R.drawable.ic_mealtag_fish_active

        MealTag.HEALTHY_SNACKS -> R.drawable.ic_mealtag_healthysnack_active
        MealTag.SWEETS_SNACKS -> R.drawable.ic_mealtag_sweetsnack_active
        MealTag.NIBBLES -> R.drawable.ic_mealtag_nibbles_active
        MealTag.FAST_FOOD -> R.drawable.ic_mealtag_fastfood_active
        MealTag.ALCOHOL -> R.drawable.ic_mealtag_alcohol_active
        MealTag.ARTIFICIAL_SUGAR -> R.drawable.ic_mealtag_artificialsugar_active
        MealTag.SHAKES -> R.drawable.ic_mealtag_shakes_active
        MealTag.DIET_SODA -> R.drawable.ic_mealtag_dietsoda_active
        // SOFT_DRINKS is kept separate from DIET_SODA and BEVERAGES, and each of the three has its
        // own icon.
        MealTag.SOFT_DRINKS -> R.drawable.ic_mealtag_softdrink_active
    }
}
