/*
 * Shows the home screen's scrolling list of log entries, stat tiles, cards and headers, and
 * connects it to a retained view model. After injection in onCreate, the adapter's event flow is
 * split by event type: some events become view model actions, and others become navigation
 * callbacks on the destination args. View model state flows back in the other direction as list
 * contents, highlighting and scroll jumps. The collectors run only while the view is started.
 * lastScrollState and highlightedView are mutable fields shared between the scroll listener, the
 * highlighting helpers and those collectors.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider
import com.meldalio.logbook.common.gmi.GmiExplanationProvider
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentLogentrylistBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapter
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory
import com.meldalio.logbook.ui.component.logentrylist.StatClickPayload
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemLogEntryBinding
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.snackbar.snackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.ui.component.logentrylist.R as LogEntryListR

/**
 * controller for the list of log entries
 */
class LogEntryListFragment : Fragment(R.layout.fragment_logentrylist) {

    /**
     * Bound to the fragment's layout, whose root acts as the pull-to-refresh container and holds
     * the RecyclerView `list`; it is only touched from view callbacks and from collectors that run
     * while the view is started.
     */
    private val binding by viewBinding(FragmentLogentrylistBinding::bind)
    /**
     * Re-read from resources on every access; highlightEntry compares it with a row's view tag to
     * tell log entry rows apart from other element types.
     */
    private val logEntryListItemTag
        get() = getString(LogEntryListR.string.tag_log_entry_list_item)

    @Inject
    lateinit var nfcScanner: NfcScanner

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var enabledFeatureStore: EnabledFeatureStore

    /**
     * Actions go through dispatch, while direct calls such as setHeightOfListElementType and
     * trackLogEntryScrolled go through get().
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<LogEntryListViewModel>

    @Inject
    internal lateinit var adapterFactory: LogEntryListAdapterFactory
    /**
     * Created once in onCreate rather than per view, so the same adapter and its events flow are
     * reused when the view is recreated.
     */
    private lateinit var adapter: LogEntryListAdapter

    @Inject
    internal lateinit var dmiOnboardingHelper: DmiOnboardingHelper

    @Inject
    internal lateinit var estimatedA1cExplanationProvider: EstimatedA1CExplanationProvider

    @Inject
    internal lateinit var gmiExplanationProvider: GmiExplanationProvider

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<HomeFragment.Args>

    @Inject
    lateinit var pullToRefreshEventProvider: PullToRefreshEventProvider

    /**
     * Resolved from the provider on each access; supplies the navigation callbacks and the
     * scrollToTopOnLogEntryList flow.
     */
    private val args get() = argsProvider.get()

    /**
     * Written by onScrollStateChanged and read by onScrolled; any onScrolled call made while this
     * is still idle is ignored, so only drags and flings are reported to the view model.
     */
    private var lastScrollState: Int = SCROLL_STATE_IDLE

