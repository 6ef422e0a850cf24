/*
 * Shows the header card with the paired CGM's current value and trend, driven by the retained view
 * model's state. After injection in onCreate, the state and effect collectors run only while the
 * view is started. Each newly paired CGM rebinds the status view, moves the compact-progress
 * listener to the new binder and wires its click streams to callbacks from the destination args.
 * onResume records the helper view's starting height, which that listener later shrinks, and asks
 * the view model to show the quick start guide if needed.
 */
package com.meldalio.logbook.feature.home.ui.header.cgm

import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.status.StatusViewBinder
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentHeaderCgmBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class CgmHeaderFragment : Fragment(R.layout.fragment_header_cgm) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<CgmHeaderViewModel>

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<HomeFragment.Args>

    private val args: HomeFragment.Args
        get() = argsProvider.get()

    private val binding by viewBinding(FragmentHeaderCgmBinding::bind)

    private lateinit var statusViewBinder: StatusViewBinder

    private var helperViewInitialHeight: Int = 0

    /**
     * Stored once so that the same listener instance is added to and removed from each binder.
     */
    private val compactProgressListener = this::updateHelperViewHeight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(this, HomeFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as HomeFragmentInjector).inject(this)

        // Both collectors share one scope that starts with the view and is cancelled when it
        // stops, so they are launched again on every start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModelState()
            bindViewModelEffects()
        }
    }

    private fun CoroutineScope.bindViewModelState() {
        // mapNotNull skips states with no paired CGM, and distinctUntilChanged rebinds the status
        // view only when the paired device changes.
        viewModel.state.mapNotNull { it.pairedCgm }.distinctUntilChanged().onEach { cgm ->
            bindCurrentValueAndTrendView(cgm)
        }.launchIn(this)
        viewModel.state.map { it.isCurrentValueVisible }.distinctUntilChanged().onEach { isCurrentValueVisible ->
            animateStatusViewAlpha(if (isCurrentValueVisible) 1f else 0f)
        }.launchIn(this)
        // Pairing the two flags recomputes compact mode when either one changes. The call is
        // null-safe because the binder is unset until a CGM has been bound.
        viewModel.state.map { it.isCurrentValueVisible to it.isCompact }.distinctUntilChanged().onEach { (isCurrentValueVisible, isCompact) ->
            statusViewBinderOrNull?.setCompactMode(compactModeFor(isCurrentValueVisible, isCompact), isCurrentValueVisible)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindCurrentValueAndTrendView(cgm: PairedCgm) {
        val currentValuePlotViewBinder = statusViewBinderOrNull
        // Detaches the listener from the previous binder so that only the current binder resizes
        // the helper view.
        currentValuePlotViewBinder?.removeCompactProgressListener(compactProgressListener)

        statusViewBinder = binding.cgmStatus.bind(this, cgm)
        statusViewBinder.addCompactProgressListener(compactProgressListener)
        val state = viewModel.state.value
        // Applies compact mode from the current state at once rather than waiting for the next
        // state change. For example, a hidden current value gives true whatever isCompact is.
        statusViewBinder.setCompactMode(compactModeFor(state.isCurrentValueVisible, state.isCompact), false)
        statusViewBinder.setQuickStartGuideVisible(true)

        statusViewBinder.observeGlucoseAlarmsClicks().onEach { args.onShowGlucoseAlarms() }.launchIn(this)
        statusViewBinder.observeCgmModeClicks().onEach { cgmMode -> args.onCgmModeClick(cgmMode) }.launchIn(this)
        statusViewBinder.observeQuickStartGuideClicks().onEach {
            args.onShowQuickStartGuide(viewModel.state.value.hasFactoryCalibration, false)
        }.launchIn(this)
        // Each emission waits the delay before highlighting the anchor on the current binder.
        args.showQuickStartGuideOverlay.onEach {
            // Wait before highlighting the quick start guide anchor
            delay(CGM_STATUS_QUICK_START_GUIDE_DELAY)
            statusViewBinder.getQuickStartGuideHighlightAnchor().applyViewHighlightOverlay()
        }.launchIn(this)
    }

    private fun CoroutineScope.bindViewModelEffects() {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                CgmHeaderViewModel.Effect.ShowQuickStartGuideOnboarding -> {
                    delay(CGM_STATUS_QUICK_START_GUIDE_DELAY)
                    // The second argument is true here, while the click handler above passes
                    // false.
                    args.onShowQuickStartGuide(viewModel.state.value.hasFactoryCalibration, true)
                }
            }
        }.launchIn(this)
    }

    /**
     * Compact whenever the current value is hidden. For example, (false, false) gives true, (true,
     * false) gives false and (true, true) gives true.
     */
    private fun compactModeFor(isCurrentValueVisible: Boolean, isCompact: Boolean) =
        !isCurrentValueVisible || isCompact

    override fun onDestroyView() {
        statusViewBinderOrNull?.removeCompactProgressListener(compactProgressListener)
        super.onDestroyView()
    }

    /**
     * Runs a 300 ms linear fade. Starting a new alpha animation on the same view replaces one that
     * is still running.
     */
    private fun animateStatusViewAlpha(targetAlpha: Float) {
        binding.cgmStatus.animate()
            .setDuration(CGM_STATUS_FADE_IN_OUT_DURATION.inWholeMilliseconds)
            .setInterpolator(LinearInterpolator())
            .alpha(targetAlpha)
            .start()
    }

    /**
     * Progress 0 keeps the full height and 1 collapses it. With an initial height of 120, progress
     * 0.25 gives 90. The guard skips resizing until onResume has captured a positive height.
     */
    private fun updateHelperViewHeight(progress: Float) {
        if (helperViewInitialHeight <= 0) { return }
        binding.helperView.layoutParams.height = (helperViewInitialHeight * (1 - progress)).toInt()
    }

    private fun setCompactMode(compact: Boolean) {
        if (::statusViewBinder.isInitialized) {
            statusViewBinder.setCompactMode(compact)
        }
    }

    /**
     * Lets callers act only after a CGM has been bound, without touching the uninitialised
     * lateinit.
     */
    private val statusViewBinderOrNull: StatusViewBinder?
        get() = if (::statusViewBinder.isInitialized) statusViewBinder else null

    override fun onResume() {
        super.onResume()

        // The baseline is captured only while it is unset, so a height already shrunk by progress
        // never replaces it.
        if (helperViewInitialHeight <= 0) {
            helperViewInitialHeight = binding.helperView.layoutParams.height
        }
        // Dispatched on every resume. The view model decides whether the onboarding effect is
        // emitted.
        viewModel.dispatch(CgmHeaderViewModel.Action.ShowQuickStartGuideIfNecessary)
    }

    companion object {
        private val CGM_STATUS_FADE_IN_OUT_DURATION = 300.milliseconds

        private val CGM_STATUS_QUICK_START_GUIDE_DELAY = 300.milliseconds
    }
}
