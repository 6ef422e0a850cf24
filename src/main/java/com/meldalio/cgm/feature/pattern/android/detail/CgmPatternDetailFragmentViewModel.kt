/*
 * Backs a detail screen for one glucose pattern with a single state store that holds day, week and
 * month graph views side by side. The store starts in LoadingState and becomes a CompositeState
 * when the first non-null pattern arrives from the pattern flow. After the store is built, three
 * state observers watch each view's focus and graph ratios and dispatch a load action once the
 * ratios are known and on each later change of either. Each load reducer marks its view as loading
 * and queues an effect that fetches CGM curves and out-of-bounds indicators, then dispatches an
 * update action. That update is dropped if the view's focus has moved on in the meantime.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase
import com.meldalio.cgm.feature.pattern.android.Track
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.android.detail.data.CgmCurveData
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.PatternGraphConfiguration
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.detail.tabview.PatternViewMode
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderUseCase
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.Instant
import java.time.LocalDate
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Constructed with every use case it needs; the store below is built in a property initializer, so
 * all collaborators must be ready before construction finishes.
 */
class CgmPatternDetailFragmentViewModel internal constructor(
    viewModelScope: ViewModelScope,
    private val provideGraphConfiguration: ProvideGraphConfigurationUseCase,
    private val outOfBoundsIndicatorsUseCase: CgmOutOfBoundsIndicatorUseCase,
    private val loadCgmMeasurements: LoadCgmMeasurementsUseCase,
    private val generatePatternSubtitle: GeneratePatternSubtitleUseCase,
    private val updateCalendarRanges: UpdateCalendarRangesUseCase,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val argsProvider: DestinationArgsProvider<CgmPatternDetailFragment.Args>,
    private val getGraphMarkers: GetGraphMarkersUseCase,
    private val getPattern: GetPatternUseCase,
    private val setPatternReminderUseCase: SetPatternReminderUseCase,
) : ExternalEffectStoreViewModel<
    CgmPatternDetailFragmentViewModel.Action,
    CgmPatternDetailFragmentViewModel.UIState,
    CgmPatternDetailFragmentViewModel.ExternalEffect> {

    /**
     * Actions are matched by concrete class through reducerFor; some come from the screen, while
     * the load and update actions are dispatched from inside this class.
     */
    interface Action {
        /**
         * Leaves the state unchanged and only forwards an ExternalEffect.SelectTab with the same
         * values.
         */
        data class SelectTab(val position: Int, val smoothScroll: Boolean = true) : Action
        /**
         * Dispatched by the day-state observer whenever the day view's focused day or graph ratios
         * change.
         */
        data class LoadDataForDayView(
            val graphRatios: GraphRatios,
            val logEntryRange: ClosedRange<Instant>?,
            val selectedDay: LocalDate
        ) : Action

        /**
         * Dispatched by the week-state observer; focusedDays is used both for loading and, later,
         * to detect stale results.
         */
        data class LoadDataForWeekView(
            val focusedDays: Set<LocalDate>,
            val graphRatios: GraphRatios
        ) : Action

        data class LoadDataForMonthView(
            val focusedDays: Set<LocalDate>,
            val graphRatios: GraphRatios
        ) : Action

        /**
         * Carries a finished day load back into the store; it is applied only if selectedDay is
         * still the focused day.
         */
        data class UpdateDayViewState(
            val selectedDay: LocalDate,
            val cgmCurves: Map<LocalDate, CgmCurveData>,
            val outOfBoundsIndicators: Collection<ScatterDataSet>,
            val logEntryRange: ClosedRange<Instant>,
            val markers: List<ScatterDataSet>
        ) : Action

        /**
         * Finished week load; dropped if the week view's focusedDays changed while loading.
         */
        data class UpdateWeekViewState(
            val focusedDays: Set<LocalDate>,
            val cgmCurves: Map<LocalDate, CgmCurveData>,
            val outOfBoundsIndicators: Collection<ScatterDataSet>
        ) : Action

        /**
         * Finished month load; dropped if the month view's focusedDays changed while loading.
         */
        data class UpdateMonthViewState(
            val focusedDays: Set<LocalDate>,
            val cgmCurves: Map<LocalDate, CgmCurveData>,
            val outOfBoundsIndicators: Collection<ScatterDataSet>
        ) : Action

        /**
         * Setting a non-null ratio is what first lets the day observer start a load, because the
         * observers skip states whose graphRatios is null.
         */
        data class DayGraphRatiosUpdated(val ratio: GraphRatios) : Action
        data class WeekGraphRatiosUpdated(val ratio: GraphRatios) : Action
        data class MonthGraphRatiosUpdated(val ratio: GraphRatios) : Action

        /**
         * Changes only the day view's focus; the week and month views keep their focused days.
         */
        data class SelectDay(val selectedDay: LocalDate) : Action
        /**
         * Recomputes the focus of all three views at once through UpdateCalendarRangesUseCase.
         */
        data class SelectRange(
            val dayRange: DayRange,
            val patternViewMode: PatternViewMode,
            val calendarConfig: CalendarConfig
        ) : Action

        /**
         * A null pattern sends the screen back home and leaves the state as it was.
         */
        data class OnPatternUpdate(val pattern: Pattern?) : Action
        /**
         * Has an effect only when the current state is a CompositeState that already has
         * reminderData.
         */
        data class UpdateReminderInProgress(val isInProgress: Boolean) : Action
    }

    /**
     * LoadingState holds until the first non-null pattern; most reducers throw if they run while
     * it is still the state.
     */
    sealed interface UIState {
        data object LoadingState : UIState

        /**
         * Keeps all three views at once, so each view's focus, ratios and loaded data survive
         * switching between tabs.
         */
        data class CompositeState(
            val pattern: Pattern,
            val gcDisplayUnit: GlucoseConcentrationUnit,
            val occurrences: List<LocalDate>,
            val graphConfiguration: PatternGraphConfiguration,

            val patternColor: Int,
            val possibleCauses: List<PossibleCauseExplanation>,

            // data per view
            val dayState: ViewState.DayViewState,
            val weekState: ViewState.WeekViewState,
            val monthState: ViewState.MonthViewState,

            val reminderData: PatternViewItemData.ReminderData? = null
        ) : UIState {
            /**
             * Reads through to the day view, so changing dayState.focusedDay is the only way to
             * move it.
             */
            val focusedDay: LocalDate
                get() = dayState.focusedDay
        }
    }

    /**
     * Common shape read by the UI for each tab; each load reducer resets it, and each update
     * reducer fills it in.
     */
    sealed interface ViewState {
        val subtitle: List<GeneratePatternSubtitleUseCase.Subtitle>
        /**
         * Null until the view reports its size; while null, no load is started for that view.
         */
        val graphRatios: GraphRatios?
        val focusedDays: Set<LocalDate>
        /**
         * Starts true because a view has no data until its first load finishes.
         */
        val isLoading: Boolean
        /**
         * Built from the values of the loaded per-day map, so there is one LineDataSet for each
         * day that was loaded.
         */
        val cgmCurves: Set<LineDataSet>
        val outOfBoundsIndicators: Collection<ScatterDataSet>

        data class DayViewState(
            override val subtitle: List<GeneratePatternSubtitleUseCase.Subtitle>,
            val focusedDay: LocalDate,
            override val graphRatios: GraphRatios? = null,
            override val isLoading: Boolean = true,
            override val cgmCurves: Set<LineDataSet> = emptySet(),
            override val outOfBoundsIndicators: Collection<ScatterDataSet> = emptyList(),
            val logEntryRange: ClosedRange<Instant>? = null,
            val markers: List<ScatterDataSet> = emptyList()
        ) : ViewState {
            // Declared in the body, so copy(focusedDay = …) reruns this initializer and keeps it
            // in step; it is not one of the data-class constructor properties, so it takes no part
            // in equals or copy arguments.
            override val focusedDays: Set<LocalDate> = setOf(focusedDay)
        }

        data class WeekViewState(
            override val subtitle: List<GeneratePatternSubtitleUseCase.Subtitle>,
            override val focusedDays: Set<LocalDate>,
            override val graphRatios: GraphRatios? = null,
            override val isLoading: Boolean = true,
            override val cgmCurves: Set<LineDataSet> = emptySet(),
            override val outOfBoundsIndicators: Collection<ScatterDataSet> = emptyList(),
        ) : ViewState

        data class MonthViewState(
            override val subtitle: List<GeneratePatternSubtitleUseCase.Subtitle>,
            override val focusedDays: Set<LocalDate>,
            override val graphRatios: GraphRatios? = null,
            override val isLoading: Boolean = true,
            override val cgmCurves: Set<LineDataSet> = emptySet(),
            override val outOfBoundsIndicators: Collection<ScatterDataSet> = emptyList(),
        ) : ViewState
    }

    /**
     * One-off events for the fragment that are not kept in state.
     */
    sealed interface ExternalEffect {
        data class SelectTab(val position: Int, val smoothScroll: Boolean = true) : ExternalEffect
    }

    /**
     * Read from argsProvider on each access rather than cached.
     */
    private val args: CgmPatternDetailFragment.Args
        get() = argsProvider.get()

    /**
     * Built around the initial LoadingState; all reducers below receive the previous state and the
     * action that triggered them.
     */
    override val store: ExternalEffectStore<Action, UIState, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, UIState, ExternalEffect>(UIState.LoadingState).run {
            // Must come before doAfterBuild runs, because the observers there launch in
            // requireEffectScope().
            effectScope(viewModelScope)

            // Each emission of the pattern flow for the screen's pattern ID becomes an
            // OnPatternUpdate, so later pattern changes also rebuild the state.
            dispatchAll(getPattern(args.patternId).map { Action.OnPatternUpdate(it) })

            val isSetPatternReminderInProgress = setPatternReminderUseCase.isInProgress
            // Mirrors the reminder use case's in-progress flag into the state through
            // UpdateReminderInProgress.
            dispatchAll(isSetPatternReminderInProgress.map { Action.UpdateReminderInProgress(it) })

            // Reload the graph data of each view whenever its focused days or graph ratios change
            doAfterBuild {
                // The distinct step compares only focusedDay and graphRatios, so the load
                // reducer's own change to isLoading and cgmCurves does not set off another load.
                // For example, ratios going from null to R start one load; a later update that
                // only clears isLoading starts none.
                store.state
                    .filterIsInstance<UIState.CompositeState>()
                    .map { it.dayState }
                    .filter { it.graphRatios != null }
                    .distinct(ViewState.DayViewState::focusedDay, ViewState.DayViewState::graphRatios)
                    .onEach { dayState ->
                        this@CgmPatternDetailFragmentViewModel.dispatch(
                            Action.LoadDataForDayView(
                                dayState.graphRatios!!,
                                dayState.logEntryRange,
                                dayState.focusedDay
                            )
                        )
                    }
                    .launchIn(requireEffectScope())
                // Same pattern for the week view, keyed on the whole focusedDays set plus the
                // ratios.
                store.state
                    .filterIsInstance<UIState.CompositeState>()
                    .map { it.weekState }
                    .filter { it.graphRatios != null }
                    .distinct(ViewState.WeekViewState::focusedDays, ViewState.WeekViewState::graphRatios)
                    .onEach { weekState ->
                        this@CgmPatternDetailFragmentViewModel.dispatch(
                            Action.LoadDataForWeekView(weekState.focusedDays, weekState.graphRatios!!)
                        )
                    }
                    .launchIn(requireEffectScope())
                // Same pattern for the month view, keyed on focusedDays plus the ratios.
                store.state
                    .filterIsInstance<UIState.CompositeState>()
                    .map { it.monthState }
                    .filter { it.graphRatios != null }
                    .distinct(ViewState.MonthViewState::focusedDays, ViewState.MonthViewState::graphRatios)
                    .onEach { monthState ->
                        this@CgmPatternDetailFragmentViewModel.dispatch(
                            Action.LoadDataForMonthView(monthState.focusedDays, monthState.graphRatios!!)
                        )
                    }
                    .launchIn(requireEffectScope())
            }

            // Works in any state, including LoadingState, because it never inspects or replaces
            // the state.
            reducerFor<Action.SelectTab> {
                externalEffect(ExternalEffect.SelectTab(action.position, action.smoothScroll))
                previousState
            }

            // Throws if called before a pattern has loaded; tracking fires even when the same day
            // is selected again.
            reducerFor<Action.SelectDay> {
                // Shadows previousState with a smart-cast copy so copy() is available.
                val previousState = requireIs<UIState.CompositeState>(previousState)
                trackDaySelected()

                val selectedDay = action.selectedDay
                previousState.copy(
                    dayState = previousState.dayState.copy(focusedDay = selectedDay)
                )
            }

            // Returns a cleared, loading day view straight away; the data arrives later through
            // UpdateDayViewState once the queued effect finishes.
            reducerFor<Action.LoadDataForDayView> {
                val selectedDay = action.selectedDay
                val graphRatios = action.graphRatios
                val previousState = requireIs<UIState.CompositeState>(previousState)
                val pattern = previousState.pattern

                loadData(
                    graphRatios,
                    setOf(selectedDay),
                    previousState
                ) { cgmCurves, outOfBoundsIndicators ->
                    val logEntryRange = requireNotNull(cgmCurves[selectedDay]?.timeRange)
                    // Markers are placed using the same time range that is stored as
                    // logEntryRange.
                    val graphMarkers = getGraphMarkers(logEntryRange, graphRatios, pattern)
                    this@CgmPatternDetailFragmentViewModel.dispatch(
                        Action.UpdateDayViewState(
                            selectedDay,
                            cgmCurves,
                            outOfBoundsIndicators,
                            logEntryRange,
                            graphMarkers
                        )
                    )
                }
                // Keeps focusedDay and graphRatios unchanged, so the day observer sees no change
                // and does not reload.
                previousState.copy(
                    dayState = previousState.dayState.copy(
                        subtitle = emptyList(),
                        isLoading = true,
                        cgmCurves = emptySet(),
                        outOfBoundsIndicators = emptyList(),
                        markers = emptyList()
                    )
                )
            }

            // Same flow as the day load, but without markers or a log entry range.
            reducerFor<Action.LoadDataForWeekView> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                loadData(
                    action.graphRatios,
                    action.focusedDays,
                    previousState
                ) { cgmCurves, outOfBoundsIndicators ->
                    this@CgmPatternDetailFragmentViewModel.dispatch(
                        Action.UpdateWeekViewState(action.focusedDays, cgmCurves, outOfBoundsIndicators)
                    )
                }
                // Clears the week view's data while it loads; its focus and ratios stay as they
                // are.
                previousState.copy(
                    weekState = previousState.weekState.copy(
                        subtitle = emptyList(),
                        isLoading = true,
                        cgmCurves = emptySet(),
                        outOfBoundsIndicators = emptyList()
                    )
                )
            }

            // Same flow as the week load, but for the month view.
            reducerFor<Action.LoadDataForMonthView> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                loadData(
                    action.graphRatios,
                    action.focusedDays,
                    previousState
                ) { cgmCurves, outOfBoundsIndicators ->
                    this@CgmPatternDetailFragmentViewModel.dispatch(
                        Action.UpdateMonthViewState(action.focusedDays, cgmCurves, outOfBoundsIndicators)
                    )
                }
                // Clears the month view's data while it loads; its focus and ratios stay as they
                // are.
                previousState.copy(
                    monthState = previousState.monthState.copy(
                        subtitle = emptyList(),
                        isLoading = true,
                        cgmCurves = emptySet(),
                        outOfBoundsIndicators = emptyList()
                    )
                )
            }

            // Applies a finished day load: converts each CgmCurveData to its curve and builds a
            // subtitle for the selected day.
            reducerFor<Action.UpdateDayViewState> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                val pattern = previousState.pattern

                val cgmCurvesData = action.cgmCurves
                val cgmCurveMap = cgmCurvesData.mapValues { it.value.cgmCurve }
                val outOfBoundsIndicators = action.outOfBoundsIndicators
                val logEntryRange = action.logEntryRange
                val markers = action.markers

                // Stale-result guard. If day A is loading and the user picks day B, B's selection
                // changes focusedDay, and A's late result fails this check and is discarded.
                if (previousState.dayState.focusedDay != action.selectedDay) return@reducerFor previousState
                // Only here does isLoading become false for the day view.
                previousState.copy(
                    dayState = previousState.dayState.copy(
                        subtitle = generatePatternSubtitle.getSubtitleForDay(
                            previousState.occurrences,
                            action.selectedDay,
                            cgmCurveMap,
                            pattern.description,
                            pattern.isCurrent
                        ),
                        isLoading = false,
                        cgmCurves = cgmCurveMap.values.toSet(),
                        outOfBoundsIndicators = outOfBoundsIndicators,
                        logEntryRange = logEntryRange,
                        markers = markers
                    )
                )
            }

            // Applies a finished week load and builds a period subtitle from the focused days.
            reducerFor<Action.UpdateWeekViewState> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                val pattern = previousState.pattern

                val cgmCurvesData = action.cgmCurves
                val cgmCurveMap = cgmCurvesData.mapValues { it.value.cgmCurve }
                val outOfBoundsIndicators = action.outOfBoundsIndicators

                // Compares whole sets, so a result for any other week, even one that overlaps, is
                // discarded.
                if (previousState.weekState.focusedDays != action.focusedDays) return@reducerFor previousState
                previousState.copy(
                    weekState = previousState.weekState.copy(
                        subtitle = generatePatternSubtitle.getSubtitleForPeriod(
                            action.focusedDays,
                            cgmCurveMap,
                            pattern.description,
                            pattern.isCurrent
                        ),
                        isLoading = false,
                        cgmCurves = cgmCurveMap.values.toSet(),
                        outOfBoundsIndicators = outOfBoundsIndicators
                    )
                )
            }

            // Applies a finished month load in the same way as the week load.
            reducerFor<Action.UpdateMonthViewState> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                val pattern = previousState.pattern

                val cgmCurvesData = action.cgmCurves
                val cgmCurveMap = cgmCurvesData.mapValues { it.value.cgmCurve }
                val outOfBoundsIndicators = action.outOfBoundsIndicators

                // Compares whole sets, so a result for any other month is discarded.
                if (previousState.monthState.focusedDays != action.focusedDays) return@reducerFor previousState
                previousState.copy(
                    monthState = previousState.monthState.copy(
                        subtitle = generatePatternSubtitle.getSubtitleForPeriod(
                            action.focusedDays,
                            cgmCurveMap,
                            pattern.description,
                            pattern.isCurrent
                        ),
                        isLoading = false,
                        cgmCurves = cgmCurveMap.values.toSet(),
                        outOfBoundsIndicators = outOfBoundsIndicators
                    )
                )
            }

            // Stores the day view's ratios; if they differ from the previous ratios, the day
            // observer then starts a load.
            reducerFor<Action.DayGraphRatiosUpdated> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                previousState.copy(
                    dayState = previousState.dayState.copy(graphRatios = action.ratio)
                )
            }

            // Stores the week view's ratios; a change starts a week load through the observer.
            reducerFor<Action.WeekGraphRatiosUpdated> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                previousState.copy(
                    weekState = previousState.weekState.copy(graphRatios = action.ratio)
                )
            }

            // Stores the month view's ratios; a change starts a month load through the observer.
            reducerFor<Action.MonthGraphRatiosUpdated> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                previousState.copy(
                    monthState = previousState.monthState.copy(graphRatios = action.ratio)
                )
            }

            // Tracks the move first, because tracking compares the old focus day with the new
            // range.
            reducerFor<Action.SelectRange> {
                val previousState = requireIs<UIState.CompositeState>(previousState)
                trackRangeChange(previousState, action)

                val newCalendarRange =
                    updateCalendarRanges(
                        action,
                        previousState.focusedDay,
                        previousState.weekState,
                        previousState.monthState,
                        previousState.occurrences
                    )

                // Updates all three focuses together, so each observer whose key changed starts
                // its own load.
                previousState.copy(
                    dayState = previousState.dayState.copy(focusedDay = newCalendarRange.focusDay),
                    weekState = previousState.weekState.copy(
                        focusedDays = newCalendarRange.occurrencesInWeek
                    ),
                    monthState = previousState.monthState.copy(
                        focusedDays = newCalendarRange.occurrencesInMonth
                    )
                )
            }

            // Works from LoadingState as well as CompositeState, because updateStateWithPattern
            // accepts either.
            reducerFor<Action.OnPatternUpdate> {
                val pattern = action.pattern
                if (pattern == null) {
                    // Leaves the state untouched; navigating away is handled through args.
                    args.fallbackToHome()
                    return@reducerFor previousState
                }

                // Rebuilds the composite state, keeping the existing per-view state when present.
                return@reducerFor previousState.updateStateWithPattern(pattern)
            }

            // Ignored in LoadingState; if the pattern has no reminder data, reminderData stays
            // null.
            reducerFor<Action.UpdateReminderInProgress> {
                val previousState = previousState
                when (previousState) {
                    is UIState.CompositeState -> previousState.copy(
                        reminderData = previousState.reminderData?.copy(
                            isInProgress = action.isInProgress
                        )
                    )
                    else -> previousState
                }
            }

            // Returns the configured store; the doAfterBuild observers start after this.
            build()
        }

    /**
     * Throws IllegalArgumentException naming the expected and actual state classes, so an action
     * that needs a loaded pattern fails loudly in LoadingState.
     */
    private inline fun <reified T : UIState> requireIs(value: UIState): T {
        require(value is T) { "Expected ${T::class.simpleName}, got ${value::class.simpleName}" }
        return value
    }

    /**
     * Called on the current state: from LoadingState it creates fresh views focused on the
     * earliest occurrence; from a CompositeState it keeps the existing day, week and month views.
     */
    private fun UIState.updateStateWithPattern(pattern: Pattern): UIState.CompositeState {
        // Only glucose occurrences count; any other kinds are left out of the dates and of the
        // initial focus.
        val occurrences = pattern.occurrences.filterIsInstance<PatternOccurrence.Glucose>()
        // A pattern without glucose occurrences throws here, inside the OnPatternUpdate reducer.
        require(occurrences.isNotEmpty()) { "Occurrences should never be empty, a pattern needs to have occurrences." }

        val defaultSubtitle = generatePatternSubtitle.getDefaultSubtitle(
            pattern.description,
            pattern.isCurrent
        )

        // Sorted so that first() is the earliest date; for example, occurrences on the 12th and
        // 3rd give [3rd, 12th] and focus on the 3rd.
        val occurrencesDates = occurrences
            .sortedBy { it.date }
            .map { it.date }

        val determineFocusDate = occurrencesDates.first()
        // Null in LoadingState, which makes every field below fall back to its default.
        val state = this as? UIState.CompositeState
        val gcDisplayUnit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
        // The graph configuration is rebuilt on every pattern update, using the current display
        // unit and the largest marker size.
        val graphConfiguration = provideGraphConfiguration(pattern, gcDisplayUnit, getGraphMarkers.maximumMarkerSize)

        // Existing views are reused as they are, so a pattern update does not by itself change any
        // view's focus or ratios and so starts no reload; the reminder's in-progress flag is
        // carried over from the previous state, or false otherwise.
        val newState = UIState.CompositeState(
            pattern = pattern,
            gcDisplayUnit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit,
            occurrences = occurrencesDates,
            graphConfiguration = graphConfiguration,
            patternColor = pattern.color.patternColor,
            possibleCauses = pattern.possibleCauses,
            dayState = state?.dayState
                ?: ViewState.DayViewState(
                    subtitle = defaultSubtitle,
                    focusedDay = determineFocusDate
                ),
            weekState = state?.weekState
                ?: ViewState.WeekViewState(
                    subtitle = defaultSubtitle,
                    focusedDays = setOf(determineFocusDate)
                ),
            monthState = state?.monthState
                ?: ViewState.MonthViewState(
                    subtitle = defaultSubtitle,
                    focusedDays = setOf(determineFocusDate)
                ),
            reminderData = pattern.reminderData?.let { data ->
                PatternViewItemData.ReminderData(
                    isReminderSet = data.isReminderSet,
                    scheduledTimestamp = data.scheduledTimestamp,
                    repeatDays = data.repeatDays,
                    isInProgress = state?.reminderData?.isInProgress ?: false
                )
            }
        )

        // A CompositeState is always returned, whatever the receiver's type.
        return newState
    }

    // Emits only when at least one of the given properties changed
    private fun <T> Flow<T>.distinct(vararg selectors: KProperty1<T, *>): Flow<T> =
        distinctUntilChanged { a, b ->
            selectors.all { it.get(a) == it.get(b) }
        }

    /**
     * True when the date lies strictly before the range's first day.
     */
    private fun LocalDate.before(dayRange: DayRange) = isBefore(dayRange.startDay)
    /**
     * True when the date lies strictly after the range's last day.
     */
    private fun LocalDate.after(dayRange: DayRange) = isAfter(dayRange.endDay)

    /**
     * Shared loading step for all three views; it only queues work, and onResult runs later inside
     * the effect.
     */
    private fun <A> ReductionScope<*, A, *, *>.loadData(
        graphRatios: GraphRatios,
        focusedDays: Collection<LocalDate>,
        previousState: UIState.CompositeState,
        onResult: suspend (Map<LocalDate, CgmCurveData>, List<ScatterDataSet>) -> Unit
    ) {
        // Read from the current graph configuration so the indicators match the view's y-axis
        // ceiling.
        val yMax = previousState.graphConfiguration.viewPort.yAxis.max
        val pattern = previousState.pattern

        // All three views queue under the same ID, so day, week and month loads share one queue.
        queuedEffect(CGM_DATA_EFFECT_ID) {
            // Returns a map from each loaded day to its curve data, which is used for both the
            // indicators and the caller's result.
            val cgmCurves = loadCgmMeasurements(focusedDays, pattern)
            // Builds indicators for each day's curve against yMax, then merges them into a single
            // flat list.
            val outOfBoundsIndicators = cgmCurves
                .mapValues { (_, measurementData) ->
                    outOfBoundsIndicatorsUseCase.invoke(
                        measurementData.cgmCurve, yMax, graphRatios
                    )
                }
                .values
                .flatten()

            // Hands the raw map and the merged list to the caller, which turns them into an update
            // action.
            onResult(cgmCurves, outOfBoundsIndicators)
        }
    }

    /**
     * Records a calendar date selection with the analytics tracker.
     */
    private fun trackDaySelected() {
        Track.CgmPatterns.calendarDateSelected()
    }

    /**
     * Logs forward or backward calendar movement by comparing the old focus day with the new
     * range.
     */
    private fun trackRangeChange(
        previousState: UIState.CompositeState,
        action: Action.SelectRange
    ) {
        val pivot = action.dayRange

        val oldFocusDay = previousState.focusedDay
        // A focus day inside the range, bounds included, matches neither branch, so nothing is
        // tracked.
        when {
            // The old focus was before the new range, so the calendar moved forward.
            oldFocusDay.before(pivot) -> Track.CgmPatterns.calendarForwardClicked()
            // The old focus was after the new range, so the calendar moved backward.
            oldFocusDay.after(pivot) -> Track.CgmPatterns.calendarBackwardClicked()
        }
    }

    companion object {
        /**
         * Public tab index for the day view.
         */
        const val DAY_VIEW_POSITION = 0
        /**
         * The single queue key used by loadData for every view.
         */
        private const val CGM_DATA_EFFECT_ID = "id_cgmDataEffect"
    }
}
