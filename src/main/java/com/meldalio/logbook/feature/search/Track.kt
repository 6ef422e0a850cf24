/*
 * Reports search-screen analytics through the inherited track call. It sends one event when search
 * opens, one when a result is clicked, and one when results are shown. The results event carries a
 * true/false flag for each filter kind, keyed by the constants declared here and computed from the
 * active filter options the caller passes in.
 */
package com.meldalio.logbook.feature.search

import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track: BaseTrack() {
    const val SEARCH_RESULT_CLICKED = "Search result clicked"

    const val CURRENT_LOCATION = "CurrentLocation"
    const val CURRENT_TIME = "CurrentTime"

    const val HYPER = "Hyper"
    const val HYPO = "Hypo"
    const val KETONES = "Ketones"
    const val WEIGHT = "Weight"
    const val BLOOD_PRESSURE = "BloodPressure"
    const val HBA1C = "HbA1c"

    const val TARGET_RANGE = "TargetRange"

    /**
     * These two keys do not match their option names: HASHED_TAG is set from Activity options and
     * HASHED_NUTRITION_TAG from Meal options.
     */
    const val HASHED_TAG = "hashed Tag"
    const val HASHED_NUTRITION_TAG = "hashed NutritionTag"


    internal fun trackEnteringSearchFragment() {
        track("Search started", arrayOf(TrackingBucket.SERVICE_DELIVERY))
    }
    internal fun trackSearchResultClicked() {
        track(SEARCH_RESULT_CLICKED)
    }
    /**
     * Each flag is true when at least one active option is of that kind, so an empty list sends
     * every flag as false; Note options have no flag and are not reported.
     */
    internal fun trackSearchResults(activeFilters: List<FilterState.BaseOption.Option<*>>) {
        track("Show search results", arrayOf(TrackingBucket.SERVICE_DELIVERY)) {
            this[CURRENT_LOCATION] = activeFilters.any { it.filterOption is Filter.FilterOption.CurrentLocation }
            this[CURRENT_TIME] = activeFilters.any { it.filterOption is Filter.FilterOption.CurrentTime }
            this[HYPER] = activeFilters.any { it.filterOption is Filter.FilterOption.Hyper } // bigger then the current target range
            this[HYPO] = activeFilters.any { it.filterOption is Filter.FilterOption.Hypo } // smaller then the current target range
            this[KETONES] = activeFilters.any { it.filterOption is Filter.FilterOption.Ketones }
            this[WEIGHT] = activeFilters.any { it.filterOption is Filter.FilterOption.Weight }
            this[BLOOD_PRESSURE] = activeFilters.any { it.filterOption is Filter.FilterOption.BloodPressure }
            this[HBA1C] = activeFilters.any { it.filterOption is Filter.FilterOption.HbA1c }
            this[TARGET_RANGE] = activeFilters.any { it.filterOption is Filter.FilterOption.TargetRange }
            this[HASHED_TAG] = activeFilters.any { it.filterOption is Filter.FilterOption.Activity }
            this[HASHED_NUTRITION_TAG] = activeFilters.any { it.filterOption is Filter.FilterOption.Meal }
        }
    }
}
