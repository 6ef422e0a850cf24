/*
 * Turns ActivityTag and MealTag values into Android resource IDs, an icon drawable and a label
 * string for each tag, through four exhaustive when expressions. Activity icons come from this
 * package's R, meal icons from the companion module's R, and all labels from the strings module's
 * R, each imported under its own alias. The class keeps no state, so every result depends only on
 * the tag passed in. A tag's icon and its label come from two separate calls, so a new enum
 * constant needs a branch in both methods for its enum.
 */
package com.meldalio.logbook.common.tag

import com.meldalio.android.companion.R as CompanionR
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * Default tag presentation provider
 */
class DefaultTagProvider : TagProvider {
    // Mapping the tags to drawables
    override fun mapActivityTagToIconResource(tag: ActivityTag): Int {
        // With no else branch, a new ActivityTag constant stops compilation here until it is given
        // a drawable. Every result is an _active drawable from the R of this class's own package,
        // since R is unqualified and not imported.
        return when (tag) {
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
            // Several drawable names here don't follow the tag name (this one, FOOTONTHEFLOOR,
            // SLEEPING and DRUNK), so searching resources by tag name misses them.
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
            // This drawable's name shares nothing with the tagName foot_on_the_floor, so find it
            // through this line rather than by the tag name.
            ActivityTag.FOOTONTHEFLOOR -> R.drawable.ic_tag_morgengupf_active
            ActivityTag.HYPOFEELING -> R.drawable.ic_tag_hypofeeling_active
            ActivityTag.HYPERFEELING -> R.drawable.ic_tag_hyperfeeling_active
            ActivityTag.CARBSGUESS -> R.drawable.ic_tag_carbguess_active
            // SLEEPING maps to the atnight icon, while BEDTIME has its own bedtime icon above, so
            // the two tags get different drawables.
            ActivityTag.SLEEPING -> R.drawable.ic_tag_atnight_active
            ActivityTag.EATINGOUT -> R.drawable.ic_tag_eatingout_active
            ActivityTag.SPECIALSITUATION -> R.drawable.ic_tag_specialsituation_active
            ActivityTag.SHOPPING -> R.drawable.ic_tag_shopping_active
            ActivityTag.WORK -> R.drawable.ic_tag_work_active
            // Sport drawables use the singular sport while the tag names use sports, for SPORTS
            // and for both the before and after variants.
            ActivityTag.SPORTS -> R.drawable.ic_tag_sport_active
            ActivityTag.BEFORESPORTS -> R.drawable.ic_tag_beforesport_active
            ActivityTag.AFTERSPORTS -> R.drawable.ic_tag_aftersport_active
            ActivityTag.TRAVELLING -> R.drawable.ic_tag_travelling_active
            ActivityTag.VACATION -> R.drawable.ic_tag_vacation_active
            ActivityTag.DRIVING -> R.drawable.ic_tag_driving_active
            ActivityTag.ONTHEROAD -> R.drawable.ic_tag_ontheroad_active
            // The alcohol drawable here is a different resource from the MealTag.ALCOHOL icon,
            // which is ic_jello_bar from the companion resources.
            ActivityTag.DRUNK -> R.drawable.ic_tag_alcohol_active
            ActivityTag.HUNGOVER -> R.drawable.ic_tag_hungover_active
            ActivityTag.BINGING -> R.drawable.ic_tag_binging_active
            ActivityTag.PARTY -> R.drawable.ic_tag_party_active
            ActivityTag.SICK -> R.drawable.ic_tag_sick_active
            ActivityTag.ALLERGIES -> R.drawable.ic_tag_allergies_active
            ActivityTag.PAIN -> R.drawable.ic_tag_pain_active
            ActivityTag.HEADACHE -> R.drawable.ic_tag_headache_active
            // Branches follow neither the enum's declaration order nor its grouping. Order has no
            // effect in an exhaustive when over an enum, so a new branch can go anywhere.
            ActivityTag.MENSTRUATION -> R.drawable.ic_tag_menstruation_active
        }
    }

