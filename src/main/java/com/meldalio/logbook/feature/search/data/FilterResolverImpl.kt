/*
 * Keeps a per-user UI model of the search filters, rebuilt from each active filter that
 * ActiveFilterRepository emits. Every option starts from an inactive template whose name and icon
 * come from FilterFormatter. toFilterState copies those templates into Active, InActive or
 * Disabled states. The init block subscribes on the default coroutine scope and, for each Filter,
 * pushes the rebuilt FilterState and then the list of active entries taken from it. Collectors
 * start with an all-inactive state built from an empty Filter and an empty active list.
 */
package com.meldalio.logbook.feature.search.data

import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository
import com.meldalio.logbook.feature.search.domain.FilterResolver
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.presentation.FilterFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@UserScope
class FilterResolverImpl(
    activeFilterRepository: ActiveFilterRepository,
    private val filterFormatter: FilterFormatter,
    defaultCoroutineScope: DefaultCoroutineScope,
) : FilterResolver {

    /**
     * Templates are built once and never mutated; toFilterState only copies them, so an option
     * that drops out of the filter falls back to its default status and UI.
     */
    private val currentLocation =
        defaultFilterOption(Filter.FilterOption.CurrentLocation.DEFAULT)
    private val currentTime =
        defaultFilterOption(Filter.FilterOption.CurrentTime.DEFAULT)
    private val hypo = defaultFilterOption(Filter.FilterOption.Hypo)
    private val hyper = defaultFilterOption(Filter.FilterOption.Hyper)
    private val ketones = defaultFilterOption(Filter.FilterOption.Ketones)

    private val weight = defaultFilterOption(Filter.FilterOption.Weight)
    private val bloodPressure = defaultFilterOption(Filter.FilterOption.BloodPressure)
    private val hbA1c = defaultFilterOption(Filter.FilterOption.HbA1c)

    private val targetRange = defaultFilterOption(Filter.FilterOption.TargetRange)

    /**
     * Parent row for meal tags: it shows a chevron and holds one inactive child option per MealTag
     * entry.
     */
    private val mealTag = FilterState.BaseOption.NestedOption(
        status = FilterState.Status.InActive,
        uiState = FilterState.UIState(
            name = with(filterFormatter) { Filter.FilterOption.Meal.getString() },
            iconRes = with(filterFormatter) { Filter.FilterOption.Meal.getIconRes() },
            isChevronVisible = true,
        ),
        options = mealTags(),
    )
    private val activityTag = FilterState.BaseOption.NestedOption(
        status = FilterState.Status.InActive,
        uiState = FilterState.UIState(
            name = with(filterFormatter) { Filter.FilterOption.Activity.getString() },
            iconRes = with(filterFormatter) { Filter.FilterOption.Activity.getIconRes() },
            isChevronVisible = true,
        ),
        options = activityTags(),
    )

    /**
     * Declared after every template because property initializers run top to bottom and
     * toFilterState reads the templates; placed earlier, it would read them before they are
     * assigned.
     */
    private val filterStateFlow = MutableStateFlow(toFilterState(Filter(emptyList())))

    private val activeOptionsFlow =
        MutableStateFlow<List<FilterState.BaseOption.Option<*>>>(emptyList())

    init {
        // The active list is derived from the FilterState just built for the same emission, so
        // both values reflect one Filter. launchIn keeps collecting until defaultCoroutineScope is
        // cancelled.
        activeFilterRepository.observe()
            .onEach { filter ->
                val filterState = toFilterState(filter)
                filterStateFlow.emit(filterState)
                activeOptionsFlow.emit(activeOptions(filterState, filter))
            }
            .launchIn(defaultCoroutineScope)
    }

    /**
     * Maps each active option, in the filter's own order, to its entry in the derived state, so
     * each result already carries Active status and formatted UI. Tag and note options are found
     * by equality among children; note children are built from these same active options, so each
     * note lookup has a match.
     */
    private fun activeOptions(
        filterState: FilterState,
        filter: Filter
    ): List<FilterState.BaseOption.Option<*>> =
        filter.activeOptions.map { option ->
            when (option) {
                is Filter.FilterOption.CurrentLocation -> filterState.currentLocation
                is Filter.FilterOption.CurrentTime -> filterState.currentTime
                is Filter.FilterOption.Activity -> filterState.activityTags.options.first { it.filterOption == option }
                Filter.FilterOption.Hyper -> filterState.hyper
                Filter.FilterOption.Hypo -> filterState.hypo
                Filter.FilterOption.Ketones -> filterState.ketones
                is Filter.FilterOption.Meal -> filterState.mealTags.options.first { it.filterOption == option }
                is Filter.FilterOption.Note -> filterState.notes.first { it.filterOption == option }
                is Filter.FilterOption.TargetRange -> filterState.targetRange
                Filter.FilterOption.Weight -> filterState.weight
                Filter.FilterOption.BloodPressure -> filterState.bloodPressure
                Filter.FilterOption.HbA1c -> filterState.hbA1c
            }
        }

    /**
     * Returning the StateFlow means a new collector receives the latest state at once.
     */
    override fun observe(): Flow<FilterState> {
        return filterStateFlow
    }

    override fun observeActiveOptions(): Flow<List<FilterState.BaseOption.Option<*>>> {
        return activeOptionsFlow
    }

    /**
     * Builds an InActive option whose label and icon come from the formatter and whose value is
     * the given option, so later copies can swap in the active instance.
     */
    private fun <T : Filter.FilterOption> defaultFilterOption(
        default: T,
    ) = FilterState.BaseOption.Option(
        FilterState.Status.InActive,
        FilterState.UIState(
            with(filterFormatter) { default.getStringValue() },
            filterFormatter.getIconRes(default)
        ),
        default,
    )

    /**
     * One child per ActivityTag entry, in enum order, each wrapping its tag.
     */
    private fun activityTags(): List<FilterState.BaseOption.Option<Filter.FilterOption.Activity>> {
        return ActivityTag.entries.map {
            defaultFilterOption(
                Filter.FilterOption.Activity(
                    it
                )
            )
        }
    }

    // Without a matching active option, the callback (if any) decides between inactive and disabled.
    private fun <T : Filter.FilterOption> filterOption(
        list: List<T>,
        option: FilterState.BaseOption.Option<T>,
        isTargetRangeSet: (() -> Boolean)? = null,
    ): FilterState.BaseOption.Option<T> = list.singleOrNull()?.let {
        // Exactly one matching active option makes this Active and stores that instance, which may
        // hold values that differ from the template's default. Zero matches, or more than one,
        // fall through to the callback branch.
        option.copy(
            status = FilterState.Status.Active,
            filterOption = it,
        )
    }
        ?: if (isTargetRangeSet != null) option.copy(
            status = if (isTargetRangeSet.invoke()) {
                // A true callback means no conflicting option is active, so the option stays
                // selectable.
                FilterState.Status.InActive
            } else {
                // A conflicting option is active. For example, with Hyper active, Hypo's callback
                // returns false and Hypo becomes Disabled.
                FilterState.Status.Disabled
            }
        ) else option

    /**
     * An empty list returns the template untouched. Otherwise the parent becomes Active with
     * activeCount set to list.size, and each child is Active if it equals any list entry. Example:
     * two meal tags active gives activeCount 2 and exactly those two children Active. Duplicates
     * in the list also count toward activeCount.
     */
    private fun <T : Filter.FilterOption> filterNestedOption(
        list: List<Filter.FilterOption>,
        option: FilterState.BaseOption.NestedOption<T>,
        allTags: List<FilterState.BaseOption.Option<T>>,
    ) = if (list.isEmpty()) {
        option
    } else {
        option.copy(
            status = FilterState.Status.Active,
            uiState = option.uiState.copy(
                activeCount = list.size
            ),
            options = allTags.map { baseOption ->
                if (list.isNotEmpty() && list.any { filterOption -> baseOption.filterOption == filterOption }) {
                    baseOption.copy(
                        status = FilterState.Status.Active
                    )
                } else {
                    baseOption.copy(
                        status = FilterState.Status.InActive,
                    )
                }
            },
        )
    }

    /**
     * One child per MealTag entry, in enum order, mirroring activityTags.
     */
    private fun mealTags(): List<FilterState.BaseOption.Option<Filter.FilterOption.Meal>> {
        return MealTag.entries.map {
            defaultFilterOption(
                Filter.FilterOption.Meal(
                    it
                )
            )
        }
    }

    /**
     * Rebuilds every field from the templates on each call, so the result depends only on the
     * given filter. Notes have no template: each Note becomes an Active option labelled with its
     * value and given -1 as its icon.
     */
    private fun toFilterState(filter: Filter): FilterState {
        return FilterState(
            notes = filter.activeOptions.filterIsInstance(Filter.FilterOption.Note::class.java)
                .map {
                    FilterState.BaseOption.Option(
                        FilterState.Status.Active,
                        FilterState.UIState(it.value, -1),
                        it,
                    )
                },
            currentLocation = filter.activeOptions
                .filterIsInstance(Filter.FilterOption.CurrentLocation::class.java).singleOrNull()
                ?.let {
                    // CurrentLocation and CurrentTime have no disable rule. They are Active only
                    // when exactly one instance is present; otherwise they keep the template.
                    currentLocation.copy(
                        status = FilterState.Status.Active,
                        filterOption = it
                    )
                } ?: currentLocation,
            currentTime = filter.activeOptions
                .filterIsInstance(Filter.FilterOption.CurrentTime::class.java).singleOrNull()?.let {
                    currentTime.copy(
                        status = FilterState.Status.Active,
                        filterOption = it
                    )
                } ?: currentTime,
            hypo = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.Hypo::class.java),
                hypo
            ) {
                // Hypo, Hyper and TargetRange exclude one another: each is Disabled while either
                // of the other two is active. Ketones, weight, blood pressure and HbA1c pass no
                // callback, so without a match they keep the template unchanged.
                noHyperOrTargetRange(filter)
            },
            hyper = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.Hyper::class.java),
                hyper
            ) {
                noHypoOrTargetRange(filter)
            },
            ketones = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.Ketones::class.java),
                ketones
            ),
            weight = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.Weight::class.java),
                weight
            ),
            bloodPressure = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.BloodPressure::class.java),
                bloodPressure
            ),
            hbA1c = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.HbA1c::class.java),
                hbA1c
            ),
            targetRange = filterOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.TargetRange::class.java),
                targetRange
            ) {
                noHypoOrHyper(filter)
            },
            mealTags = filterNestedOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.Meal::class.java),
                mealTag,
                mealTag.options,
            ),
            activityTags = filterNestedOption(
                filter.activeOptions.filterIsInstance(Filter.FilterOption.Activity::class.java),
                activityTag,
                activityTag.options,
            )
        )
    }

    /**
     * Each helper is true when neither of its two option kinds is active. With an empty filter all
     * three are true, so no option starts Disabled.
     */
    private fun noHyperOrTargetRange(filter: Filter) = !filter.activeOptions.any {
        it is Filter.FilterOption.Hyper || it is Filter.FilterOption.TargetRange
    }

    private fun noHypoOrTargetRange(filter: Filter) = !filter.activeOptions.any {
        it is Filter.FilterOption.Hypo || it is Filter.FilterOption.TargetRange
    }

    private fun noHypoOrHyper(filter: Filter) = !filter.activeOptions.any {
        it is Filter.FilterOption.Hypo || it is Filter.FilterOption.Hyper
    }
}
