/*
 * Shows the home screen's log entry list inside a pull-to-refresh root view and connects it to a
 * retained ListItemListViewModel. onCreate injects the dependencies, builds the adapter and hands
 * bindEventsAndState and bindMonsterAnimation to launchWhenViewStartedCancelWhenViewStopped;
 * onViewCreated then sets up the RecyclerView, its scroll listener and the header collapse.
 * Adapter events, pull-to-refresh and scroll positions go into the view model as actions or direct
 * calls. Its state drives the list contents and highlighted row, and its external effects drive
 * scrolling and snackbars. Monster tile calls go to an injected delegate, whose animation is
 * paused unless this screen is on top of the child navigation stack and resumed.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.android.root.getOrNull
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.changes
import com.meldalio.architecture.navigation.location.top
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.canShowIncompleteDataWarning
import com.meldalio.logbook.common.monster.tile.MonsterTile
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import com.meldalio.logbook.common.monster.tile.monstercontainer.MonsterContainer
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentLogentrylistBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.feature.home.ui.header.HeaderCollapse
import com.meldalio.logbook.feature.home.ui.homefab.setAnchorViewToHomeFab
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapter
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory
import com.meldalio.logbook.ui.component.logentrylist.StatClickPayload
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemLogEntryBinding
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.snackbar.snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.ui.component.logentrylist.R as ComponentR

/**
 * The four MonsterContainer overrides below all forward to monsterContainerDelegate, so this
 * fragment only decides when the delegate's animation is paused.
 */
