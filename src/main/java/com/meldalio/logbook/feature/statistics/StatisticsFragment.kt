/*
 * Renders a retained view model's statistics state into a RecyclerView list and turns adapter
 * events and view-model effects into view-model actions. Dependencies are injected in onCreate.
 * Each time the view starts, bindAdapterState pushes slices of state into the adapter and the
 * loading and connection views, and bindAdapterActions routes events back through dispatch. All
 * these collectors run in the started-view scope, so a stop cancels them and the next start sets
 * them up again. onViewCreated attaches the adapter, the scroll listener and the bottom insets.
 * The companion object exposes the navigation destinations.
 */
package com.meldalio.logbook.feature.statistics

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapter
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.logbook.feature.statistics.databinding.FragmentStatisticsBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class StatisticsFragment : Fragment(R.layout.fragment_statistics) {

    private val binding by viewBinding(FragmentStatisticsBinding::bind)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<StatisticsViewModel>

    @Inject
    internal lateinit var statsAdapter: StatisticsAdapter

    @Inject
    internal lateinit var durationFormatter: DurationFormatter

    /**
     * Injection must come first: every lateinit field below is read by the collectors and the
     * scroll listener, and reading one before inject throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                StatisticsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as StatisticsInjector).inject(this)

        // The block runs on every view start and gets a scope that ends at stop. Both binders take
        // that scope, so state and event collection never outlives a started view.
        launchWhenViewStartedCancelWhenViewStopped {
            bindAdapterState(this)
            bindAdapterActions(this)
        }
    }

    private fun bindAdapterActions(scope: CoroutineScope) {
        // Replaced on every view start. The SupervisorJob keeps one failing adapter coroutine from
        // cancelling the others; as a child of the view's lifecycle job it ends at onDestroyView
        // (not at stop: view holders keep the scope they were created with).
        val viewJob = viewLifecycleOwner.lifecycleScope.coroutineContext[Job]
        statsAdapter.coroutineScope =
            CoroutineScope(viewLifecycleOwner.lifecycleScope.coroutineContext + SupervisorJob(viewJob))

        // adapter events together with the view model's effects that are forwarded as adapter events
        val adapterEvents = merge(
            statsAdapter.events,
            viewModel.externalEffects
                .filterIsInstance<StatisticsViewModel.ExternalEffect.IncompleteEntryFound>()
                .map { StatisticsAdapterEvent.IncompleteEntryFound(it.position) }
        )

        // A position is passed on only if it lies in [0, itemCount). With 10 items, -1 and 10 are
        // dropped and 3 passes. The action carries no position, so the value only serves this
        // bounds check.
        adapterEvents
            .filterIsInstance<StatisticsAdapterEvent.IncompleteEntryFound>()
            .map { it.position }
            .filter { it >= 0 }
            .filter { it < statsAdapter.itemCount }
            .map { StatisticsViewModel.Action.ShowLearnHowToScrollToFixIncompleteEntry }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // Every collector here and in the two binders below collects adapterEvents separately, so
        // each one gets its own subscription to both merged sources.
        adapterEvents
            .filterIsInstance<StatisticsAdapterEvent.SubscribeClicked>()
            .onEach { viewModel.dispatch(StatisticsViewModel.Action.SubscribeNow) }
            .launchIn(scope)

        // Forwards the item that changed so the view model can change its state, which then
        // reaches the adapter through bindAdapterState.
        adapterEvents
            .filterIsInstance<StatisticsAdapterEvent.HeaderToggled>()
            .onEach { viewModel.dispatch(StatisticsViewModel.Action.HeaderToggled(it.changedItem)) }
            .launchIn(scope)

        bindDateRangeSelection(scope, adapterEvents)
        bindStatsPageChange(scope, adapterEvents)
    }

    /**
     * Each state slice has its own collector with distinctUntilChanged. A state change that
     * touches only isLoading therefore does not submit the list again or update the pager.
     */
    private fun bindAdapterState(scope: CoroutineScope) {
        viewModel.state.map { it.items }.distinctUntilChanged()
            .onEach(statsAdapter::submitList).launchIn(scope)
        // Loading and connectivity are paired so toggleLoadingIndicator always sees both values
        // together.
        viewModel.state.map { it.isLoading to it.connectivityState.isConnected }.distinctUntilChanged()
            .onEach { toggleLoadingIndicator(it.first, it.second) }.launchIn(scope)
        viewModel.state.map { it.statsPeriodPages }.distinctUntilChanged()
            .onEach(statsAdapter::updatePager)
            .launchIn(scope)
    }

    /**
     * A new DateRangeSelectionHandler is built on every view start. It is passed to onEach, so it
     * must be the suspend (event) -> Unit function type that onEach expects.
     */
    private fun bindDateRangeSelection(scope: CoroutineScope, events: Flow<StatisticsAdapterEvent>) =
        events
            .filterIsInstance<StatisticsAdapterEvent.DateSelectorClicked>()
            .throttleFirst()
            .onEach(DateRangeSelectionHandler(this))
            .launchIn(scope)

    /**
     * Disconnection takes priority over loading. (isLoading = true, isConnected = false) shows the
     * connection error and hides the progress. (true, true) hides the error and shows the
     * progress.
     */
    private fun toggleLoadingIndicator(isLoading: Boolean, isConnected: Boolean) {
        if (!isConnected) {
            binding.connectionError.isVisible = true
            toggleProgress(isLoading = false)
            return
        }

        binding.connectionError.isVisible = false
        toggleProgress(isLoading)
    }

    /**
     * The card and the bar get the same flag so they never disagree.
     */
    private fun toggleProgress(isLoading: Boolean) {
        binding.progressBarCard.isVisible = isLoading
        binding.progressBar.isLoading = isLoading
    }

    private fun setupStatisticsItemList() {
        binding.statisticsItemList.apply {
            adapter = statsAdapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        // Only user drags and flings dispatch ListScrolled. onScrolled calls that
                        // arrive while the list is idle, such as after layout or a jump, dispatch
                        // nothing.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                            recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        ) {
                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager is LinearLayoutManager) {
                                val firstVisibleItem =
                                    layoutManager.findFirstVisibleItemPosition()
                                viewModel.dispatch(StatisticsViewModel.Action.ListScrolled(firstVisibleItem))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Only the last page change in a burst is dispatched. If pages change at 0, 100 and 200 ms,
     * one StatsDurationSelected goes out for the third change, at about 450 ms.
     */
    @OptIn(FlowPreview::class)
    private fun bindStatsPageChange(scope: CoroutineScope, events: Flow<StatisticsAdapterEvent>) {
        events
            .filterIsInstance<StatisticsAdapterEvent.StatsPageChange>()
            .debounce(DELAY_MS.milliseconds)
            .onEach {
                viewModel.dispatch(
                    StatisticsViewModel.Action.StatsDurationSelected(it.statsDurationType)
                )
            }
            .launchIn(scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatisticsItemList()
        // The bottom inset becomes bottom padding on the container, so the last items can scroll
        // clear of the system bar.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.statisticsContainer.updatePadding(bottom = bottom)
        }
    }

    data class Args(
        val onGoToPurchasing: (PaymentSource) -> Unit,
        val onShowLearnHowToScrollToFixIncompleteEntry: () -> Unit
    ) : DestinationArgs

    /**
     * The companion object is the default Destination for this fragment, through delegation.
     * stacked is a second destination for the same class built with the extra flag set to true.
     */
    companion object Companion : Destination<Args> by Destination(StatisticsFragment::class) {
        /**
         * This is the debounce window in milliseconds for stats page changes.
         */
        private const val DELAY_MS = 250

        val stacked: Destination<Args> = Destination(StatisticsFragment::class, true)
    }
}
