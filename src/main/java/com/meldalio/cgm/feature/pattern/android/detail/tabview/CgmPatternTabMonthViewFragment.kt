/*
 * Shows the month tab of a CGM pattern detail screen. Each bind function subscribes to the view
 * model's state, keeps only CompositeState, takes one slice and pushes it into its row adapter in
 * the caller's coroutine scope. The calendar config is mutable shared state: bindCalendarView
 * rebuilds it from the occurrences and the focused day, and onCalendarDayRangeChanged sends that
 * latest config back with SelectRange. Possible-cause rows are added to or removed from the shared
 * ConcatAdapter whenever their list changes. Injection in onCreate runs before super.onCreate.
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

class CgmPatternTabMonthViewFragment : CgmPatternTabViewFragment() {

    /**
     * These hold the possible-cause adapters now attached to the ConcatAdapter, or null when none
     * are shown, so they can be removed before a new list is added.
     */
    private var possibleCauseTitleAdapter: PossibleCauseTitleAdapter? = null
    private var possibleCauseListAdapter: PossibleCauseListAdapter? = null

    /**
     * Starts in MONTH mode with no marks. It is replaced on every calendar emission and read back
     * when a day range is dispatched.
     */
    override var calendarConfig: CalendarConfig =
        CalendarConfig(calendarMode = CalendarMode.MONTH)

    override fun CoroutineScope.bindState(
        adapter: ConcatAdapter,
    ) {
        // mapNotNull drops null reminder data, so the reminder row keeps its last value instead of
        // being cleared.
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .mapNotNull { it.reminderData }
            .distinctUntilChanged()
            .onEach {
                updateReminderView(it)
            }
            .launchIn(this)
        // This uses map rather than mapNotNull, so an empty list still arrives and removes the
        // existing cause rows.
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .map { it.possibleCauses }
            .distinctUntilChanged()
            .onEach {
                updatePossibleCausesList(it, adapter)
            }
            .launchIn(this)
    }

    override fun CoroutineScope.bindCalendarView(
        calendarAdapter: CalendarViewAdapter,
    ) {
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .map { Triple(it.patternColor, it.occurrences, it.focusedDay) }
            .distinctUntilChanged()
            .map { (patternColor, occurrences, focusedDay) ->
                // Highlight the occurrences first, then select the range they span
                val highlightedConfig = calendarConfig.copy(
                    markedDays = occurrences.toSet(),
                    markedDayBackgroundColor = patternColor,
                )
                // Example: with occurrences on days 3, 10 and 17 and focus on day 10, day 10 is
                // selected within days 3 to 17. With no occurrences, min and max both fall back to
                // the focused day. The first and last list elements are used as they stand.
                val config = highlightedConfig.copy(
                    dateSelection = DateSelection(
                        selectedDay = focusedDay,
                        minDay = occurrences.firstOrNull() ?: focusedDay,
                        maxDay = occurrences.lastOrNull() ?: focusedDay,
                    ),
                )
                // The built config is saved so a later SelectRange dispatch carries the current
                // marked days and selection.
                calendarConfig = config
                config
            }
            .onEach {
                calendarAdapter.setItem(PatternViewItemData.CalendarData(it))
            }
            .launchIn(this)
    }

    override fun CoroutineScope.bindSubtitleView(
        subtitleAdapter: SubtitleViewAdapter,
    ) {
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .map { it.monthState.subtitle }
            .distinctUntilChanged()
            .onEach {
                subtitleAdapter.setItem(PatternViewItemData.SubtitleData(it))
            }
            .launchIn(this)
    }

    override fun CoroutineScope.bindGraphView(
        graphAdapter: GraphViewAdapter,
    ) {
        // Emissions pass through debounceLoading keyed on monthState.isLoading before reaching the
        // graph.
        viewModel.getState()
            .filterIsInstance<UIState.CompositeState>()
            .debounceLoading { it.monthState.isLoading }
            .onEach {
                // post queues setItem on the root view's message queue, so it runs on the UI
                // thread after work already queued there.
                binding.root.post {
                    graphAdapter.setItem(
                        PatternViewItemData.GraphData(
                            viewPort = it.graphConfiguration.viewPort,
                            hourLines = it.graphConfiguration.hourLines,
                            limitLines = it.graphConfiguration.limitLines,
                            targetRangeSection = it.graphConfiguration.targetRangeSection,
                            cgmCurves = it.monthState.cgmCurves,
                            isLoading = it.monthState.isLoading,
                            outOfBoundsIndicators = it.monthState.outOfBoundsIndicators,
                            minimumGraphMargins = it.graphConfiguration.minimumGraphMargins,
                        )
                    )
                }
            }
            .launchIn(this)
    }

    override fun onCalendarDayRangeChanged(dayRange: DayRange) {
        // The current calendarConfig is sent along with the range, so the view model gets the
        // marks and selection last set by bindCalendarView.
        viewModel.dispatch(
            Action.SelectRange(
                dayRange = dayRange,
                patternViewMode = PatternViewMode.MONTH,
                calendarConfig = calendarConfig,
            )
        )
    }

    override fun onCalendarDaySelected(day: LocalDate) {
        // The base class handles the day first. Then the view model is asked to move to tab
        // position 0 with smooth scrolling.
        super.onCalendarDaySelected(day)
        viewModel.dispatch(
            Action.SelectTab(
                position = 0,
                smoothScroll = true,
            )
        )
    }

    override fun onGraphRatiosUpdated(ratios: GraphRatios) {
        viewModel.dispatch(Action.MonthGraphRatiosUpdated(ratios))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as PatternsInjector).inject(this)
        // Injection happens first so the injected fields are set before the base class's onCreate
        // runs.
        super.onCreate(savedInstanceState)
    }

    /**
     * The old title and list adapters are always detached first, so cause rows never pile up. New
     * ones are appended only for a non-empty list, title before list, so the title sits above the
     * causes at the end of the ConcatAdapter.
     */
    private fun updatePossibleCausesList(list: List<PossibleCauseExplanation>, patternsRecyclerViewAdapter: ConcatAdapter) {
        possibleCauseTitleAdapter?.let { patternsRecyclerViewAdapter.removeAdapter(it) }
        possibleCauseListAdapter?.let { patternsRecyclerViewAdapter.removeAdapter(it) }
        possibleCauseTitleAdapter = null
        possibleCauseListAdapter = null
        // On an empty list both fields stay null, and the next update has nothing to remove.
        if (list.isNotEmpty()) {
            val titleAdapter = PossibleCauseTitleAdapter()
            val listAdapter = PossibleCauseListAdapter(
                content = list,
                onPossibleCauseClicked = { args.onPossibleCausesExplanationClicked(it) },
            )
            patternsRecyclerViewAdapter.addAdapter(titleAdapter)
            patternsRecyclerViewAdapter.addAdapter(listAdapter)
            possibleCauseTitleAdapter = titleAdapter
            possibleCauseListAdapter = listAdapter
        }
    }

    private fun updateReminderView(pattern: PatternViewItemData.ReminderData) {
        // Each distinct non-null reminder value replaces the item in the reminder row's adapter.
        reminderViewAdapter.setItem(pattern)
    }
}
