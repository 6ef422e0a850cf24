/*
 * Feeds the day tab of a pattern detail screen from the shared view model state. Each bind method
 * filters that state to CompositeState, derives one slice of it and pushes the slice into the
 * calendar, graph, subtitle or log-entry adapter, collecting in the scope it is called on. The
 * calendarConfig field is shared: bindCalendarView rewrites it on every new pattern snapshot, and
 * onCalendarDayRangeChanged sends it back with the user's range. User input returns to the view
 * model only through dispatched actions.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel
import com.meldalio.cgm.feature.pattern.android.detail.layout.CalendarViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.GraphViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData
import com.meldalio.cgm.feature.pattern.android.detail.layout.SubtitleViewAdapter
import com.meldalio.time.core.extensions.withZoneOffsetInSeconds
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarMode
import com.meldalio.ui.components.calendar.DateSelection
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmPatternTabDayViewFragment : CgmPatternTabViewFragment() {

    @Inject
    lateinit var logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory
    /**
     * Created on first access, so the factory must already be injected by then; the wrapper is
     * tied to the fragment's lifecycleScope.
     */
    private val logEntryAdapterWrapper: LogEntryAdapterWrapper by lazy {
        logEntryAdapterWrapperFactory.createAdapterWrapper(lifecycleScope)
    }

    /**
     * Starts in week mode and is then replaced by copies, so it always holds the config most
     * recently given to the calendar.
     */
    override var calendarConfig: CalendarConfig = CalendarConfig(
        calendarMode = CalendarMode.WEEK
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PatternsInjector).inject(this)
        // Injection runs before super.onCreate so injected fields are set before any base-class
        // setup reads them.
        super.onCreate(savedInstanceState)
    }

    override fun CoroutineScope.bindCalendarView(calendarAdapter: CalendarViewAdapter) {
        // The Triple plus distinctUntilChanged rebuilds the calendar only when color, occurrences
        // or focused day differ, not on graph or loading changes.
        viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()
            .map { Triple(it.patternColor, it.occurrences, it.focusedDay) }
            .distinctUntilChanged()
            .map { (patternColorValue, occurrences, focusedDay) ->
                val activeDays = occurrences.toSet()
                // The first and last occurrences serve as the selectable bounds; with no
                // occurrences both fall back to focusedDay, e.g. focused day D gives minDay =
                // maxDay = D.
                val startDate = occurrences.firstOrNull()
                val endDate = occurrences.lastOrNull()
                // Stored back into the field, not just emitted, so a later range selection
                // dispatches this latest config.
                calendarConfig = calendarConfig.copy(
                    dateSelection = DateSelection(
                        selectedDay = focusedDay,
                        minDay = startDate ?: focusedDay,
                        maxDay = endDate ?: focusedDay
                    ),
                    markedDays = activeDays,
                    markedDayBackgroundColor = patternColorValue,
                )
                // Returns the updated field so onEach can wrap it in CalendarData.
                calendarConfig
            }
            .onEach { calendarAdapter.setItem(PatternViewItemData.CalendarData(it)) }
            .launchIn(this)
    }

    override fun CoroutineScope.bindGraphView(graphAdapter: GraphViewAdapter) {
        // Unlike the other bindings there is no distinctUntilChanged, so every CompositeState that
        // passes debounceLoading triggers a graph update.
        viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()
            .debounceLoading { it.dayState.isLoading }
            .onEach { compositeState ->
                val dayState = compositeState.dayState
                // The adapter update is posted to the root view's queue rather than applied inline
                // in the collector.
                binding.root.post {
                    // Viewport, hour lines, limits, target range and margins come from the shared
                    // graph configuration, while curves, indicators, markers and the loading flag
                    // come from dayState.
                    graphAdapter.setItem(
                        PatternViewItemData.GraphData(
                            viewPort = compositeState.graphConfiguration.viewPort,
                            hourLines = compositeState.graphConfiguration.hourLines,
                            limitLines = compositeState.graphConfiguration.limitLines,
                            targetRangeSection = compositeState.graphConfiguration.targetRangeSection,
                            cgmCurves = dayState.cgmCurves,
                            outOfBoundsIndicators = dayState.outOfBoundsIndicators,
                            markers = dayState.markers,
                            minimumGraphMargins = compositeState.graphConfiguration.minimumGraphMargins,
                            isLoading = dayState.isLoading
                        )
                    )
                }
            }.launchIn(this)
    }

    override fun CoroutineScope.bindState(adapter: ConcatAdapter) {
        // Null ranges are dropped and repeats skipped, so log entries reload only when the day's
        // range actually changes.
        viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()
            .map { it.dayState.logEntryRange }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { logEntryRange ->
                logEntryAdapterWrapper.updateLogEntries(
                    from = logEntryRange.start.withZoneOffsetInSeconds(0),
                    to = logEntryRange.endInclusive.withZoneOffsetInSeconds(0),
                )
            }.launchIn(this)

        // The wrapper's adapter is appended to the concatenated list each time bindState runs.
        adapter.addAdapter(logEntryAdapterWrapper.adapter)
    }

    override fun CoroutineScope.bindSubtitleView(subtitleAdapter: SubtitleViewAdapter) {
        // The subtitle item is replaced only when the day subtitle text changes.
        viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()
            .map { it.dayState.subtitle }
            .distinctUntilChanged()
            .onEach { subtitleAdapter.setItem(PatternViewItemData.SubtitleData(it)) }
            .launchIn(this)
    }

    /**
     * Sends the picked range in DAY mode along with the current calendarConfig so the view model
     * sees the calendar's present state.
     */
    override fun onCalendarDayRangeChanged(dayRange: DayRange) {
        viewModel.dispatch(
            CgmPatternDetailFragmentViewModel.Action.SelectRange(dayRange, PatternViewMode.DAY, calendarConfig)
        )
    }

    /**
     * Forwards layout ratios reported by the graph so the view model can use them for the day
     * view.
     */
    override fun onGraphRatiosUpdated(ratios: GraphRatios) {
        viewModel.dispatch(CgmPatternDetailFragmentViewModel.Action.DayGraphRatiosUpdated(ratios))
    }
}
