/*
 * Hosts a two-tab screen of current and past pattern pages. onCreate injects dependencies and logs
 * the screen, then onViewCreated sets up a back toolbar, a ViewPager2 linked to tabs, and
 * window-inset padding. The nested adapter's array of constructors fixes the page order, and both
 * the tab labels and the tracking events look up the title resource by position. The fragment
 * leaves the screen only through callbacks in Args, which it reads from the injected provider.
 */
package com.meldalio.cgm.feature.pattern.android

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.feature.pattern.android.data.PatternType
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternsBinding
import com.meldalio.cgm.feature.pattern.android.list.current.CgmCurrentPatternsPageFragment
import com.meldalio.cgm.feature.pattern.android.list.past.CgmPastPatternsPageFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import kotlin.reflect.KFunction0

class CgmPatternsFragment :
    Fragment(R.layout.cgm_fragment_patterns) {

    companion object : Destination<Args> by Destination(CgmPatternsFragment::class) {
        /**
         * Index 0 is the current-patterns page in the adapter's constructor array.
         */
        private const val POSITION_ACTIVE = 0
    }

    /**
     * Navigation callbacks that the host supplies through DestinationArgsProvider.
     */
    data class Args(
        val onPatternClicked: (String, PatternType) -> Unit,
        val onBack: () -> Unit,
        val onNavigateToNotificationsSettings: () -> Unit,
    ) : DestinationArgs

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Read from the provider on every access rather than cached, so injection in onCreate must
     * already have run.
     */
    private val args: Args
        get() = argsProvider.get()

    private val binding by viewBinding(CgmFragmentPatternsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish here, before onViewCreated. setupToolbar and configureTab read
        // resourceProvider and the back handler reads argsProvider, and reading a lateinit
        // property before it is set throws.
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
        // Logged on every onCreate, so a recreated fragment logs the screen again.
        Track.CgmPatterns.screenAppears()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.patternsToolbar)
        setupTabs(
            binding.patternsTabLayout,
            binding.patternsViewPager,
            PatternsPageAdapter(this),
        )
        setupInsetsListener()
    }

    private fun setupInsetsListener() {
        binding.apply {
            root.setOnApplyVerticalInsets { insetTop, insetBottom, _ ->
                applyInsets(this, insetTop, insetBottom)
            }
        }
    }

    /**
     * The top inset becomes the appbar's top padding and the bottom inset becomes the root's
     * bottom padding. Other edges keep their current values, so repeated inset dispatches replace
     * the padding rather than add to it.
     */
    private fun applyInsets(binding: CgmFragmentPatternsBinding, insetTop: Int, insetBottom: Int) {
        binding.appbar.setPadding(
            binding.appbar.paddingLeft,
            insetTop,
            binding.appbar.paddingRight,
            binding.appbar.paddingBottom,
        )
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insetBottom,
        )
    }

    private fun setupTabs(tabLayout: TabLayout, viewPager: ViewPager2, adapter: PatternsPageAdapter) {
        // The adapter must be set before TabLayoutMediator.attach, which reads it to build the
        // tabs.
        viewPager.adapter = adapter
        // With a limit of 1 and only two pages, the page not on screen also stays created.
        viewPager.offscreenPageLimit = 1
        TabLayoutMediator(
            tabLayout,
            viewPager,
            { tab: TabLayout.Tab, position: Int -> configureTab(adapter, tab, position) },
        ).attach()

        // Tracking maps the selected position to its title resource. A title that matches neither
        // branch is ignored.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (adapter.getItemTitle(position)) {
                    com.meldalio.cgm.common.strings.R.string.CGM_patternsCurrent -> Track.CgmPatterns.currentPatternsSelected()
                    com.meldalio.cgm.common.strings.R.string.CGM_patternsPast -> Track.CgmPatterns.pastPatternsSelected()
                }
            }
        })

        // Opens on the current-patterns page, jumping there without a scroll animation.
        viewPager.setCurrentItem(POSITION_ACTIVE, false)
    }

    private fun configureTab(
        adapter: PatternsPageAdapter,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Tab labels use the same title lookup as tracking, so position 0 shows
        // CGM_patternsCurrent and position 1 shows CGM_patternsPast.
        tab.text = resourceProvider.getString(adapter.getItemTitle(position))
    }

    private fun setupToolbar(toolBarView: ToolbarView) {
        toolBarView.adjustToolbar(
            ToolbarData(
                resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_patterns),
                null,
                null,
                false,
                ToolbarData.NavigationIcon.Back(),
            ),
        )

        // Back clicks reach args.onBack through onNavigationClick.
        toolBarView.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        args.onBack()
    }

    /**
     * Custom [FragmentStateAdapter] that shows [CgmPastPatternsPageFragment] for past patterns page
     * and [CgmCurrentPatternsPageFragment] for current patterns page
     */
    class PatternsPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Array order defines the page positions: 0 creates the current page and 1 the past page.
         * getItemCount returns the array size, which is 2.
         */
        private val fragmentFactory: Array<KFunction0<Fragment>> = arrayOf(
            ::CgmCurrentPatternsPageFragment,
            ::CgmPastPatternsPageFragment,
        )

        override fun createFragment(position: Int): Fragment {
            // Each call builds a new fragment through the stored constructor reference.
            return fragmentFactory[position].invoke()
        }

        override fun getItemCount(): Int {
            return fragmentFactory.size
        }

        @StringRes
        fun getItemTitle(position: Int): Int {
            // The title is chosen by comparing the stored constructor reference with fresh
            // references to the same constructors, which compare equal. A position outside 0..1
            // fails at the array access before the else branch is reached.
            return when (fragmentFactory[position]) {
                ::CgmCurrentPatternsPageFragment -> com.meldalio.cgm.common.strings.R.string.CGM_patternsCurrent
                ::CgmPastPatternsPageFragment -> com.meldalio.cgm.common.strings.R.string.CGM_patternsPast
                else -> error("Unknown fragment at position $position")
            }
        }
    }
}
