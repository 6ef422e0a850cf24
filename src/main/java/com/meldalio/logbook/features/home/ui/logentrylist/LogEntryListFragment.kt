/*
 * Fragment that shows a scrollable list of log entries and passes events between its list adapter
 * and a retained view model. onCreate fills every injected field and then, while the view is
 * started, bindEventsAndState collects the adapter's events, the view model's state and effects,
 * and edit-entry results. Row events become view model calls or navigation callbacks. Each state
 * emission resubmits the list when its items change and reapplies highlighting and scroll
 * position. lastScrollState and highlightedView carry scroll and highlight details between
 * callbacks.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.consent.android.ImprovementConsentNavigator
import com.meldalio.logbook.estimatedhba1c.android.EstimatedA1CExplanationProvider
import com.meldalio.logbook.features.home.ui.HomeArgs
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.FragmentLogentrylistBinding
import com.meldalio.logbook.features.home.ui.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.features.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.legacy.api.EditEntryNavigator
import com.meldalio.ui.components.snackbar.snackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LogEntryListFragment: Fragment(R.layout.fragment_logentrylist) {
    private val binding by viewBinding(FragmentLogentrylistBinding::bind)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<LogEntryListViewModel>

    @Inject
    lateinit var adapter: LogEntryListAdapter

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<HomeArgs>

    @Inject
    lateinit var improvementConsentNavigator: ImprovementConsentNavigator

    @Inject
    lateinit var estimatedA1cExplanationProvider: EstimatedA1CExplanationProvider

    @Inject
    lateinit var editEntryNavigator: EditEntryNavigator

    /**
     * Read from the provider on every access rather than cached in the fragment.
     */
    private val args get() = argsProvider.get()
    /**
     * Last state reported to onScrollStateChanged; it starts as 0, which is
     * RecyclerView.SCROLL_STATE_IDLE.
     */
    private var lastScrollState: Int = 0
    /**
     * Binding of the row whose highlight lines are shown, so the next state update can hide them
     * before another row is highlighted.
     */
    private var highlightedView: ListItemLogEntryBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After super.onCreate, the injector is taken from the shared store by this fragment, the
        // injector class and the default id, and it sets every @Inject field; no lateinit field
        // may be read before this.
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as HomeFragmentInjector).inject(this)

        // Runs each time the view starts, and its collectors are cancelled when the view stops, so
        // the listener and all flows are bound again on every start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindEventsAndState()
        }
    }

    private fun CoroutineScope.bindEventsAndState() {
        // A pull to refresh both asks the view model to reload and refreshes the adapter's cards.
        binding.root.setOnRefreshListener {
            viewModel.dispatch(LogEntryListViewModel.Action.RefreshInvoked)

            adapter.refreshCards()
        }

        // A measured height replaces the default seeded for that element type in
        // setHeightOfListElementTypes.
        adapter.events.filterIsInstance<ListElementEvent.HeightMeasured>().onEach { event ->
            viewModel.get().setHeightOfListElementType(event.warningClass, event.height)
        }.launchIn(this)

        adapter.events.filterIsInstance<ListElementEvent.LogEntryScrolled>().onEach {
            viewModel.get().trackLogEntryScrolled()
        }.launchIn(this)

        // The entry id is handed to the navigation callback in the destination args.
        adapter.events.filterIsInstance<ListElementEvent.LogEntryClicked>().onEach { event ->
            args.onLogEntryDetails(event.logEntryId)
        }.launchIn(this)

        adapter.events.filterIsInstance<ListElementEvent.StatClicked>().onEach { event ->
            handleStatClick(event)
        }.launchIn(this)

        // distinctUntilChanged resubmits only when the items change, not on scroll or highlight
        // updates. flowOn moves the mapping and the comparison onto the io dispatcher.
        viewModel.state.map { it.listItems }.distinctUntilChanged().flowOn(dispatcherProvider.io).onEach {
            adapter.submitList(it)
        }.launchIn(this)
        viewModel.externalEffects.onEach { effect ->
            handleEffect(effect)
        }.launchIn(this)

        // Runs on every emission, including ones where only scroll or highlight changed, so the
        // list follows the view model's position.
        viewModel.state.onEach { state ->
            updateListScrollAndHighlighting(state)
        }.launchIn(this)

        // A null result is skipped, so only real save or delete outcomes reach onEditEntryResult.
        args.editEntryResult
            .filterNotNull()
            .onEach { result -> onEditEntryResult(result) }
            .launchIn(this)
    }

    private fun handleEffect(effect: LogEntryListViewModel.ExternalEffect) {
        when (effect) {
            is LogEntryListViewModel.ExternalEffect.ShowRefreshResult -> {
                // On success the spinner simply stops; each error stops it through
                // stopRefreshingOnError and shows a message matching the error.
                when (effect.error) {
                    LogEntryListViewModel.RefreshError.NONE -> {
                        binding.root.isRefreshing = false
                    }

                    LogEntryListViewModel.RefreshError.GENERAL -> {
                        binding.root.stopRefreshingOnError()
                        binding.root.snackbar(R.string.updateFailed)
                    }

                    LogEntryListViewModel.RefreshError.OFFLINE -> {
                        binding.root.stopRefreshingOnError()
                        binding.root.snackbar(R.string.generic_offline_error_text)
                    }
                }
            }
            else -> {}
        }
    }

    private fun handleStatClick(event: ListElementEvent.StatClicked) {
        // Only the A1c payload has a case, which opens the explanation dialog with its result.
        when (val payload = event.payload) {
            is StatClickPayload.A1c -> {
                estimatedA1cExplanationProvider.showExplanationDialog(
                    this,
                    payload.result,
                )
            }
        }
    }

    private fun initializeList() = with(binding.list) {
        adapter = this@LogEntryListFragment.adapter
        // Scroll positions go back to the view model so they survive in its state and can be
        // restored by scrollAccordingToState.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only scrolls while dragging or settling are reported. The jump made by
                // scrollAccordingToState happens while idle, so the onScrolled calls it causes are
                // not sent back as new positions.
                if (lastScrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                    lastScrollState == RecyclerView.SCROLL_STATE_SETTLING
                ) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        // If no row is fully visible this is RecyclerView.NO_POSITION (-1);
                        // findViewByPosition then returns null, so ScrollList(0, -1) is
                        // dispatched.
                        val scrollEntryIndex =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // Top edge of that row in pixels; row 3 starting 12 px below the list's
                        // top yields ScrollList(12, 3).
                        val scrollOffset =
                            layoutManager.findViewByPosition(scrollEntryIndex)?.top
                                ?: 0
                        viewModel.dispatch(
                            LogEntryListViewModel.Action.ScrollList(
                                scrollOffset,
                                scrollEntryIndex,
                            )
                        )
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Stored before later onScrolled calls read it to decide whether to report.
                lastScrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Returning true lets change animations reuse the same view holder instead of a second
        // copy of the row.
        itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }
        setHeightOfListElementTypes()
    }

    private fun setHeightOfListElementTypes() {
        val resources = requireActivity().resources
        // Seeds known heights up front; the types given 0 get real values only through
        // HeightMeasured events from the adapter.
        val defaultHeight = resources.getDimensionPixelSize(R.dimen.height_log_entry_list_element)
        with(viewModel.get()) {
            setHeightOfListElementType(ListElement.LogEntry::class.java, defaultHeight)
            setHeightOfListElementType(
                ListElement.SectionHeader::class.java,
                resources.getDimensionPixelSize(R.dimen.height_section_header_list_element)
            )
            setHeightOfListElementType(ListElement.Widget.Warning.ManualTime::class.java, 0)
            setHeightOfListElementType(ListElement.Widget.Warning.NoInternet::class.java, 0)
            setHeightOfListElementType(ListElement.Stat.Simple::class.java, 0)
            setHeightOfListElementType(ListElement.CardsContainer::class.java, 0)
        }
    }

    private fun updateListScrollAndHighlighting(state: LogEntryListViewModel.State) {
        // Old lines are hidden first so at most one row shows them, then the list scrolls to the
        // stored position.
        removeHighlighting()
        highlightAccordingToState(state)
        scrollAccordingToState(state)
    }

    /**
     * With no highlighted row there is nothing to hide.
     */
    private fun removeHighlighting() = with(highlightedView) {
        if (this != null) {
            highlightLineTop.visibility = View.GONE
            highlightLineBottom.visibility = View.GONE
        }
    }

    private fun highlightAccordingToState(state: LogEntryListViewModel.State) {
        // With no highlighted entry the index is -1; findViewByPosition finds no view, so the
        // method returns. It also returns for a row that is off screen, and no row is highlighted.
        val index = state.highlightedEntry?.index ?: -1
        val layoutManager = binding.list.layoutManager ?: return
        val view = layoutManager.findViewByPosition(index) ?: return
        // This local binding shadows the fragment's binding, and the view is assumed to use the
        // log entry row layout.
        val binding = ListItemLogEntryBinding.bind(view)
        binding.highlightLineTop.visibility = View.VISIBLE
        binding.highlightLineBottom.visibility = View.VISIBLE
        this.highlightedView = binding
    }

    private fun scrollAccordingToState(state: LogEntryListViewModel.State) {
        val scrollOffset = state.scrollOffset
        val scrollEntryIndex = state.scrollEntryIndex
        // The list only scrolls when the state holds both an offset and an index.
        if (scrollOffset != null && scrollEntryIndex != null) {
            (binding.list.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(scrollEntryIndex, scrollOffset)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cards are refreshed on every resume, as well as on each pull to refresh.
        this.adapter.refreshCards()
    }

    override fun onDestroyView() {
        // The adapter is told before the superclass tears the view down.
        adapter.onDestroyView()
        super.onDestroyView()
    }

    private fun onEditEntryResult(result: EditEntryNavigator.Result) {
        when (result) {
            // A saved entry triggers an immediate reload and maybe a consent request; a deleted
            // one reloads after DELETION_TIME_REFRESH_DELAY.
            EditEntryNavigator.Result.ENTRY_SAVED -> {
                refreshLogEntryRepo()
                requestImprovementConsentIfNeeded()
            }

            EditEntryNavigator.Result.ENTRY_DELETED -> refreshLogEntryRepo(DELETION_TIME_REFRESH_DELAY)

            else -> Unit
        }
    }

    private fun refreshLogEntryRepo(delayInMs: Long = 0) {
        // Launched in the view model's scope, so the delayed reload still runs if this view is
        // destroyed during the delay.
        viewModel.get().viewModelScope.launch {
            delay(delayInMs)
            viewModel.get().forceRefreshLogEntries()
        }
    }

    private fun requestImprovementConsentIfNeeded() {
        if (viewModel.get().shouldRequestImprovementConsent()) {
            // The dialog gets the view model's scope, while its state updates are collected only
            // for the life of the view.
            improvementConsentNavigator
                .showImprovementConsentDialog(requireActivity(), viewModel.get().viewModelScope)
                .onEach { state -> onImprovementConsentNavigatorStateChange(state) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun onImprovementConsentNavigatorStateChange(state: ImprovementConsentNavigator.State) {
        // The activity's content view hosts the snackbars; if the fragment is detached it is null
        // and no message appears.
        val contentView = activity?.findViewById<View>(android.R.id.content)

        when (state) {
            ImprovementConsentNavigator.State.ACCEPTED -> {
                contentView?.snackbar(R.string.get_improvement_consent_feedback)
            }

            ImprovementConsentNavigator.State.CANCELLED -> {
                // Only a cancellation is reported to the view model; acceptance and errors just
                // show a message.
                viewModel.get().onImprovementConsentRequestCancelled()
            }

            ImprovementConsentNavigator.State.ERROR -> {
                contentView?.snackbar(R.string.Error_Generic_Reason)
            }

            else -> Unit
        }
    }

    private companion object {
        /**
         * Delay in milliseconds before reloading entries after a deletion.
         */
        private const val DELETION_TIME_REFRESH_DELAY = 1000L
    }
}
