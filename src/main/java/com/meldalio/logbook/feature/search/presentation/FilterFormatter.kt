/*
 * Turns search filter options and meal or activity tags into drawable resource ids and display
 * strings. Tag icons and labels go through TagProvider, and any string id is then resolved by
 * ResourceProvider. Fixed option labels are read lazily once each and cached in private fields.
 * The members declared as extensions inside the class can only be called with the formatter in
 * scope, for example inside with(formatter). Options not matched by the when blocks fall to else,
 * which gives -1 for icons and an empty string for labels.
 */
package com.meldalio.logbook.feature.search.presentation

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.search.model.Filter.FilterOption
import com.meldalio.resources.tools.ResourceProvider

class FilterFormatter(
    private val resourceProvider: ResourceProvider,
    private val tagProvider: TagProvider
) {
    @DrawableRes
    fun getIconRes(option: FilterOption): Int {
        // The is checks match any instance of CurrentLocation, CurrentTime and TargetRange
        // whatever data it carries. The bare names are matched with equals. The else value -1 is
        // not a resource id.
        return when (option) {
            FilterOption.BloodPressure -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_blood_pressure
            is FilterOption.CurrentLocation -> com.meldalio.logbook.common.resources.drawable.R.drawable.ms_ic_location
            is FilterOption.CurrentTime -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_current_time
            FilterOption.HbA1c -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_a1c
            FilterOption.Hyper -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_hyper
            FilterOption.Hypo -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_hypo
            FilterOption.Ketones -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_ketons
            is FilterOption.TargetRange -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_target_range
            FilterOption.Weight -> com.meldalio.logbook.feature.search.R.drawable.mssf_ic_body_weight
            else -> -1
        }
    }

    /**
     * Delegates to TagProvider, so the tag-to-icon mapping lives there and not in this class.
     */
    @DrawableRes
    fun MealTag.getIconRes() = tagProvider.mapMealTagToIconResource(this)

    @DrawableRes
    fun ActivityTag.getIconRes() = tagProvider.mapActivityTagToIconResource(this)

    /**
     * Meal and Activity get one group icon each through their companion objects, called as
     * FilterOption.Meal.getIconRes() with the formatter in scope.
     */
    @DrawableRes
    fun FilterOption.Meal.Companion.getIconRes() = com.meldalio.logbook.feature.search.R.drawable.mssf_ic_food_type

    @DrawableRes
    fun FilterOption.Activity.Companion.getIconRes() = com.meldalio.logbook.feature.search.R.drawable.mssf_ic_tags

    /**
     * Returns a lazy cached label, so the string resource is read at most once per formatter.
     */
    fun FilterOption.Meal.Companion.getString() = nutritionString

    fun FilterOption.Activity.Companion.getString() = tagsString

    /**
     * Two-step lookup: TagProvider gives the string resource id and ResourceProvider turns it into
     * text. Unlike the option labels, the result is not cached.
     */
    fun MealTag.getStringValue(): String =
        resourceProvider.getString(tagProvider.mapMealTagToStringResource(this))

    fun ActivityTag.getStringValue(): String =
        resourceProvider.getString(tagProvider.mapActivityTagToStringResource(this))

    /**
     * Label counterpart of getIconRes(option), covering the same options. Hyper and Hypo reuse the
     * general highs and lows labels.
     */
    fun FilterOption.getStringValue(): String {
        return when (this) {
            FilterOption.BloodPressure -> bloodPressureString
            is FilterOption.CurrentLocation -> currentLocationString
            is FilterOption.CurrentTime -> currentTimeString
            FilterOption.HbA1c -> hbA1cString
            FilterOption.Hyper -> labelHighsString
            FilterOption.Hypo -> labelLowsString
            FilterOption.Ketones -> ketonesString
            is FilterOption.TargetRange -> targetRangeString
            FilterOption.Weight -> bodyWeightString
            else -> ""
        }
    }

    /**
     * by lazy puts off the resource read until first use. In its default synchronized mode it
     * computes the value once, even across threads.
     */
    private val currentLocationString by lazy {
        resourceProvider.getString(R.string.searchPredicateCurrentLocation)
    }

    private val currentTimeString by lazy {
        resourceProvider.getString(R.string.searchPredicateCurrentTime)
    }

    private val nutritionString by lazy {
        resourceProvider.getString(R.string.entriesItemNameNutrition)
    }

    private val tagsString by lazy {
        resourceProvider.getString(R.string.entriesItemNameTags)
    }

    private val labelLowsString by lazy {
        resourceProvider.getString(R.string.labelLows)
    }

    private val labelHighsString by lazy {
        resourceProvider.getString(R.string.labelHighs)
    }

    private val ketonesString by lazy {
        resourceProvider.getString(R.string.searchPredicateKetones)
    }

    private val bodyWeightString by lazy {
        resourceProvider.getString(R.string.searchPredicateBodyWeight)
    }

    private val bloodPressureString by lazy {
        resourceProvider.getString(R.string.searchPredicateBloodPressure)
    }

    private val hbA1cString by lazy {
        resourceProvider.getString(R.string.searchPredicateHbA1c)
    }

    /**
     * TargetRange uses the settings target-range string instead of a searchPredicate string.
     */
    private val targetRangeString by lazy {
        resourceProvider.getString(R.string.settingsBGRangeTarget)
    }
}