    /**
     * Each branch gives the companion's Jello drawable of its tag. Like the activity mapping, this
     * when is exhaustive over MealTag without an else branch.
     */
    override fun mapMealTagToIconResource(tag: MealTag) = when(tag) {
        // The expression body infers Int from the R fields, which must match the interface's
        // return type. Each icon comes from the companion module's R, not this package's.
        MealTag.BEVERAGES -> CompanionR.drawable.ic_jello_glass_water
        MealTag.VEGETABLE -> CompanionR.drawable.ic_jello_vegetable
        MealTag.FRUITS -> CompanionR.drawable.ic_jello_fruit
        // WHOLE_GRAIN and GRAIN have separate drawables: wheat here and carbs on the next line.
        MealTag.WHOLE_GRAIN -> CompanionR.drawable.ic_jello_wheat
        MealTag.GRAIN -> CompanionR.drawable.ic_jello_carbs
        MealTag.POTATOES -> CompanionR.drawable.ic_jello_potato
        MealTag.LEGUMES -> CompanionR.drawable.ic_jello_legume
        MealTag.EGGS -> CompanionR.drawable.ic_jello_egg
        MealTag.DAIRY -> CompanionR.drawable.ic_jello_milk
        MealTag.MEAT -> CompanionR.drawable.ic_jello_meat
        MealTag.FISH -> CompanionR.drawable.ic_jello_fish
        MealTag.HEALTHY_SNACKS -> CompanionR.drawable.ic_jello_peanuts
        MealTag.SWEETS_SNACKS -> CompanionR.drawable.ic_jello_sweets
        MealTag.NIBBLES -> CompanionR.drawable.ic_jello_popcorn
        MealTag.FAST_FOOD -> CompanionR.drawable.ic_jello_hamburguer
        MealTag.ALCOHOL -> CompanionR.drawable.ic_jello_bar
        MealTag.ARTIFICIAL_SUGAR -> CompanionR.drawable.ic_jello_sweetener
        // SHAKES is drawn with the supplements icon. Like several meal icons, its resource name
        // differs from the constant, so find icons through this table.
        MealTag.SHAKES -> CompanionR.drawable.ic_jello_supplements
        MealTag.DIET_SODA -> CompanionR.drawable.ic_jello_diet_drink
        // This is the last branch; a new MealTag constant needs a branch here and in
        // mapMealTagToStringResource.
        MealTag.SOFT_DRINKS -> CompanionR.drawable.ic_jello_soft_drink
    }

    // Mapping the tags to string
    override fun mapActivityTagToStringResource(tag: ActivityTag): Int {
        // Every label comes from the strings module's R. For example,
        // ActivityTag.fromDeprecatedTag("Lunch") yields LUNCH, which resolves here to
        // context_lunch.
        return when (tag) {
            ActivityTag.SNACK -> StringsR.string.context_snack
            ActivityTag.BREAKFAST -> StringsR.string.context_breakfast
            ActivityTag.LUNCH -> StringsR.string.context_lunch
            ActivityTag.DINNER -> StringsR.string.context_dinner
            ActivityTag.HAPPY -> StringsR.string.context_happy
            ActivityTag.TIRED -> StringsR.string.context_tired
            ActivityTag.STRESS -> StringsR.string.context_stress
            ActivityTag.CHILLING -> StringsR.string.context_chilling
            // Keys mix camelCase (context_beforeMeal) and snake_case (context_office_work), so a
            // key cannot be derived from the tagName; copy it from the strings module.
            ActivityTag.BEFOREMEAL -> StringsR.string.context_beforeMeal
            ActivityTag.AFTERMEAL -> StringsR.string.context_afterMeal
            ActivityTag.CORRECTION -> StringsR.string.context_correction
            ActivityTag.FASTING -> StringsR.string.context_fasting
            ActivityTag.PISSEDOFF -> StringsR.string.context_pissed_off
            ActivityTag.EXCITED -> StringsR.string.context_excited
            ActivityTag.SAD -> StringsR.string.context_sad
            ActivityTag.NERVOUS -> StringsR.string.context_nervous
            ActivityTag.OFFICEWORK -> StringsR.string.context_office_work
            ActivityTag.SHIFTWORK -> StringsR.string.context_shift_work
            ActivityTag.HOUSEWORK -> StringsR.string.context_housework
            // MANUALWORK's label key follows its tagName real_work, not the constant name.
            ActivityTag.MANUALWORK -> StringsR.string.context_real_work
            ActivityTag.BEDTIME -> StringsR.string.context_bedtime
            ActivityTag.CATHETERCHANGE -> StringsR.string.context_catheter_change
            ActivityTag.NEEDLECHANGE -> StringsR.string.context_needle_change
            ActivityTag.FOOTONTHEFLOOR -> StringsR.string.context_foot_on_the_floor
            // The two feeling tags use keys outside the context_ prefix that the other branches
            // use.
            ActivityTag.HYPOFEELING -> StringsR.string.hypoglycemiaFeeling
            ActivityTag.HYPERFEELING -> StringsR.string.hyperglycemiaFeeling
            ActivityTag.CARBSGUESS -> StringsR.string.context_carb_guess
            ActivityTag.SLEEPING -> StringsR.string.context_sleeping
            ActivityTag.EATINGOUT -> StringsR.string.context_eating_out
            ActivityTag.SPECIALSITUATION -> StringsR.string.context_special_situation
            ActivityTag.SHOPPING -> StringsR.string.context_shopping
            ActivityTag.WORK -> StringsR.string.context_work
            ActivityTag.SPORTS -> StringsR.string.context_sports
            ActivityTag.BEFORESPORTS -> StringsR.string.context_beforeSports
            ActivityTag.AFTERSPORTS -> StringsR.string.context_afterSports
            ActivityTag.TRAVELLING -> StringsR.string.context_travelling
            ActivityTag.VACATION -> StringsR.string.context_vacation
            ActivityTag.DRIVING -> StringsR.string.context_driving
            ActivityTag.ONTHEROAD -> StringsR.string.context_on_the_road
            ActivityTag.DRUNK -> StringsR.string.context_drunk
            ActivityTag.HUNGOVER -> StringsR.string.context_hung_over
            ActivityTag.BINGING -> StringsR.string.context_binging
            ActivityTag.PARTY -> StringsR.string.context_party
            ActivityTag.SICK -> StringsR.string.context_sick
            ActivityTag.ALLERGIES -> StringsR.string.context_allergies
            ActivityTag.PAIN -> StringsR.string.context_pain
            ActivityTag.HEADACHE -> StringsR.string.context_headache
            // This is the last branch. Together with the icon mapping above, it means a new
            // ActivityTag needs one branch in each of the two methods.
            ActivityTag.MENSTRUATION -> StringsR.string.context_menstruation
        }
    }

