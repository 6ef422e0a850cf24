/*
 * Shows one day of a glucose pattern as a list holding a calendar, a graph and a subtitle item,
 * fed from a shared view model. onCreate injects the view model and resource provider, then starts
 * bindState, which splits the view model's composite state into three flows that each replace one
 * adapter item only when their part changes. Calendar taps, range changes and graph sizing flow
 * back through the adapter's callbacks as view model actions.
 */
package com.meldalio.cgm.feature.pattern.android.detail.day

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternDetailDayBinding
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData
import com.meldalio.cgm.feature.pattern.android.detail.tabview.PatternViewMode
import com.meldalio.resources.tools.ResourceProvider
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
import kotlinx.coroutines.flow.onEach

class CgmPatternDetailDayViewFragment : CgmPatternDetailViewFragment(R.layout.cgm_fragment_pattern_detail_day) {

    private val binding by viewBinding(CgmFragmentPatternDetailDayBinding::bind)

    // Base calendar configuration; each state update is applied to a copy of it.
    private val calendarConfig =
        CalendarConfig(calendarMode = CalendarMode.WEEK)

    /**
     * Assigned in onViewCreated; every flow in bindState writes to it, so it must be set before
     * any of them emits, or reading the lateinit property fails.
     */
    private lateinit var adapter: PatternViewAdapter

    internal lateinit var resourceProvider: ResourceProvider

    internal lateinit var viewModel: RetainedViewModel<CgmPatternDetailFragmentViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first: nothing else in this class assigns resourceProvider or
        // viewModel, and both are read later in bindState and onViewCreated.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    PatternsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as PatternsInjector
            ).inject(this)

        // The flows in bindState are launched into the scope this helper supplies and end when
        // that scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view, tied to the view lifecycle's scope; the three
        // function references turn item events into view model actions.
        adapter = PatternViewAdapter(
            viewLifecycleOwner.lifecycleScope,
            resourceProvider,
            ::dispatchGraphRatios,
            ::dispatchSelectDay,
            ::dispatchSelectRange,
        )

        // binding.root is used as the list itself, so the decoration and adapter go on it
        // directly.
        binding.root.addItemDecoration(PatternMarginItemDecoration(binding.root.context))
        binding.root.adapter = adapter
    }

    private fun CoroutineScope.bindState() {
        // Only composite states drive this screen; other UI states are ignored.
        val compositeStates = viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()

        // Comparing the colour, occurrences and focused day before mapping means the calendar item
        // is rebuilt only when one of those three changes.
        compositeStates
            .map { Triple(it.patternColor, it.occurrences, it.focusedDay) }
            .distinctUntilChanged()
            .map { (patternColor, occurrences, selectedDay) ->
                val highlightDates = occurrences.toSet()
                // Example: occurrences [d1, d2, d3] with focused day d2 give DateSelection(d2, d1,
                // d3) and markedDays {d1, d2, d3}, with the first and last list entries taken as
                // the range bounds.
                calendarConfig.copy(
                    dateSelection = DateSelection(selectedDay, occurrences.first(), occurrences.last()),
                    markedDays = highlightDates,
                    markedDayBackgroundColor = patternColor,
                )
            }
            .onEach {
                adapter.setItem(PatternViewItemData.CalendarData(it))
            }
            .launchIn(this)

        // The graph item is re-set only when the graph configuration or the day's curves,
        // indicators, markers or loading flag change.
        compositeStates
            .map {
                // Equality of GraphData decides whether distinctUntilChanged lets a new value
                // through.
                PatternViewItemData.GraphData(
                    viewPort = it.graphConfiguration.viewPort,
                    hourLines = it.graphConfiguration.hourLines,
                    limitLines = it.graphConfiguration.limitLines,
                    targetRangeSection = it.graphConfiguration.targetRangeSection,
                    cgmCurves = it.dayState.cgmCurves,
                    outOfBoundsIndicators = it.dayState.outOfBoundsIndicators,
                    markers = it.dayState.markers,
                    minimumGraphMargins = it.graphConfiguration.minimumGraphMargins,
                    isLoading = it.dayState.isLoading,
                )
            }
            .distinctUntilChanged()
            .onEach { adapter.setItem(it) }
            .launchIn(this)

        // The subtitle item is updated alone, so a subtitle change does not re-set the graph or
        // calendar.
        compositeStates
            .map { it.dayState.subtitle }
            .distinctUntilChanged()
            .onEach { adapter.setItem(PatternViewItemData.SubtitleData(it)) }
            .launchIn(this)
    }

    private fun dispatchSelectDay(date: LocalDate) {
        viewModel.dispatch(CgmPatternDetailFragmentViewModel.Action.SelectDay(date))
    }

    /**
     * The range action carries the base calendarConfig, without the marked days or selection
     * applied in bindState, along with DAY mode.
     */
    private fun dispatchSelectRange(dayRange: DayRange) {
        viewModel.dispatch(
            CgmPatternDetailFragmentViewModel.Action.SelectRange(dayRange, PatternViewMode.DAY, calendarConfig)
        )
    }

    /**
     * Called by the adapter with the graph's ratios so the view model can store them for the day
     * graph.
     */
    private fun dispatchGraphRatios(ratios: GraphRatios) {
        viewModel.dispatch(CgmPatternDetailFragmentViewModel.Action.DayGraphRatiosUpdated(ratios))
    }
}
