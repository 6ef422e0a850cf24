/*
 * Runs a search screen that gets its dependencies injected in onCreate and then, inside a block
 * passed to launchWhenViewStartedCancelWhenViewStopped, collects the retained view model's state
 * and external effects and turns clicks, typed text, IME actions and adapter events into view
 * model actions. State is split into four distinct streams: active filters, search result, pro
 * status and loading. Each part of the view is redrawn only when its own slice changes. A mutable
 * flag, armed by the ScrollToTop effect, is read when the next entry list is submitted and is
 * reset after every search result. The nested ScrollListener reports visible list positions back
 * to the view model while the list moves and when it comes to rest.
 */
package com.meldalio.logbook.feature.search.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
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
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.focusChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.feature.search.R
import com.meldalio.logbook.feature.search.Track
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding
import com.meldalio.logbook.feature.search.di.SearchInjector
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.ui.extensions.styledChipWithText
import com.meldalio.logbook.feature.search.view.ChipItem
import com.meldalio.logbook.feature.search.view.ChipStyle
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.snackbar.snackbar
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchFragment : Fragment(R.layout.mssf_fragment_search) {

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SearchViewModel>

    @Inject
    internal lateinit var adapterFactory: SearchResultsAdapterFactory

    @Inject
    internal lateinit var markdown: Markdown

    private val binding by viewBinding(MssfFragmentSearchBinding::bind)
    /**
     * Assigned in onViewCreated. bindState and bindViewActions read it, so the started-view block
     * must not run before the view has been created.
     */
    private lateinit var adapter: SearchResultsAdapter
    /**
     * Set to true only by the ScrollToTop effect and reset to false after every search result, so
     * it affects at most one submitted list.
     */
    private var scrollToTopOnNextSubmit = false
    /**
     * Holds the pending delayed show of the loading indicator, so a later loading change can
     * cancel it before it fires.
     */
    private var loadingJob: Job? = null

    /**
     * Resolved through the provider on every access rather than cached in the fragment.
     */
    private val args: Args
        get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                SearchInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SearchInjector).inject(this)
        // Every collector below is started with launchIn on this block's scope, so all of them
        // stop together when that scope ends.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
            bindViewActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Track.trackEnteringSearchFragment()
        // The top inset pads the toolbar and the bottom inset pads the list, so neither sits under
        // the system bars.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.searchToolbar.updatePadding(top = top)
            binding.list.updatePadding(bottom = bottom)
        }

        // The adapter receives the view lifecycle scope, not the fragment scope, so work it
        // launches ends with the view.
        adapter = adapterFactory.invoke(viewLifecycleOwner.lifecycleScope)
        binding.list.apply {
            adapter = this@SearchFragment.adapter
            // Each report dispatches two actions in order: first the first completely visible
            // position, then the visible range.
            addOnScrollListener(
                ScrollListener { firstCompletelyVisiblePosition, firstVisiblePosition, lastVisiblePosition ->
                    viewModel.dispatch(SearchViewModel.Action.ListScrolled(firstCompletelyVisiblePosition))
                    viewModel.dispatch(
                        SearchViewModel.Action.VisibleTimeRangeChanged(firstVisiblePosition, lastVisiblePosition)
                    )
                }
            )
        }

        // Posted so both steps run after the current view setup has finished. This happens on
        // every onViewCreated, so a recreated view asks for the filter dialog again.
        binding.root.post {
            viewModel.dispatch(SearchViewModel.Action.ShowFilterDialog)
            binding.root.constraintChipGroup()
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { externalEffect ->
            when (externalEffect) {
                // This effect does not scroll by itself. It only arms the flag that
                // submitEntryList reads.
                SearchViewModel.ExternalEffect.ScrollToTop -> scrollToTopOnNextSubmit = true
                SearchViewModel.ExternalEffect.ShowOfflineMessage -> binding.root.snackbar(
                    com.meldalio.logbook.common.strings.R.string.generic_offline_error_text
                )
            }
        }.launchIn(this)
    }

    /**
     * Each state slice gets its own collector. Because of distinctUntilChanged, a new state that
     * leaves a slice unchanged does not redraw that part of the view.
     */
    private fun CoroutineScope.bindState(): Job = with(binding) {
        viewModel.state.map { state ->
            state.activeFilters
        }.distinctUntilChanged().onEach { activeFilters ->
            activeFilters.toFilterChip()
            // An empty filter list shows the info text. Any filter hides it.
            if (activeFilters.isEmpty()) {
                searchInfo.visibility = View.VISIBLE
            } else {
                // invisible keeps the space of the info view in the layout
                if (searchInfo.isVisible) searchInfo.visibility = View.INVISIBLE
            }
        }.launchIn(this@bindState)

        viewModel.state.map { state ->
            state.searchResult
        }.distinctUntilChanged().onEach { searchResult ->
            when (searchResult) {
                is SearchViewModel.SearchResult.Entries -> {
                    // The tracked filters are read from the current state value rather than from
                    // the emitted result.
                    Track.trackSearchResults(viewModel.state.value.activeFilters)
                    submitEntryList(searchResult.entries)
                }

                is SearchViewModel.SearchResult.NoResults -> {
                    // The message is rendered from the result's resource through the markdown
                    // renderer and shown in place of the list.
                    noSearchResults.text = markdown.markdown(searchResult.messageRes)
                    noSearchResults.setVisibleAndHide(list, searchInfo)
                    // The adapter is emptied so that old entries do not reappear when the list
                    // becomes visible again.
                    adapter.submitList(emptyList())
                }

                SearchViewModel.SearchResult.Initial -> {
                    searchInfo.setVisibleAndHide(list, noSearchResults)
                    adapter.submitList(emptyList())
                }
            }

            // Reset after every result kind, including NoResults and Initial. A ScrollToTop that
            // precedes a non-entry result is therefore dropped.
            scrollToTopOnNextSubmit = false
        }.launchIn(this@bindState)

        viewModel.state.map { state ->
            !state.isPro
        }.distinctUntilChanged().onEach { showUpgradeButton ->
            includeUpgradeButton.root.isVisible = showUpgradeButton
        }.launchIn(this@bindState)

        // Any pending show is cancelled first. A load shorter than LOADING_INDICATOR_DELAY never
        // shows the indicator: for example, loading true then false after 200 ms cancels the job
        // before the 500 ms delay ends.
        viewModel.state.map { it.isLoading }.distinctUntilChanged().onEach { loading ->
            loadingJob?.cancel()
            if (loading) {
                loadingJob = launch {
                    delay(LOADING_INDICATOR_DELAY)
                    // This runs in the bindState scope, so stopping the view also cancels a
                    // pending show.
                    binding.loadingIndicator.isLoading = true
                }
            } else {
                binding.loadingIndicator.isLoading = false
            }
        }.launchIn(this@bindState)
    }

    private fun CoroutineScope.bindViewActions(): Job = with(binding) {
        // configuring toolbar and listen on click events.
        searchToolbar.configure()
        // If the field has text, a click only clears it. If the field is empty, the click opens
        // the filter dialog.
        imgSearchAction.throttledClicks().onEach {
            // A press with text only clears it; on an empty field it opens the filter dialog.
            if (!searchInputEditText.text.isNullOrEmpty()) {
                searchInputEditText.text?.clear()
            } else {
                binding.imgSearch.tint(com.meldalio.resources.colors.R.color.mymidnight)
                searchInputEditText.hideKeyboardAndClearFocus()
                viewModel.dispatch(SearchViewModel.Action.ShowFilterDialog)
            }
        }.launchIn(this@bindViewActions)

        // Focus picks the search icon tint: one colour while focused, darker gray otherwise.
        searchInputEditText.focusChanges().map { hasFocus ->
            if (hasFocus) com.meldalio.resources.colors.R.color.mynight else android.R.color.darker_gray
        }.onEach { color ->
            binding.imgSearch.tint(color)
        }.launchIn(this@bindViewActions)

        // Only IME Done events whose trimmed text is not blank pass on to the mapping below.
        searchInputEditText.editorActionEvents { event ->
            event.actionId == EditorInfo.IME_ACTION_DONE &&
                searchInputEditText.editableText.toString().trim().isNotBlank()
        }.map {
            // The text is read again from the field and then trimmed, so "  insulin " becomes
            // Note("insulin").
            searchInputEditText.editableText.toString()
        }.map { text ->
            text.trim()
        }.onEach { query ->
            viewModel.dispatch(SearchViewModel.Action.AddFilterOption(Filter.FilterOption.Note(query)))
            // Clearing after dispatch leaves the field empty for the next query. It also makes the
            // textChanges collector below switch the icon back to the filter drawable.
            searchInputEditText.text?.clear()
        }.launchIn(this@bindViewActions)

        // Shows the filter icon while the input is blank and the clear icon otherwise.
        searchInputEditText.textChanges().map { text ->
            ContextCompat.getDrawable(
                requireContext(),
                if (text.isBlank()) R.drawable.mssf_ic_filter else R.drawable.mssf_ic_close
            )
        }.onEach { drawable ->
            binding.imgSearchAction.setImageDrawable(drawable)
        }.launchIn(this@bindViewActions)

        // Adapter events are split by type. Entry clicks are forwarded with the whole event.
        adapter.events.filterIsInstance<ListElementEvent.LogEntryClicked>()
            .onEach { listItemEvent ->
                viewModel.dispatch(
                    SearchViewModel.Action.NavigateToLogEntry(
                        listItemEvent
                    )
                )
            }
            .launchIn(this@bindViewActions)
        // The offline banner's retry button maps to TryAgainClicked.
        adapter.events.filterIsInstance<ListElementEvent.OfflineBannerTryAgainClicked>()
            .onEach {
                viewModel.dispatch(SearchViewModel.Action.TryAgainClicked)
            }
            .launchIn(this@bindViewActions)
        // The upgrade button is only visible while the state is not pro (see bindState).
        includeUpgradeButton.upgradeButton.throttledClicks().onEach {
            viewModel.dispatch(SearchViewModel.Action.SubscribeNow)
        }.launchIn(this@bindViewActions)
    }

    /**
     * Applies the toolbar styling and routes the navigation click to args.onBack. It returns the
     * binding's toolbar.
     */
    private fun ToolbarView.configure(): ToolbarView {
        val searchToolbar = binding.searchToolbar
        searchToolbar.adjustToolbar(
            ToolbarData(
                backgroundColor = android.R.color.transparent,
                dropShadow = false,
                navigationIcon = ToolbarData.NavigationIcon.Back(
                    com.meldalio.resources.colors.R.color.mynight
                )
            )
        )
        // A zero start inset puts the title directly after the navigation icon.
        setContentInsetStartWithNavigation(0)
        searchToolbar.setNavigationOnClickListener {
            args.onBack()
        }
        return searchToolbar
    }

    /**
     * The chip scroll view gets a fixed height of 30 percent of the screen height. For example,
     * 2400 px / 100 * 30 gives 720 px.
     */
    private fun ConstraintLayout.constraintChipGroup() {
        val maxHeight = (requireContext().resources.displayMetrics.heightPixels /
            FULL_HEIGHT_PERCENTAGE * MAX_CHIP_GROUP_PERCENTAGE_HEIGHT).roundToInt()
        val constraintSet = ConstraintSet()
        // The current constraints are cloned first, so applying the set changes only the chip
        // scroll view's height.
        constraintSet.clone(this)
        constraintSet.getConstraint(binding.filterChipScrollView.id).layout.mHeight = maxHeight
        constraintSet.applyTo(this)
    }

    /**
     * Passed to every chip as its remove callback.
     */
    private fun onChipRemoved(
        filterOption: Filter.FilterOption,
    ) =
        viewModel.dispatch(SearchViewModel.Action.RemoveFilterOption(filterOption))

    /**
     * INVISIBLE keeps the hidden views' space, so switching between list, info and no-results
     * views does not shift the layout.
     */
    private fun View.setVisibleAndHide(vararg viewsToHide: View) {
        visibility = View.VISIBLE
        viewsToHide.forEach { it.visibility = View.INVISIBLE }
    }

    private fun MssfFragmentSearchBinding.submitEntryList(entries: List<ListElement>) {
        list.setVisibleAndHide(searchInfo, noSearchResults)
        if (scrollToTopOnNextSubmit) {
            // Scrolling waits for the commit callback, so it targets the new list rather than the
            // old one.
            adapter.submitList(entries) {
                list.scrollToPosition(0)
            }
        } else {
            adapter.submitList(entries)
        }
    }

    /**
     * Rebuilds the chips while keeping the group's last child: removeViews(0, childCount - 1)
     * removes everything before it, and each new chip is inserted just before it. For example,
     * with 3 chips plus that child (childCount 4) and 4 options, chipSizeChanged is true because 4
     * > 3.
     */
    private fun List<FilterState.BaseOption.Option<*>>.toFilterChip(): ConstraintLayout =
        binding.filterChipGroup.also { filterChipGroup ->
            val chipSizeChanged = size > (filterChipGroup.childCount - 1)
            val indexEnd = filterChipGroup.childCount - 1
            filterChipGroup.removeViews(0, indexEnd)
            forEach { baseOption ->
                filterChipGroup.addView(
                    filterChipGroup.context.styledChipWithText(
                        baseOption,
                        if (baseOption.filterOption is Filter.FilterOption.Note) ChipStyle.TextSearchChip else ChipStyle.TagChip,
                        { onChipRemoved(it) },
                    ), filterChipGroup.childCount - 1
                )
            }
            // The flow helper references only ChipItem children, so the kept last child is not
            // laid out by it.
            binding.filterChipFlow.referencedIds = filterChipGroup.children
                .filter { it is ChipItem }
                .map { it.id }
                .toList()
                .toIntArray()
            if (chipSizeChanged) {
                // Posted so the scroll uses the group height after the new chips have been laid
                // out, which brings the newest chips into view.
                binding.filterChipGroup.post {
                    binding.filterChipScrollView.scrollTo(0, binding.filterChipGroup.height)
                }
            }
        }

    /**
     * Navigation callbacks and the edit-entry result flow that the hosting navigation supplies to
     * this screen.
     */
    data class Args(
        val onLogEntryDetails: (ReadonlyEntryId) -> Unit,
        val onFixIncompletePenInjection: (ReadonlyEntryId) -> Unit,
        val onFilter: () -> Unit,
        val onBack: () -> Unit,
        val editEntryResult: Flow<EditEntryResult>,
        val onSubscribeToPro: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(SearchFragment::class) {

        /**
         * Milliseconds a load must last before the indicator appears.
         */
        private const val LOADING_INDICATOR_DELAY = 500L
        /**
         * Used with the next constant to turn the screen height into a percentage.
         */
        private const val FULL_HEIGHT_PERCENTAGE = 100F
        private const val MAX_CHIP_GROUP_PERCENTAGE_HEIGHT = 30F
    }

    class ScrollListener(val listScrolled: (Int, Int, Int) -> Unit) : RecyclerView.OnScrollListener() {

        /**
         * Tracks the previous scroll state so onScrolled can tell a user or fling scroll apart
         * from other calls.
         */
        private var lastScrollState = RecyclerView.SCROLL_STATE_IDLE

        @SuppressLint("SyntheticAccessor")
        private fun emitVisiblePositions(recyclerView: RecyclerView) {
            // Nothing is reported unless the manager is a LinearLayoutManager and every position
            // is known.
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstVisiblePosition = lm.findFirstVisibleItemPosition().takeIf { it != -1 } ?: return
            val lastVisiblePosition = lm.findLastVisibleItemPosition().takeIf { it != -1 } ?: return
            // A position of -1 stops the report. This happens with an empty list, or when a single
            // item is taller than the viewport so that no item is completely visible.
            val firstCompletelyVisiblePosition = lm.findFirstCompletelyVisibleItemPosition().takeIf { it != -1 } ?: return
            listScrolled(firstCompletelyVisiblePosition, firstVisiblePosition, lastVisiblePosition)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reporting on idle sends the final resting positions once scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                emitVisiblePositions(recyclerView)
            }
            // Stored after the idle check so that onScrolled sees the current state.
            lastScrollState = newState
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only emit while the list is dragged or settling.
            if (lastScrollState != RecyclerView.SCROLL_STATE_DRAGGING && lastScrollState != RecyclerView.SCROLL_STATE_SETTLING) return

            // This skips onScrolled calls that RecyclerView makes after a layout pass while the
            // list is idle.
            emitVisiblePositions(recyclerView)
        }
    }
}
