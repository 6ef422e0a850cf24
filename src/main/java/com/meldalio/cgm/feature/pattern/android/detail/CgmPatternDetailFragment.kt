/*
 * Shows the detail screen of a CGM pattern: a toolbar titled with the pattern, and tabs over a
 * ViewPager2 holding a day page, an optional week page and a month page. onCreate injects
 * dependencies, sends system back presses to args.onBack, and starts bindState each time the view
 * starts, cancelling it when the view stops. bindState collects view-model state and effects.
 * Title changes update the toolbar, changes to the pattern's isCurrent flag rebuild the adapter
 * and tabs, and SelectTab effects move the pager. setupTabs detaches the previous mediator and
 * page callback before attaching new ones, so repeated rebuilds do not pile up listeners.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.Track
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternDetailBinding
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabDayViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabMonthViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabViewFragment
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabWeekViewFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import com.meldalio.cgm.common.strings.R as CgmStringsR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmPatternDetailFragment :
    Fragment(R.layout.cgm_fragment_pattern_detail) {

    private val binding: CgmFragmentPatternDetailBinding by viewBinding(CgmFragmentPatternDetailBinding::bind)

    internal lateinit var viewModel: RetainedViewModel<CgmPatternDetailFragmentViewModel>
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Holds the isCurrent value the current adapter was built with. It stays null until the first
     * adapter is built.
     */
    private var adapterIsCurrent: Boolean? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val args: Args
        get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injector = Injectors.get(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as PatternsInjector
        injector.inject(this)
        // The callback is tied to this fragment's lifecycle, and it replaces the default back
        // handling with args.onBack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            args.onBack()
        }
        // Collection restarts on every view start, so each flow in bindState re-emits its latest
        // value after a stop and start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsetsListener()
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is CgmPatternDetailFragmentViewModel.ExternalEffect.SelectTab -> {
                        // The position is an index into the adapter's items. When the week page is
                        // hidden, month sits at index 1 instead of 2.
                        binding.patternViewPager.setCurrentItem(externalEffect.position, externalEffect.smoothScroll)
                    }
                }
            }
            .launchIn(scope)

        // distinctUntilChanged re-adjusts the toolbar only when the title text actually changes.
        viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()
            .map { it.pattern.title }
            .distinctUntilChanged()
            .onEach { title ->
                setupToolbar(binding.patternToolbar, title)
            }
            .launchIn(scope)

        viewModel.state
            .filterIsInstance<CgmPatternDetailFragmentViewModel.UIState.CompositeState>()
            .map { it.pattern.isCurrent }
            .distinctUntilChanged()
            .onEach { isCurrent ->
                if (binding.patternViewPager.adapter != null && adapterIsCurrent == isCurrent) return@onEach
                adapterIsCurrent = isCurrent
                // isCurrent becomes showWeek, so only current patterns get a week tab.
                val adapter = PatternViewAdapter(this@CgmPatternDetailFragment, isCurrent)
                setupTabs(binding.patternTabLayout, binding.patternViewPager, adapter)
            }.launchIn(scope)
    }

    private fun setupToolbar(toolbarView: ToolbarView, title: CharSequence) {
        toolbarView.adjustToolbar(
            ToolbarData(
                title,
                null,
                null,
                false,
                ToolbarData.NavigationIcon.Back(),
            ),
        )
        toolbarView.setNavigationOnClickListener {
            args.onBack()
        }
    }

    private fun setupInsetsListener() {
        // Captures the binding once, so the insets lambda uses this view's binding instead of
        // reading the delegate on each callback.
        val binding = binding
        binding.root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
            // Header
            binding.appbar.updatePadding(top = topInset)
            // Content
            binding.root.updatePadding(bottom = bottomInset)
        }
    }

    private fun setupTabs(
        pagerTabs: TabLayout,
        pagerView: ViewPager2,
        adapter: PatternViewAdapter,
    ) {
        // Detaches the old mediator before the adapter is swapped, so it stops rewriting the tabs
        // of the new adapter.
        tabLayoutMediator?.detach()
        pagerView.adapter = adapter

        // Each tab's text comes from the title resource of the page at the same position, resolved
        // through resourceProvider.
        tabLayoutMediator = TabLayoutMediator(pagerTabs, pagerView) { tab: TabLayout.Tab, position: Int ->
            tab.setText(resourceProvider.getString(adapter.getItemTitle(position)))
        }.also { it.attach() }

        // A limit of 2 keeps pages on both sides alive. With at most three pages, every page stays
        // created once it is loaded.
        pagerView.offscreenPageLimit = 2
        // Swiping is off, so the page changes only through tab taps (via the mediator), SelectTab
        // effects or code.
        pagerView.isUserInputEnabled = false
        // Index 1 opens the week page when it exists, and the month page when week is hidden.
        pagerView.currentItem = DEFAULT_POSITION

        // Removes the callback from an earlier setupTabs call so each page selection is tracked
        // once. The new callback is stored in pageChangeCallback below.
        pageChangeCallback?.let { pagerView.unregisterOnPageChangeCallback(it) }
        // add track for tab viewed
        pagerView.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Tracking matches on the title resource rather than the position, because
                    // positions shift when the week page is absent.
                    when (adapter.getItemTitle(position)) {
                        CgmStringsR.string.CGM_tabDay -> Track.CgmPatterns.dayDetailsDisplayed()
                        CgmStringsR.string.CGM_tabWeek -> Track.CgmPatterns.weekDetailsDisplayed()
                        CgmStringsR.string.CGM_tabMonth -> Track.CgmPatterns.monthDetailsDisplayed()
                        else -> {}
                    }
                }
            }.also { pageChangeCallback = it },
        )
    }

    /**
     * Builds the page list once at construction, so a change in showWeek needs a new adapter,
     * which is what bindState creates.
     */
    class PatternViewAdapter(fragment: Fragment, showWeek: Boolean) : FragmentStateAdapter(fragment) {
        private val items: List<CgmPatternDetailViewPage<out CgmPatternTabViewFragment>>

        init {
            // Page order is day, then week if shown, then month. That order sets the meaning of
            // positions used by DEFAULT_POSITION and SelectTab.
            items = buildList {
                add(CgmPatternDetailViewPage(com.meldalio.cgm.common.strings.R.string.CGM_tabDay) { CgmPatternTabDayViewFragment() })
                if (showWeek) {
                    add(CgmPatternDetailViewPage(com.meldalio.cgm.common.strings.R.string.CGM_tabWeek) { CgmPatternTabWeekViewFragment() })
                }
                add(CgmPatternDetailViewPage(com.meldalio.cgm.common.strings.R.string.CGM_tabMonth) { CgmPatternTabMonthViewFragment() })
            }
        }

        override fun getItemCount() = items.size

        /**
         * Calls the page's factory, so each call returns a fresh fragment instance for that
         * position.
         */
        override fun createFragment(position: Int) = items[position].createFragment()

        @StringRes
        fun getItemTitle(position: Int): Int {
            return items[position].titleResId
        }
    }

    /**
     * Pairs a tab title resource with a factory for the tab's fragment.
     */
    data class CgmPatternDetailViewPage<T : CgmPatternTabViewFragment>(
        @StringRes val titleResId: Int,
        val createFragment: () -> CgmPatternTabViewFragment,
    )

    /**
     * Registers this fragment class as a navigation destination that takes Args.
     */
    companion object : Destination<Args> by Destination(
        CgmPatternDetailFragment::class,
        true,
    ) {
        /**
         * Index of the page shown whenever tabs are set up: the second page.
         */
        private const val DEFAULT_POSITION = 1
    }

    /**
     * Arguments read through argsProvider on each access. onBack is invoked both by system back
     * presses and by the toolbar's navigation icon.
     */
    data class Args(
        val patternId: String,
        val onBack: () -> Unit,
        val onPossibleCausesExplanationClicked: (PossibleCauseExplanation) -> Unit,
        val onSetReminderClicked: (String) -> Unit,
        val fallbackToHome: () -> Unit,
    ) : DestinationArgs
}
