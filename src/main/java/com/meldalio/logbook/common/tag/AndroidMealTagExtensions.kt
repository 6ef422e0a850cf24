/*
 * Maps each meal tag and each activity tag to the id of its localized label in the shared strings
 * module. Both getters are when expressions with no else branch, so they must cover every
 * constant, and a newly added tag stops compilation until it gets a label here. The StringRes
 * annotation on the getters lets lint check that the result is used where a string resource id is
 * expected.
 */
package com.meldalio.logbook.common.tag

import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R

/**
 * Meal tags use nutritionalConstituent keys whose suffix matches the constant name exactly, for
 * example WHOLE_GRAIN gives nutritionalConstituent_WHOLE_GRAIN.
 */
@get:StringRes
val MealTag.stringResource: Int
    get() {
        // Only the resource id is returned; turning it into text still needs Resources.
        return when (this) {
            MealTag.BEVERAGES -> R.string.nutritionalConstituent_BEVERAGES
            MealTag.VEGETABLE -> R.string.nutritionalConstituent_VEGETABLE
            MealTag.FRUITS -> R.string.nutritionalConstituent_FRUITS
            MealTag.WHOLE_GRAIN -> R.string.nutritionalConstituent_WHOLE_GRAIN
            MealTag.GRAIN -> R.string.nutritionalConstituent_GRAIN
            MealTag.POTATOES -> R.string.nutritionalConstituent_POTATOES
            MealTag.LEGUMES -> R.string.nutritionalConstituent_LEGUMES
            MealTag.EGGS -> R.string.nutritionalConstituent_EGGS
            MealTag.DAIRY -> R.string.nutritionalConstituent_DAIRY
            MealTag.MEAT -> R.string.nutritionalConstituent_MEAT
            MealTag.FISH -> R.string.nutritionalConstituent_FISH
            MealTag.HEALTHY_SNACKS -> R.string.nutritionalConstituent_HEALTHY_SNACKS
            MealTag.SWEETS_SNACKS -> R.string.nutritionalConstituent_SWEETS_SNACKS
            MealTag.NIBBLES -> R.string.nutritionalConstituent_NIBBLES
            MealTag.FAST_FOOD -> R.string.nutritionalConstituent_FAST_FOOD
            MealTag.ALCOHOL -> R.string.nutritionalConstituent_ALCOHOL
            MealTag.ARTIFICIAL_SUGAR -> R.string.nutritionalConstituent_ARTIFICIAL_SUGAR
            MealTag.SHAKES -> R.string.nutritionalConstituent_SHAKES
            MealTag.DIET_SODA -> R.string.nutritionalConstituent_DIET_SODA
            MealTag.SOFT_DRINKS -> R.string.nutritionalConstituent_SOFT_DRINKS
        }
    }

/**
 * Activity tags use context keys in mixed camel or snake case rather than the constant name, so
 * each key must be checked by hand, for example BEFOREMEAL gives context_beforeMeal while
 * HYPOFEELING gives context_hypo_feeling.
 */
@get:StringRes
val ActivityTag.stringResource: Int
    get() {
        return when (this) {
            ActivityTag.BREAKFAST -> R.string.context_breakfast
            ActivityTag.SNACK -> R.string.context_snack
            ActivityTag.LUNCH -> R.string.context_lunch
            ActivityTag.DINNER -> R.string.context_dinner
            ActivityTag.BEFOREMEAL -> R.string.context_beforeMeal
            ActivityTag.AFTERMEAL -> R.string.context_afterMeal
            ActivityTag.CORRECTION -> R.string.context_correction
            ActivityTag.HYPOFEELING -> R.string.context_hypo_feeling
            ActivityTag.FASTING -> R.string.context_fasting
            ActivityTag.HYPERFEELING -> R.string.context_hyper_feeling
            ActivityTag.OFFICEWORK -> R.string.context_office_work
            ActivityTag.BEDTIME -> R.string.context_bedtime
            ActivityTag.SPORTS -> R.string.context_sports
            ActivityTag.SLEEPING -> R.string.context_sleeping
            ActivityTag.BEFORESPORTS -> R.string.context_beforeSports
            ActivityTag.AFTERSPORTS -> R.string.context_afterSports
            ActivityTag.CATHETERCHANGE -> R.string.context_catheter_change
            ActivityTag.NEEDLECHANGE -> R.string.context_needle_change
            ActivityTag.HAPPY -> R.string.context_happy
            ActivityTag.TIRED -> R.string.context_tired
            ActivityTag.STRESS -> R.string.context_stress
            ActivityTag.CHILLING -> R.string.context_chilling
            // PISSEDOFF keeps its own label key even though DefaultTagIconProvider draws it with
            // the angry icon.
            ActivityTag.PISSEDOFF -> R.string.context_pissed_off
            ActivityTag.EXCITED -> R.string.context_excited
            ActivityTag.SAD -> R.string.context_sad
            ActivityTag.NERVOUS -> R.string.context_nervous
            ActivityTag.HOUSEWORK -> R.string.context_housework
            ActivityTag.SHIFTWORK -> R.string.context_shift_work
            // MANUALWORK reads from context_real_work, not from a manual-work key, so renaming
            // either side means updating this line.
            ActivityTag.MANUALWORK -> R.string.context_real_work
            // WORK is a separate tag from OFFICEWORK, SHIFTWORK and MANUALWORK, and it has its own
            // generic label.
            ActivityTag.WORK -> R.string.context_work
            ActivityTag.PARTY -> R.string.context_party
            ActivityTag.BINGING -> R.string.context_binging
            ActivityTag.DRUNK -> R.string.context_drunk
            ActivityTag.HUNGOVER -> R.string.context_hung_over
            ActivityTag.TRAVELLING -> R.string.context_travelling
            ActivityTag.DRIVING -> R.string.context_driving
            ActivityTag.VACATION -> R.string.context_vacation
            ActivityTag.ONTHEROAD -> R.string.context_on_the_road
            ActivityTag.EATINGOUT -> R.string.context_eating_out
            ActivityTag.SHOPPING -> R.string.context_shopping
            ActivityTag.CARBSGUESS -> R.string.context_carb_guess
            ActivityTag.SPECIALSITUATION -> R.string.context_special_situation
            ActivityTag.SICK -> R.string.context_sick
            ActivityTag.PAIN -> R.string.context_pain
            ActivityTag.ALLERGIES -> R.string.context_allergies
            ActivityTag.HEADACHE -> R.string.context_headache
            // The label key for FOOTONTHEFLOOR follows the constant name, but its icon in
            // DefaultTagIconProvider uses an unrelated name.
            ActivityTag.FOOTONTHEFLOOR -> R.string.context_foot_on_the_floor
            // MENSTRUATION is the last branch; any new ActivityTag also needs an icon in
            // DefaultTagIconProvider.
            ActivityTag.MENSTRUATION -> R.string.context_menstruation
        }
    }
