/*
 * Shows a settings screen with a Compose tab row above a ViewPager2, both driven by the page
 * selection held in SettingsViewModel. Tab taps and pager swipes dispatch PageSelected, and the
 * state collected while the view is started moves the pager to the selected page's ordinal.
 * Injection in onCreate has to run before any access to viewModel.
 */
package com.meldalio.logbook.feature.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.viewpager2.widget.ViewPager2
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.settings.databinding.MsfsFragmentSettingsBinding
import com.meldalio.ui.base.MeldaLioTheme
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment : Fragment(R.layout.msfs_fragment_settings) {

    // region Arguments
    data class Args(
        val page: SettingsPage = SettingsPage.Account,
        val onShowBasalSettings: () -> Unit,
        val onChangeAvatar: () -> Unit,
        val onChangePassword: () -> Unit,
        val onLogout: () -> Unit,
        val onManageAccount: () -> Unit,
        val onShowRegulatorySelection: () -> Unit,
        val onShowConsentManagement: () -> Unit,
        val onDeleteAccount: () -> Unit,
        val onDeleteAccuChekAccount: () -> Unit,
        val onShowMedication: () -> Unit,
        val onShowAgpLearnMore: () -> Unit,
        val onGoToPro: (Any?) -> Unit,
        val onShowSupportAndFeedback: () -> Unit,
        val onExportAppData: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion object serves as this screen's Destination for Args by delegating to
     * Destination built from the fragment class.
     */
    companion object : Destination<Args> by Destination(SettingsFragment::class) {
        /**
         * Pause, in milliseconds, before the first programmatic page jump once the view is
         * started.
         */
        private const val DELAY_VIEW_PAGER_NAVIGATION_MS = 10L
    }
    // endregion Arguments

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SettingsViewModel>

    private val binding by viewBinding(MsfsFragmentSettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the collector below is launched and before the view exists, because
        // viewModel is lateinit and would throw if read uninitialized.
        Injectors.get<SettingsInjector>(this).inject(this)

        // Each emitted state sets currentItem to the selected page's ordinal, which ViewPager2
        // animates as a smooth scroll; collection stops while the view is stopped.
        launchWhenViewStartedCancelWhenViewStopped {
            viewModel.state.collect { state ->
                binding.msfsViewPager.currentItem = state.selected.ordinal
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        binding.tabsComposeView.setContent {
            // Reading state through collectState recomposes the tab row whenever the selection or
            // page list changes.
            val state = viewModel.get().collectState()
            MeldaLioTheme {
                SettingsFragmentTabRow(
                    selected = state.selected,
                    tabs = TabsList(state.pages),
                ) { page ->
                    viewModel.dispatch(SettingsViewModel.Action.PageSelected(page))
                }
            }
        }

        binding.msfsViewPager.let { viewPager ->
            val pages = viewModel.state.value.pages
            // The adapter is built once from the page list as it is when the view is created.
            viewPager.adapter = SettingsPagerAdapter(this, pages)
            // Keeps one page on each side of the current one alive.
            viewPager.offscreenPageLimit = 1
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The swiped position is mapped back through the same list the adapter was
                    // given.
                    viewModel.dispatch(SettingsViewModel.Action.PageSelected(pages[position]))
                }
            })

            val selectedPage = viewModel.state.value.selected
            // Only jumps when the restored selection differs from the pager's current item.
            if (selectedPage.ordinal != binding.msfsViewPager.currentItem) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Wait until the fragment is started, then switch the page after a short delay
                    withStarted { }
                    delay(DELAY_VIEW_PAGER_NAVIGATION_MS)
                    // For example, a selection with ordinal 2 on a fresh pager at 0 jumps straight
                    // to 2, with no animation.
                    binding.msfsViewPager.setCurrentItem(selectedPage.ordinal, false)
                }
            }
        }
    }
}