    /**
     * Remembers the row last given highlight lines so removeHighlighting can hide them before a
     * new entry is highlighted.
     */
    private var highlightedView: ListItemLogEntryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as HomeFragmentInjector).inject(this)
        // adapterFactory is only assigned by the inject call above, so the adapter must be created
        // after injection.
        adapter = adapterFactory()

        // The block restarts each time the view starts and its collectors are cancelled when it
        // stops, so bindEventsAndState runs once per start and re-registers every listener and
        // flow.
        launchWhenViewStartedCancelWhenViewStopped {
            bindEventsAndState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeList()
    }

    override fun onResume() {
        super.onResume()
        // NFC scanning is tied to the host activity and is active only between onResume and
        // onPause.
        nfcScanner.startNfcScanning(requireActivity())
        // Cards are refreshed on every resume, not just on first display.
        viewModel.dispatch(LogEntryListViewModel.Action.RefreshCards)
    }

    override fun onPause() {
        super.onPause()
        nfcScanner.stopNfcScanning(requireActivity())
    }

    private fun bindEventsAndState(scope: CoroutineScope) {
        // Event handling

        binding.root.setOnRefreshListener {
            // The refresh spinner started by this gesture is cleared later by the
            // ShowRefreshResult effect handled below.
            viewModel.dispatch(LogEntryListViewModel.Action.RefreshInvoked)
            pullToRefreshEventProvider.onPullToRefresh()
        }

        // Measured heights go to the same setter as the defaults in setHeightOfListElementTypes,
        // keyed by the measured element's class.
        adapter.events.filterIsInstance<ListElementEvent.HeightMeasured>().onEach { measured ->
            viewModel.get().setHeightOfListElementType(measured.warningClass, measured.height)
        }.launchIn(scope)

        // Dismissing a card triggers a card reload so the list reflects the removal.
        adapter.events.filterIsInstance<ListElementEvent.CardDismissed>().onEach {
            viewModel.dispatch(LogEntryListViewModel.Action.RefreshCards)
        }.launchIn(scope)

        adapter.events.filterIsInstance<ListElementEvent.LogEntryScrolled>().onEach {
            viewModel.get().trackLogEntryScrolled()
        }.launchIn(scope)

        // A DETAILS click always opens the entry, while an INCOMPLETE_PEN_INJECTION click depends
        // on the pen feature flag.
        adapter.events.filterIsInstance<ListElementEvent.LogEntryClicked>().onEach { clicked ->
            when (clicked.clickContext) {
                ListElementEvent.LogEntryClicked.ClickContext.DETAILS -> {
                    args.onLogEntryDetails(clicked.logEntryId)
                }
                ListElementEvent.LogEntryClicked.ClickContext.INCOMPLETE_PEN_INJECTION -> {
                    // With pen integration disabled, an explanatory dialog is shown instead; if
                    // the fragment has no activity, nothing is shown.
                    if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
                        args.onFixPenEntry(clicked.logEntryId)
                    } else {
                        activity?.apply {
                            buildEditNotAvailableDueToPenRelatedData().showIn(this)
                        }
                    }
                }
            }
        }.launchIn(scope)

        adapter.events.filterIsInstance<ListElementEvent.StatClicked>().onEach { event ->
            handleStatClick(event)
        }.launchIn(scope)

        adapter.events.filterIsInstance<ListElementEvent.StatisticsLinkClicked>().onEach {
            viewModel.dispatch(LogEntryListViewModel.Action.StatisticsClicked)
        }.launchIn(scope)

        // The toggled item is forwarded as is; expanding or collapsing is decided by the view
        // model.
        adapter.events.filterIsInstance<ListElementEvent.HeaderToggled>().onEach { toggled ->
            viewModel.dispatch(LogEntryListViewModel.Action.HeaderToggled(toggled.changedItem))
        }.launchIn(scope)

        // Tapping a badged tile explains how to fix an incomplete entry
        adapter.events
            .filterIsInstance<ListElementEvent.TileClicked>()
            .throttleFirst()
            .map { it.tileValue }
            .filter { it.isClickable }
            .filterIsInstance<Badgeable>()
            .filter { it.isBadgeVisible }
            .onEach { args.onShowLearnHowToScrollToFixIncompleteEntry() }
            .launchIn(scope)

        // Scroll requests from the view model jump the layout manager directly, without passing
        // through the listener's drag/settle check.
        viewModel.get().externalScrollEvents.onEach { event ->
            scrollAccordingToEvent(event)
        }.launchIn(scope)

        // State handling

        viewModel.state.map { it.listElements }.distinctUntilChanged().flowOn(dispatcherProvider.io).onEach { list ->
            adapter.submitList(list)
        }.launchIn(scope)

        // Refresh results always end the spinner. OFFLINE and GENERAL errors use
        // stopRefreshingOnError plus a different snackbar each, NONE only clears isRefreshing, and
        // effects not matched here are ignored.
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is LogEntryListViewModel.ExternalEffect.ShowRefreshResult -> {
                    when (effect.error) {
                        LogEntryListViewModel.RefreshError.OFFLINE -> {
                            binding.root.stopRefreshingOnError()
                            binding.root.snackbar(StringsR.string.generic_offline_error_text)
                        }
                        LogEntryListViewModel.RefreshError.GENERAL -> {
                            binding.root.stopRefreshingOnError()
                            binding.root.snackbar(StringsR.string.updateFailed)
                        }
                        LogEntryListViewModel.RefreshError.NONE -> {
                            binding.root.isRefreshing = false
                        }
                    }
                }
                is LogEntryListViewModel.ExternalEffect.ShowReminderCancelled -> {
                    binding.root.snackbar(StringsR.string.bloodGlucoseReminderCancelledAlertBodyText)
                }
                else -> {}
            }
        }.launchIn(scope)

        // distinctUntilChanged means highlighting is redone only when the highlighted entry or its
        // index changes, not on every state emission.
        viewModel.state.map { it.highlightedEntry }.distinctUntilChanged().onEach { highlightedEntry ->
            updateHighlighting(highlightedEntry)
        }.launchIn(scope)

        // An external scroll-to-top request is turned into a ListReset action; any resulting
        // scrolling happens through the view model.
        args.scrollToTopOnLogEntryList.onEach {
            viewModel.dispatch(LogEntryListViewModel.Action.ListReset)
        }.launchIn(scope)
    }

    /**
     * For A1c, onboarding wins only when DMI is enabled and the helper says onboarding is still
     * due; otherwise, including whenever DMI is disabled, the explanation dialog is shown with the
     * payload's result.
     */
    private fun handleStatClick(event: ListElementEvent.StatClicked) {
        when (val payload = event.payload) {
            is StatClickPayload.A1c -> {
                val dmiFeatureAvailable = enabledFeatureStore.isFeatureEnabled(EnabledFeature.DMI)
                if (dmiFeatureAvailable && dmiOnboardingHelper.shouldShowOnboarding()) {
                    args.onShowDmiOnboarding()
                } else {
                    estimatedA1cExplanationProvider.showExplanationDialog(this, payload.result)
                }
            }
            is StatClickPayload.TimeInRangeDaily -> {
                args.onShowTimeInRangeGraph()
            }
            is StatClickPayload.Gmi -> {
                gmiExplanationProvider.showExplanationDialog(this, payload.result)
            }
        }
    }

    /**
     * Called from onViewCreated for each new view, attaching the retained adapter, a scroll
     * listener and an item animator, then registering default element heights.
     */
    private fun initializeList() {
        binding.list.apply {
            adapter = this@LogEntryListFragment.adapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only user-driven scrolling is reported. For example, during a fling the
                        // state is SETTLING, so positions are sent, while after the list comes to
                        // rest in IDLE they are not.
                        if (lastScrollState == SCROLL_STATE_DRAGGING || lastScrollState == SCROLL_STATE_SETTLING) {
                            val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
                            val scrollPosition =
                                layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != -1 } ?: return
                            // The view's top edge in pixels, with 0 when the view cannot be found;
                            // together with the position it forms the same pair that
                            // scrollToPositionWithOffset takes.
                            val scrollOffset = layoutManager.findViewByPosition(scrollPosition)?.top ?: 0
                            viewModel.dispatch(LogEntryListViewModel.Action.ListScrolled(scrollOffset, scrollPosition))
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Recorded before delegating so the next onScrolled sees the new state.
                        lastScrollState = newState
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                }
            )
            // Returning true makes change animations rebind the existing ViewHolder instead of
            // cross-fading a second copy of the row.
            itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
            }
        }
        // Runs after the adapter is attached and gives the view model starting heights before any
        // HeightMeasured events arrive.
        setHeightOfListElementTypes()
    }

    /**
     * Converts dimension resources to pixel sizes per element class. Stat, link, card and today
     * types are registered with 0 here, and within this fragment the only other source of heights
     * is the HeightMeasured events, which call the same setter.
     */
    private fun setHeightOfListElementTypes() {
        val resources = requireActivity().resources
        val logEntryListElementHeight =
            resources.getDimensionPixelSize(LogEntryListR.dimen.height_log_entry_list_element)
        val headerHeight =
            resources.getDimensionPixelSize(LogEntryListR.dimen.height_section_header_list_element)
        val smallSpacerHeight = resources.getDimensionPixelSize(LogEntryListR.dimen.height_small_spacer)
        val monsterTileHeight = resources.getDimensionPixelSize(LogEntryListR.dimen.monster_tile_size)
        with(viewModel.get()) {
            setHeightOfListElementType(ListElement.LogEntry::class.java, logEntryListElementHeight)
            setHeightOfListElementType(ListElement.SectionHeader::class.java, headerHeight)
            setHeightOfListElementType(ListElement.Stat.Simple::class.java, 0)
            setHeightOfListElementType(ListElement.Stat.Link::class.java, 0)
            setHeightOfListElementType(ListElement.Card::class.java, 0)
            setHeightOfListElementType(ListElement.SmallSpacer::class.java, smallSpacerHeight)
            setHeightOfListElementType(ListElement.Stat.Today::class.java, 0)
            setHeightOfListElementType(ListElement.Monster::class.java, monsterTileHeight)
        }
    }

    /**
     * Clears the old highlight first, so passing null just removes any highlight.
     */
    private fun updateHighlighting(highlightedEntry: IndexedValue<HasScrollPosition>?) {
        removeHighlighting()
        highlightEntry(highlightedEntry)
    }

    private fun removeHighlighting() {
        highlightedView?.apply {
            highlightLineTop.visibility = View.GONE
            highlightLineBottom.visibility = View.GONE
        }
    }

    private fun highlightEntry(highlightedEntry: IndexedValue<HasScrollPosition>?) {
        // A null entry maps to -1, for which findViewByPosition finds no view, so nothing is
        // highlighted; the same happens when the position is not currently laid out.
        val scrollIndex = highlightedEntry?.index ?: -1
        binding.list.layoutManager?.apply {
            this@apply.findViewByPosition(scrollIndex)?.apply {
                // The tag check ensures only a log entry row is bound as ListItemLogEntryBinding;
                // headers, stats and cards are left unchanged.
                if (tag == logEntryListItemTag) {
                    val itemBinding = ListItemLogEntryBinding.bind(this)
                    itemBinding.apply {
                        highlightLineTop.visibility = View.VISIBLE
                        highlightLineBottom.visibility = View.VISIBLE
                    }
                    // Kept so the next updateHighlighting call can hide these lines again.
                    this@LogEntryListFragment.highlightedView = itemBinding
                }
            }
        }
    }

    private fun scrollAccordingToEvent(scrollListEvent: LogEntryListViewModel.ScrollListEvent) {
        (binding.list.layoutManager as? LinearLayoutManager)?.apply {
            // Places the given index at the given pixel offset from the top, matching the pair
            // reported by the scroll listener; layout managers other than LinearLayoutManager are
            // ignored.
            scrollToPositionWithOffset(scrollListEvent.scrollEntryIndex, scrollListEvent.scrollOffset)
        }
    }
}
