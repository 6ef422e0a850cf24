/*
 * Holds the state of every search filter as one immutable value, with one field per filter kind.
 * Each filter pairs a Status and a UIState with its Filter.FilterOption payload through
 * BaseOption. Most filters are a single Option, notes are a list of Options, and meal and activity
 * tags are NestedOption groups.
 */
package com.meldalio.logbook.feature.search.model

data class FilterState(
    val notes: List<BaseOption.Option<Filter.FilterOption.Note>>,
    val currentLocation: BaseOption.Option<Filter.FilterOption.CurrentLocation>,
    val currentTime: BaseOption.Option<Filter.FilterOption.CurrentTime>,
    val hypo: BaseOption.Option<Filter.FilterOption.Hypo>,
    val hyper: BaseOption.Option<Filter.FilterOption.Hyper>,
    val ketones: BaseOption.Option<Filter.FilterOption.Ketones>,
    val weight: BaseOption.Option<Filter.FilterOption.Weight>,
    val bloodPressure: BaseOption.Option<Filter.FilterOption.BloodPressure>,
    val hbA1c: BaseOption.Option<Filter.FilterOption.HbA1c>,
    val targetRange: BaseOption.Option<Filter.FilterOption.TargetRange>,
    val mealTags: BaseOption.NestedOption<Filter.FilterOption.Meal>,
    val activityTags: BaseOption.NestedOption<Filter.FilterOption.Activity>,
) {
    /**
     * Each status is a singleton object, so a when over Status covers all cases without an else
     * branch.
     */
    sealed interface Status {
        object Active : Status
        object InActive : Status
        object Disabled : Status
    }

    /**
     * Only name and iconRes must be given; the chevron is hidden and activeCount is zero by
     * default.
     */
    data class UIState(
        val name: String,
        val iconRes: Int,
        val isChevronVisible: Boolean = false,
        val activeCount: Int = 0,
    )

    sealed interface BaseOption<T : Filter.FilterOption> {
        val status: Status
        val uiState: UIState

        data class Option<T : Filter.FilterOption>(
            override val status: Status,
            override val uiState: UIState,
            val filterOption: T,
        ) : BaseOption<T>

        /**
         * Children share the group's type parameter, so every child holds the same kind of filter
         * option as the group.
         */
        data class NestedOption<T : Filter.FilterOption>(
            override val status: Status,
            override val uiState: UIState,
            val options: List<BaseOption.Option<T>>,
        ) : BaseOption<T>
    }
}
