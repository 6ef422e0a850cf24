/*
 * Abstract base for one tab of the pattern detail screen, which shows a subtitle, graph, calendar
 * and reminder as rows of a single list. onViewCreated builds the four row adapters and sets up
 * item spacing and animation on binding.root, which serves as the RecyclerView. Each time the view
 * starts, bindState joins the adapters into one ConcatAdapter and calls the abstract bind hooks,
 * which subclasses use to feed each adapter; stopping the view cancels that work. Graph and
 * calendar callbacks reach the subclass or the view model, which is created against the parent
 * fragment.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternDetailContentBinding
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel
import com.meldalio.cgm.feature.pattern.android.detail.layout.CalendarViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.GraphViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternItemAnimator
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternMarginItemDecoration
import com.meldalio.cgm.feature.pattern.android.detail.layout.ReminderViewAdapter
import com.meldalio.cgm.feature.pattern.android.detail.layout.SubtitleViewAdapter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import javax.inject.Provider
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

abstract class CgmPatternTabViewFragment : Fragment(R.layout.cgm_fragment_pattern_detail_content) {

    companion object {
        /**
         * Example: a loading state followed by a loaded one 120 ms later is dropped, so the
         * indicator never flashes.
         */
        private const val LOADING_INDICATOR_DELAY_MS = 300L
    }

    abstract var calendarConfig: CalendarConfig
    /**
     * Must be set before onCreate, which builds viewModel from it.
     */
    internal lateinit var viewModelProvider: Provider<CgmPatternDetailFragmentViewModel>
    private lateinit var subtitleAdapter: SubtitleViewAdapter
    private lateinit var graphAdapter: GraphViewAdapter
    private lateinit var calendarAdapter: CalendarViewAdapter
    internal lateinit var reminderViewAdapter: ReminderViewAdapter

    /**
     * Read from argsProvider on every access, so argsProvider must be set before the first read.
     */
    val args: CgmPatternDetailFragment.Args
        get() = argsProvider.get()

    val binding by viewBinding(CgmFragmentPatternDetailContentBinding::bind)
    // Every row type carries its own fixed id (PatternViewItemData), so the ids are unique across
    // the child adapters and can be shared.
    private val concatAdapterConfig by lazy {
        ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
    }
    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var timeFormatter: TimeFormatter

    /**
     * Supplies args, including the pattern id and the reminder click callback.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<CgmPatternDetailFragment.Args>

    internal lateinit var viewModel: RetainedViewModel<CgmPatternDetailFragmentViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is the owner here, so requireParentFragment throws if this fragment
        // is not nested in another.
        viewModel = RetainedViewModel(requireParentFragment(), viewModelProvider)
        // Runs after onViewCreated has created the adapters that bindState reads, and is cancelled
        // on each stop, so the adapter and all bindings are set up again on every start.
        launchWhenViewStartedCancelWhenViewStopped { bindState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subtitleAdapter = SubtitleViewAdapter(resourceProvider)
        // Graph work runs in the view's lifecycle scope, so it ends when the view is destroyed.
        graphAdapter = GraphViewAdapter(
            scope = viewLifecycleOwner.lifecycleScope,
            onGraphRatiosUpdated = { onGraphRatiosUpdated(it) }
        )
        calendarAdapter = CalendarViewAdapter(
            onCalendarDaySelected = { onCalendarDaySelected(it) },
            onCalendarDateRangeSelected = { onCalendarDayRangeChanged(it) }
        )
        reminderViewAdapter = ReminderViewAdapter(
            resourceProvider = resourceProvider,
            timeFormatter = timeFormatter,
            onSetReminderClicked = { args.onSetReminderClicked(args.patternId) }
        )

        binding.root.addItemDecoration(
            PatternMarginItemDecoration(
                context = binding.root.context
            )
        )
        binding.root.itemAnimator = PatternItemAnimator()
    }

    private fun CoroutineScope.bindState() {
        // List order fixes row order from top to bottom.
        val adapters = listOf(subtitleAdapter, graphAdapter, calendarAdapter, reminderViewAdapter)
        val concatAdapter = ConcatAdapter(
            concatAdapterConfig,
            *adapters.toTypedArray()
        )
        // Each start installs a new ConcatAdapter, replacing the one from the previous start.
        binding.root.adapter = concatAdapter

        bindSubtitleView(subtitleAdapter)
        bindGraphView(graphAdapter)
        bindCalendarView(calendarAdapter)
        // Calls the abstract overload that takes the ConcatAdapter, not this method again.
        bindState(concatAdapter)
    }

    internal abstract fun CoroutineScope.bindSubtitleView(subtitleAdapter: SubtitleViewAdapter)
    internal abstract fun CoroutineScope.bindGraphView(graphAdapter: GraphViewAdapter)
    internal abstract fun CoroutineScope.bindCalendarView(calendarAdapter: CalendarViewAdapter)
    internal abstract fun CoroutineScope.bindState(concatAdapter: ConcatAdapter)
    abstract fun onGraphRatiosUpdated(ratios: GraphRatios)
    abstract fun onCalendarDayRangeChanged(dayRange: DayRange)

    /**
     * Default selection handling, which subclasses may override.
     */
    open fun onCalendarDaySelected(day: LocalDate) {
        viewModel.dispatch(CgmPatternDetailFragmentViewModel.Action.SelectDay(day))
    }

    // Values for which the selector is true are debounced by LOADING_INDICATOR_DELAY_MS, others pass at once
    fun <T> Flow<T>.debounceLoading(
        selector: (T) -> Boolean
    ) = debounce { state ->
        if (selector(state)) {
            // A value that matches the selector waits this long and is dropped if a newer value
            // arrives first.
            LOADING_INDICATOR_DELAY_MS
        } else {
            // A zero timeout emits the value at once and drops any pending loading value.
            0
        }
    }

}
