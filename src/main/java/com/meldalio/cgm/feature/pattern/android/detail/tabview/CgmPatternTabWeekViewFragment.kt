/*
 * Shows the week view of a pattern's detail tab by binding slices of the shared view model's state
 * to the adapters supplied by the base fragment: reminder, possible causes, graph, calendar and
 * subtitle. Each bind method starts its own flow in the given coroutine scope and ignores any
 * state that is not a CompositeState. Most bindings use distinctUntilChanged, so an adapter is
 * updated only when its slice changes. The calendar binding writes each new config back into
 * calendarConfig, and range selections later send that stored config to the view model. Calendar
 * and graph events become view model actions tagged for the week view.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.Action
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState
import com.meldalio.cgm.feature.pattern.android.detail.layout.CalendarViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.GraphViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData
import com.meldalio.cgm.feature.pattern.android.detail.layout.PossibleCauseTitleAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.SubtitleViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseListAdapter
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarMode
import com.meldalio.ui.components.calendar.DateSelection
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class CgmPatternTabWeekViewFragment : CgmPatternTabViewFragment() {

    /**
     * Starts in week mode and is replaced each time the calendar binding emits, so it holds the
     * latest marked days, colour and selection.
     */
    override var calendarConfig: CalendarConfig = CalendarConfig(
        calendarMode = CalendarMode.WEEK,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        Injectors.get<PatternsInjector>(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun CoroutineScope.bindState(
        adapter: ConcatAdapter,
    ) {
        // Null reminderData is dropped, so a null leaves the last reminder on screen instead of
        // clearing it.
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .mapNotNull { it.reminderData }
            .distinctUntilChanged()
            .onEach { updateReminderView(it) }
            .launchIn(this)
        // Not filtered for null or empty, so an empty list still reaches updatePossibleCausesList
        // and removes the section.
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .map { it.possibleCauses }
            .distinctUntilChanged()
            .onEach { updatePossibleCausesList(it, adapter) }
            .launchIn(this)
    }

    private fun updateReminderView(reminderData: PatternViewItemData.ReminderData) {
        reminderViewAdapter.setItem(reminderData)
    }

    private fun updatePossibleCausesList(
        list: List<PossibleCauseExplanation>,
        adapter: ConcatAdapter,
    ) {
        // Old title and list adapters are removed first, so a new emission never shows two
        // sections at once.
        adapter.adapters
            .filter { it is PossibleCauseTitleAdapter || it is PossibleCauseListAdapter }
            .forEach { adapter.removeAdapter(it) }
        // For example, three causes add a title and a list at the end of the concat adapter; a
        // later empty list removes both and adds nothing.
        if (list.isNotEmpty()) {
            adapter.addAdapter(PossibleCauseTitleAdapter())
            adapter.addAdapter(PossibleCauseListAdapter(list) { args.onPossibleCausesExplanationClicked(it) })
        }
    }

    override fun CoroutineScope.bindGraphView(
        graphAdapter: GraphViewAdapter,
    ) {
        // There is no distinctUntilChanged here, so each state that passes debounceLoading, which
        // is keyed on weekState.isLoading, rebuilds the graph data.
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .debounceLoading { it.weekState.isLoading }
            .onEach { state ->
                binding.root.post {
                    graphAdapter.setItem(
                        PatternViewItemData.GraphData(
                            viewPort = state.graphConfiguration.viewPort,
                            hourLines = state.graphConfiguration.hourLines,
                            limitLines = state.graphConfiguration.limitLines,
                            targetRangeSection = state.graphConfiguration.targetRangeSection,
                            cgmCurves = state.weekState.cgmCurves,
                            outOfBoundsIndicators = state.weekState.outOfBoundsIndicators,
                            minimumGraphMargins = state.graphConfiguration.minimumGraphMargins,
                            isLoading = state.weekState.isLoading,
                        ),
                    )
                }
            }
            .launchIn(this)
    }

    override fun CoroutineScope.bindCalendarView(
        calendarAdapter: CalendarViewAdapter,
    ) {
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .map {
                // Only colour, occurrences and focused day trigger a recalculation, compared
                // through the Triple's equality.
                Triple(
                    it.patternColor,
                    it.occurrences,
                    it.focusedDay,
                )
            }
            .distinctUntilChanged()
            .map {
                val patternColor = it.first
                val occurrences = it.second
                val focusedDay = it.third

                // The copy starts from the stored config, so earlier settings carry over. minDay
                // and maxDay are the first and last list entries, so for occurrences [d1, d5, d9]
                // the selectable span is d1 to d9 whatever the list order.
                calendarConfig.copy(
                    markedDays = occurrences.toSet(),
                    markedDayBackgroundColor = patternColor,
                ).copy(
                    dateSelection = DateSelection(
                        selectedDay = focusedDay,
                        minDay = occurrences.first(),
                        maxDay = occurrences.last(),
                    ),
                ).also { config ->
                    calendarConfig = config
                }
            }
            .onEach { config ->
                calendarAdapter.setItem(PatternViewItemData.CalendarData(config))
            }
            .launchIn(this)
    }

    override fun CoroutineScope.bindSubtitleView(
        subtitleAdapter: SubtitleViewAdapter,
    ) {
        // Only a change in the week subtitle updates the subtitle adapter.
        viewModel.getState().filterIsInstance<UIState.CompositeState>()
            .map { it.weekState.subtitle }
            .distinctUntilChanged()
            .onEach { newSubtitle ->
                subtitleAdapter.setItem(PatternViewItemData.SubtitleData(newSubtitle))
            }
            .launchIn(this)
    }

    override fun onCalendarDayRangeChanged(dayRange: DayRange) {
        // Sends the stored calendarConfig, so the view model gets the config from the calendar
        // binding's last emission.
        viewModel.dispatch(
            Action.SelectRange(
                dayRange = dayRange,
                patternViewMode = PatternViewMode.WEEK,
                calendarConfig = calendarConfig,
            )
        )
    }

    override fun onCalendarDaySelected(day: LocalDate) {
        super.onCalendarDaySelected(day)

        // After the base class handles the day, the view model is asked to move to tab position 0
        // with a smooth scroll.
        viewModel.dispatch(
            Action.SelectTab(
                position = 0,
                smoothScroll = true,
            ),
        )
    }

    override fun onGraphRatiosUpdated(ratios: GraphRatios) {
        // Graph ratios are forwarded as a week-specific action.
        viewModel.dispatch(Action.WeekGraphRatiosUpdated(ratios))
    }
}
