/*
 * Runs a paged settings flow: a view pager of settings pages with a bottom bar of Previous, Next
 * and Save buttons, and a child container that shows sub-flow pages over the pager. In onCreate
 * the fragment injects a retained view model through an injector keyed to the activity, then
 * registers bindViewModel to run in a view-bound coroutine scope. All collectors share that scope:
 * each maps one field of the view model state, drops repeats and applies it to the pager, the
 * buttons or the child fragment back stack. Button clicks go back to the view model as actions.
 * SetTitle is sent after a transition animation ends, or right away when there is none.
 */
package com.meldalio.android.boluscalculator.features.settings

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.meldalio.android.boluscalculator.bcextensions.showKeyboardAndRequestFocus
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.Action.NextPage
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.Action.PreviousPage
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.Action.SetTitle
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsPagerBinding
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.model.fragment
import com.meldalio.android.boluscalculator.features.settings.view.SettingsViewPagerAdapter
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BolusCalculatorSettingsFragment() : Fragment(R.layout.msbc_fragment_bc_settings_pager), Animation.AnimationListener {

    companion object {
        /**
         * Passed to the pager in onViewCreated, so one page on each side of the current page stays
         * attached.
         */
        private const val MAX_OFFSCREEN_PAGES = 1
    }

    /**
     * The activity's view model: the injector is built for the activity, so the retained view
     * model lives in the activity's store.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<BolusCalculatorSettingsViewModel>

    internal val binding by viewBinding(MsbcFragmentBcSettingsPagerBinding::bind)

    private lateinit var pagerAdapter: SettingsViewPagerAdapter

    /**
     * The last sub-flow page the collector acted on. It is kept across re-subscriptions, so a
     * restarted collector that replays the same page does not commit the same child fragment
     * again.
     */
    private var shownSubFlowPage: PageCommand? = null

    /**
     * Set to true only at construction and cleared on the first sub-flow emission. It lets that
     * first value through the filter and marks the one moment when an existing back stack counts
     * as restored.
     */
    private var isFirstSubFlowPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                requireActivity(),
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)
        // bindViewModel runs in the scope this helper provides, so every collector it starts
        // shares that scope's cancellation. pagerAdapter is lateinit and set in onViewCreated, so
        // the page-list collector must not run before the view exists.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
    }

    private fun CoroutineScope.bindViewModel() {
        initBottomNavigation()
        bindViewStates()
    }

    private fun CoroutineScope.bindViewStates() {
        with(binding) {
            // The nav indicator is attached again each time the page list changes, so it is
            // rebuilt from the pager's updated page set.
            viewModel.state
                .map { state -> state.availablePages }
                .distinctUntilChanged()
                .onEach { pages ->
                    pagerAdapter.pages = pages
                    bottomNavigator.setupNavIndicator(viewPager)
                }
                .launchIn(this@bindViewStates)

            viewModel.state
                .map { state -> state.currentPageIndex }
                .distinctUntilChanged()
                .onEach { page ->
                    if (page in 0 until 10) {
                        viewPager.currentItem = page
                    }

                    // Pages 3 and 4 open with the keyboard shown
                    if (page == 3 || page == 4) {
                        this@BolusCalculatorSettingsFragment.binding.root.showKeyboardAndRequestFocus()
                    }
                }
                .launchIn(this@bindViewStates)

            viewModel.state
                .map { it.isSaveButtonVisible }
                .distinctUntilChanged()
                .onEach { bottomNavigator.saveButton.isVisible = it }
                .launchIn(this@bindViewStates)

            viewModel.state
                .map { it.isSaveButtonActivated }
                .distinctUntilChanged()
                .onEach { bottomNavigator.saveButton.isEnabled = it }
                .launchIn(this@bindViewStates)

            viewModel.state
                .map { it.isNextButtonVisible }
                .distinctUntilChanged()
                .onEach { bottomNavigator.nextButton.isVisible = it }
                .launchIn(this@bindViewStates)

            viewModel.state
                .map { it.isNextButtonActivated }
                .distinctUntilChanged()
                .onEach { bottomNavigator.nextButton.isEnabled = it }
                .launchIn(this@bindViewStates)

            viewModel.state
                .map { it.isPreviousButtonVisible }
                .distinctUntilChanged()
                .onEach { bottomNavigator.previousButton.isVisible = it }
                .launchIn(this@bindViewStates)

            // Trace after recreation: the first emission is a GeneralTherapyPage and the back
            // stack count is 1, so restored is true and nothing is committed. If the view later
            // stops and starts again and the same page is emitted, the filter drops it because it
            // equals shownSubFlowPage. A null value clears shownSubFlowPage but does not navigate.
            viewModel.state
                .map { it.currentSubFlowPage }
                .distinctUntilChanged()
                .filter { page -> isFirstSubFlowPage || page != shownSubFlowPage }
                .onEach { page ->
                    // After recreation the child fragment manager has already restored the sub-page.
                    val restored = isFirstSubFlowPage && childFragmentManager.backStackEntryCount > 0
                    isFirstSubFlowPage = false
                    shownSubFlowPage = page
                    if (page != null && !restored) page.goTo()
                }
                .launchIn(this@bindViewStates)
        }
    }

    /**
     * Only GeneralTherapyPage commits a transaction; every other command is ignored. The
     * animations are enter-from-right and pop-exit-to-right, with none for exit or pop-enter. The
     * transaction is added to the back stack so that Back pops the sub-page.
     */
    private fun PageCommand.goTo() {
        when (this) {
            is GeneralTherapyPage -> {
                childFragmentManager.commit {
                    setCustomAnimations(
                        R.anim.msbc_enter_from_right,
                        0,
                        0,
                        R.anim.msbc_exit_to_right
                    )
                    // Replaces whatever is currently in the child container with the page's
                    // fragment.
                    replace(binding.childFragmentContainer.id, fragment)
                    addToBackStack(null)
                }
            }
            else -> Unit
        }
    }

    /**
     * The three buttons have throttled clicks, so fast repeated taps send fewer actions. Save
     * dispatches the same NextPage action as Next, so the view model decides what that action does
     * on each page.
     */
    private fun CoroutineScope.initBottomNavigation() {
        with(binding) {
            bottomNavigator.nextButton.throttledClicks()
                .map { NextPage }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@initBottomNavigation)

            bottomNavigator.previousButton.throttledClicks()
                .map { PreviousPage }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@initBottomNavigation)

            bottomNavigator.saveButton.throttledClicks()
                .map { NextPage }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@initBottomNavigation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built on childFragmentManager, so the page fragments are children of this
        // fragment and share its lifecycle.
        pagerAdapter = SettingsViewPagerAdapter(childFragmentManager)

        with(binding.viewPager) {
            adapter = pagerAdapter
            offscreenPageLimit = MAX_OFFSCREEN_PAGES
        }
    }

    /**
     * A nextAnim of 0 means this transition has no animation resource, so the title is set at once
     * and null is returned. Otherwise the loaded animation reports back to this fragment, and the
     * title is set when the animation ends.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (nextAnim == 0) {
            viewModel.dispatch(SetTitle)
            null
        } else {
            AnimationUtils.loadAnimation(activity, nextAnim).apply {
                setAnimationListener(this@BolusCalculatorSettingsFragment)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * Sends SetTitle only after an enter or exit animation has finished, so the title changes
     * after the transition completes.
     */
    override fun onAnimationEnd(animation: Animation) {
        viewModel.dispatch(SetTitle)
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