    /**
     * Unlike the drawables, every key here is nutritionalConstituent_ plus the exact constant
     * name; for example, WHOLE_GRAIN maps to nutritionalConstituent_WHOLE_GRAIN. The return type
     * is inferred as Int.
     */
    override fun mapMealTagToStringResource(tag: MealTag) = when(tag) {
        MealTag.BEVERAGES -> StringsR.string.nutritionalConstituent_BEVERAGES
        MealTag.VEGETABLE -> StringsR.string.nutritionalConstituent_VEGETABLE
        MealTag.FRUITS -> StringsR.string.nutritionalConstituent_FRUITS
        MealTag.WHOLE_GRAIN -> StringsR.string.nutritionalConstituent_WHOLE_GRAIN
        MealTag.GRAIN -> StringsR.string.nutritionalConstituent_GRAIN
        MealTag.POTATOES -> StringsR.string.nutritionalConstituent_POTATOES
        MealTag.LEGUMES -> StringsR.string.nutritionalConstituent_LEGUMES
        MealTag.EGGS -> StringsR.string.nutritionalConstituent_EGGS
        MealTag.DAIRY -> StringsR.string.nutritionalConstituent_DAIRY
        MealTag.MEAT -> StringsR.string.nutritionalConstituent_MEAT
        MealTag.FISH -> StringsR.string.nutritionalConstituent_FISH
        MealTag.HEALTHY_SNACKS -> StringsR.string.nutritionalConstituent_HEALTHY_SNACKS
        MealTag.SWEETS_SNACKS -> StringsR.string.nutritionalConstituent_SWEETS_SNACKS
        MealTag.NIBBLES -> StringsR.string.nutritionalConstituent_NIBBLES
        MealTag.FAST_FOOD -> StringsR.string.nutritionalConstituent_FAST_FOOD
        MealTag.ALCOHOL -> StringsR.string.nutritionalConstituent_ALCOHOL
        MealTag.ARTIFICIAL_SUGAR -> StringsR.string.nutritionalConstituent_ARTIFICIAL_SUGAR
        MealTag.SHAKES -> StringsR.string.nutritionalConstituent_SHAKES
        MealTag.DIET_SODA -> StringsR.string.nutritionalConstituent_DIET_SODA
        // Keys are written out here rather than derived, so renaming a constant leaves its key
        // unchanged.
        MealTag.SOFT_DRINKS -> StringsR.string.nutritionalConstituent_SOFT_DRINKS
    }
}