class ListItemListFragment :
    Fragment(R.layout.fragment_logentrylist),
    MonsterContainer {

    /**
     * Valid only while the fragment has a view, so it is used from onViewCreated and from
     * collectors that run while the view is started.
     */
    private val binding: FragmentLogentrylistBinding by viewBinding(FragmentLogentrylistBinding::bind)

    /**
     * These lateinit fields are filled by HomeFragmentInjector.inject in onCreate; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    lateinit var cardRefresh: CardRefresh
    internal lateinit var pullToRefreshEventProvider: PullToRefreshEventProvider
    internal lateinit var adapterFactory: LogEntryListAdapterFactory
    internal lateinit var dispatcherProvider: DispatcherProvider
    internal lateinit var cgmStatusViewEventProvider: CgmStatusViewEventProvider
    lateinit var enabledFeatureStore: EnabledFeatureStore
    internal lateinit var argsProvider: DestinationArgsProvider<HomeFragment.Args>
    internal lateinit var estimatedA1cExplanationProvider: EstimatedA1CExplanationProvider
    internal lateinit var dmiOnboardingHelper: DmiOnboardingHelper
    internal lateinit var viewModel: RetainedViewModel<ListItemListViewModel>
    internal lateinit var monsterContainerDelegate: MonsterContainer
    /**
     * Read from argsProvider on every access rather than cached, so each callback uses whatever
     * args the provider currently returns.
     */
    private val args: HomeFragment.Args
        get() = argsProvider.get()

    /**
     * The adapter is created once in onCreate and outlives individual views, while headerCollapse
     * is rebuilt in every initializeList and detached in onDestroyView.
     */
    private lateinit var adapter: LogEntryListAdapter
    private lateinit var headerCollapse: HeaderCollapse

    /**
     * Holds the state from before the current scroll callback; it starts at IDLE so scrolls with
     * no drag or fling in progress, such as those from scrollAccordingToEffect, dispatch nothing
     * from onScrolled.
     */
    private var lastScrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Binding of the last highlighted row, kept so removeHighlighting can hide its lines before
     * another row is highlighted.
     */
    private var highlightedView: ListItemLogEntryBinding? = null

    /**
     * Every collector is launched into the given scope, so they all stop together when it is
     * cancelled and are launched again on the next start.
     */
    private fun bindEventsAndState(scope: CoroutineScope): Unit = with(scope) {
        // On pull-to-refresh the header is expanded first, then the view model, the
        // pull-to-refresh event provider and the cards are all told to refresh.
        binding.root.setOnRefreshListener {
            headerCollapse.syncTo(false)
            viewModel.dispatch(ListItemListViewModel.Action.RefreshInvoked)
            pullToRefreshEventProvider.onPullToRefresh()
            cardRefresh.refresh()
        }

        // Scrolling the graph sets the header's compact state to match the graph's.
        cgmStatusViewEventProvider.events
            .filterIsInstance<CgmStatusViewEvent.GraphWasScrolled>()
            .onEach { headerCollapse.syncTo(it.isCompact) }
            .launchIn(this)

        // Measured heights go straight to the view model, replacing the defaults set in
        // setHeightOfListElementTypes for that element class.
        adapter.events
            .filterIsInstance<ListElementEvent.HeightMeasured>()
            .onEach { viewModel.get().setHeightOfListElementType(it.warningClass, it.height) }
            .launchIn(this)

        adapter.events
            .filterIsInstance<ListElementEvent.LogEntryScrolled>()
            .onEach { viewModel.get().trackLogEntryScrolled() }
            .launchIn(this)

        adapter.events
            .filterIsInstance<ListElementEvent.LogEntryClicked>()
            .onEach { event ->
                when (event.clickContext) {
                    ListElementEvent.LogEntryClicked.ClickContext.DETAILS -> args.onLogEntryDetails(event.entryId)
                    // Incomplete pen entries open the fix flow only when pen integration is
                    // enabled; otherwise an explanatory dialog is shown instead.
                    ListElementEvent.LogEntryClicked.ClickContext.INCOMPLETE_PEN_INJECTION -> {
                        if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
                            args.onFixPenEntry(event.entryId)
                        } else {
                            // If the fragment is no longer attached to an activity, the dialog is
                            // simply not shown.
                            activity?.let {
                                buildEditNotAvailableDueToPenRelatedData()
                                    .showIn(it)
                            }
                        }
                    }
                }
            }
            .launchIn(this)

        adapter.events
            .filterIsInstance<ListElementEvent.StatClicked>()
            .onEach(::handleStatClick)
            .launchIn(this)

        adapter.events
            .filterIsInstance<ListElementEvent.StatisticsLinkClicked>()
            .onEach {
                viewModel.dispatch(ListItemListViewModel.Action.StatisticsClicked)
            }
            .launchIn(this)

        adapter.events
            .filterIsInstance<ListElementEvent.HeaderToggled>()
            .onEach {
                viewModel.dispatch(ListItemListViewModel.Action.HeaderToggled(it.changedItem))
            }
            .launchIn(this)

        // throttleFirst drops rapid repeat taps. The hint opens only for incomplete items that are
        // Badgeable and currently show an error badge.
        adapter.events
            .filterIsInstance<ListElementEvent.StatisticsTileClicked>()
            .throttleFirst()
            .map { it.tileValue }
            .filter { it.canShowIncompleteDataWarning }
            .filterIsInstance<Badgeable>()
            .filter { it.badge == Badgeable.Badge.ERROR }
            .onEach {
                args.onShowLearnHowToScrollToFixIncompleteEntry()
            }
            .launchIn(this)

        adapter.events
            .filterIsInstance<ListElementEvent.OfflineBannerTryAgainClicked>()
            .onEach {
                viewModel.dispatch(ListItemListViewModel.Action.TryAgainClicked)
            }
            .launchIn(this)

        // The mapping and distinctUntilChanged run on the io dispatcher, so an unchanged list is
        // dropped there and submitList runs only for new lists, on the collector's context.
        viewModel.state
            .map { it.listItems }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.io)
            .onEach { adapter.submitList(it) }
            .launchIn(this)

        // One-off effects from the view model: scroll requests, the result of a refresh and the
        // reminder-cancelled notice.
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ListItemListViewModel.ExternalEffect.ScrollList -> {
                        scrollAccordingToEffect(effect)
                    }
                    is ListItemListViewModel.ExternalEffect.ShowRefreshResult -> {
                        // NONE just stops the spinner; GENERAL and OFFLINE stop it through
                        // stopRefreshingOnError and then show a matching snackbar anchored to the
                        // home FAB.
                        when (effect.error) {
                            ListItemListViewModel.RefreshError.NONE -> {
                                binding.root.isRefreshing = false
                            }
                            ListItemListViewModel.RefreshError.GENERAL -> {
                                binding.root.stopRefreshingOnError()
                                binding.root
                                    .snackbar(StringsR.string.updateFailed)
                                    .setAnchorViewToHomeFab()
                            }
                            ListItemListViewModel.RefreshError.OFFLINE -> {
                                binding.root.stopRefreshingOnError()
                                binding.root
                                    .snackbar(StringsR.string.generic_offline_error_text)
                                    .setAnchorViewToHomeFab()
                            }
                        }
                    }
                    is ListItemListViewModel.ExternalEffect.ShowReminderCancelled -> {
                        binding.root.snackbar(StringsR.string.bloodGlucoseReminderCancelledAlertBodyText)
                            .setAnchorViewToHomeFab()
                    }
                }
            }
            .launchIn(this)

        // Only a changed highlight value triggers work, so the same highlighted entry is not
        // hidden and shown again on every state emission.
        viewModel.state
            .map { it.highlightedEntry }
            .distinctUntilChanged()
            .onEach { highlight ->
                updateHighlighting(highlight)
            }
            .launchIn(this)

        // A scroll-to-top request resets the header collapse and lets the view model reset the
        // list.
        args.scrollToTopOnLogEntryList
            .onEach {
                headerCollapse.reset()
                viewModel.dispatch(ListItemListViewModel.Action.ListReset)
            }
            .launchIn(this)
    }

    /**
     * Pauses the delegate's monster animation whenever this screen is not visible on top. If the
     * activity is not an AppCompatActivity or has no navigation root, nothing is bound and the
     * pause state stays as it was. Each change of the root's attributes picks the topmost
     * ChildNavigationRoot; flatMapLatest then follows that child's stack and emits whether its top
     * equals this fragment's location. That is ANDed with isResumed at emission time, so a child
     * stack topped by another location gives false and setMonstersAnimationPaused(true).
     */
    private fun bindMonsterAnimation(scope: CoroutineScope): Unit = with(scope) {
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            NavigationRoot.getOrNull(activity)
                ?.locationStack
                ?.attributes
                ?.changes
                ?.mapNotNull { attributes -> attributes.getAttributeOrNull(ChildNavigationRoot, AttributePosition.TopMostAvailable) }
                ?.flatMapLatest { childNavigationRoot ->
                    childNavigationRoot.root.locationStack.attributes.changes
                        .map { childNavigationRoot.root.locationStack.top == getLocation() }
                }
                ?.map { isInForeground -> isInForeground && isResumed }
                ?.distinctUntilChanged()
                ?.onEach { monsterAnimationShouldRun ->
                    monsterContainerDelegate.setMonstersAnimationPaused(!monsterAnimationShouldRun)
                }
                ?.launchIn(this)
        }
    }

    /**
     * Only the A1c payload is handled. If DMI is enabled and the onboarding helper says onboarding
     * is still due, onboarding opens; in every other case the estimated A1c explanation dialog is
     * shown for the payload's result.
     */
    private fun handleStatClick(event: ListElementEvent.StatClicked) {
        when (val payload = event.payload) {
            is StatClickPayload.A1c -> {
                when {
                    enabledFeatureStore.isFeatureEnabled(EnabledFeature.DMI) &&
                        dmiOnboardingHelper.shouldShowOnboarding() -> args.onShowDmiOnboarding()
                    else -> estimatedA1cExplanationProvider.showExplanationDialog(this, payload.result)
                }
            }
        }
    }

    /**
     * A null highlight maps to NO_POSITION, for which findViewByPosition finds no view, so nothing
     * is shown. A row is highlighted only if it is currently laid out and its tag marks it as a
     * log entry item, which keeps ListItemLogEntryBinding.bind off other row types.
     */
    private fun highlightEntry(highlight: IndexedValue<HasScrollPosition>?) {
        val indexToHighlight = highlight?.index ?: RecyclerView.NO_POSITION
        binding.list.layoutManager?.findViewByPosition(indexToHighlight)?.let {
            if (it.tag == logEntryListItemTag) {
                ListItemLogEntryBinding.bind(it).apply {
                    highlightLineTop.visibility = View.VISIBLE
                    highlightLineBottom.visibility = View.VISIBLE
                    highlightedView = this
                }
            }
        }
    }

    /**
     * Needs the view and the injected viewModel, so it runs from onViewCreated, after onCreate has
     * injected.
     */
    private fun initializeList() {
        headerCollapse = HeaderCollapse(
            list = binding.list,
            graph = activity?.findViewById(R.id.graph),
            onCompactChanged = { isScrolled ->
                viewModel.dispatch(ListItemListViewModel.Action.ScrollOffsetChanged(isScrolled))
            },
        ).also { it.attach() }

        binding.list.adapter = adapter

        // Reports the visible index range to the view model, and the first fully visible row
        // together with its offset.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            @SuppressLint("SyntheticAccessor")
            private fun dispatchVisibleTimeRangeAndScroll(recyclerView: RecyclerView) {
                // Without a LinearLayoutManager both indexes fall back to 0 and no ListScrolled
                // action is sent.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                viewModel.dispatch(
                    ListItemListViewModel.Action.VisibleTimeRangeChanged(
                        firstVisibleIndex = layoutManager?.findFirstVisibleItemPosition() ?: 0,
                        lastVisibleIndex = layoutManager?.findLastVisibleItemPosition() ?: 0,
                    ),
                )
                // For example, if the first fully visible row is index 5 and its view's top is 12
                // px, this sends ListScrolled(5, 12), which a later ScrollList effect can restore.
                val firstCompletelyVisible = layoutManager?.findFirstCompletelyVisibleItemPosition()
                if (layoutManager != null && firstCompletelyVisible != RecyclerView.NO_POSITION && firstCompletelyVisible != null) {
                    viewModel.dispatch(
                        ListItemListViewModel.Action.ListScrolled(
                            firstFullyVisibleIndex = firstCompletelyVisible,
                            scrollOffset = layoutManager.findViewByPosition(firstCompletelyVisible)?.top ?: 0,
                        ),
                    )
                }
            }

            // Positions are sent only while the user drags or the list settles after a fling.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when (lastScrollState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING,
                    -> dispatchVisibleTimeRangeAndScroll(recyclerView)
                }
            }

            // Reaching IDLE sends the final position once. lastScrollState is updated after that
            // check, so onScrolled sees the new state only from the next callback.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchVisibleTimeRangeAndScroll(recyclerView)
                }
                lastScrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Returning true makes item changes rebind the existing view holder instead of
        // cross-fading between an old and a new holder.
        binding.list.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }

        // Default heights are set after the list is configured; HeightMeasured events from the
        // adapter can overwrite them later.
        setHeightOfListElementTypes()
    }

    private fun removeHighlighting() {
        highlightedView?.apply {
            highlightLineTop.visibility = View.GONE
            highlightLineBottom.visibility = View.GONE
        }
    }

    private fun scrollAccordingToEffect(effect: ListItemListViewModel.ExternalEffect.ScrollList) {
        (binding.list.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(effect.scrollEntryIndex, effect.scrollOffset)
    }

    /**
     * Gives the view model a starting height in pixels for each list element class; classes with
     * no fixed dimension here start at 0.
     */
    private fun setHeightOfListElementTypes() {
        val resources = requireActivity().resources
        viewModel.get().apply {
            setHeightOfListElementType(
                classOfListElement = ListElement.LogEntry::class.java,
                height = resources.getDimensionPixelSize(ComponentR.dimen.height_log_entry_list_element),
            )
            setHeightOfListElementType(
                classOfListElement = ListElement.SectionHeader::class.java,
                height = resources.getDimensionPixelSize(ComponentR.dimen.height_section_header_list_element),
            )
            setHeightOfListElementType(ListElement.Stat.Simple::class.java, height = 0)
            setHeightOfListElementType(
                classOfListElement = ListElement.Stat.Link::class.java,
                height = 0,
            )
            setHeightOfListElementType(classOfListElement = ListElement.Cards::class.java, height = 0)
            setHeightOfListElementType(
                classOfListElement = ListElement.SmallSpacer::class.java,
                height = resources.getDimensionPixelSize(ComponentR.dimen.height_small_spacer),
            )
            setHeightOfListElementType(classOfListElement = ListElement.Stat.Today::class.java, height = 0)
            setHeightOfListElementType(
                classOfListElement = ListElement.Monster::class.java,
                height = resources.getDimensionPixelSize(ComponentR.dimen.monster_tile_size),
            )
            setHeightOfListElementType(
                classOfListElement = ListElement.OfflineBanner::class.java,
                height = 0,
            )
            setHeightOfListElementType(
                classOfListElement = ListElement.LoadingFooter::class.java,
                height = 0,
            )
            setHeightOfListElementType(
                classOfListElement = ListElement.MadeWithLove::class.java,
                height = 0,
            )
        }
    }

    /**
     * Hides the previous row's lines before highlighting the new one, so the tracked highlight
     * applies to one row at a time.
     */
    private fun updateHighlighting(highlight: IndexedValue<HasScrollPosition>?) {
        removeHighlighting()
        highlightEntry(highlight)
    }

    override fun clearMonsters() {
        monsterContainerDelegate.clearMonsters()
    }

    /**
     * The fragment's fields must be injected before anything below uses them, so injection comes
     * right after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    HomeFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as HomeFragmentInjector
            ).inject(this)
        // The adapter is built with the activity as its callback, once per fragment instance.
        adapter = adapterFactory(
            callback = requireActivity(),
        )
        // Runs every time the view starts, so the bindings are launched again and the cards
        // refresh on each start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindEventsAndState(this)
            bindMonsterAnimation(this)
            cardRefresh.refresh()
        }
    }

    /**
     * Monsters are cleared only when the fragment itself is destroyed, not when just its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearMonsters()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the list it was attached to still exists.
        headerCollapse.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeList()
    }

    override fun registerMonster(item: MonsterTile) {
        monsterContainerDelegate.registerMonster(item)
    }

    override fun setMonstersAnimationPaused(paused: Boolean) {
        monsterContainerDelegate.setMonstersAnimationPaused(paused)
    }

    override fun unregisterMonster(item: MonsterTile) {
        monsterContainerDelegate.unregisterMonster(item)
    }

    /**
     * Resolved on each access from string resources and compared with the row's tag in
     * highlightEntry.
     */
    private val logEntryListItemTag get() = getString(ComponentR.string.tag_log_entry_list_item)
}
