/*
 * Shows a bottom sheet where the user picks a pruning threshold date and can prune, or restart or
 * cancel periodic pruning, all through a retained view model. onCreate injects the view model,
 * then registers a block that wires user actions, state rendering and one-off effects while the
 * view is started, cancelling them when it stops. onViewCreated seeds the date picker from the
 * view model's current state, so the picker and the state begin in agreement.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.pruning

import android.os.Bundle
import android.view.View
import bottomsheet.BaseBottomSheetDialogFragment as BottomSheetFragment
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
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDawnPruningBinding
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DawnPruningFragment : BottomSheetFragment(R.layout.fragment_dawn_pruning) {

    data class Args(val onPruneCompleted: () -> Unit) : DestinationArgs

    /**
     * The companion itself serves as the navigation destination for this fragment, so callers
     * navigate with Args through it.
     */
    companion object : Destination<Args> by Destination(DawnPruningFragment::class, true)

    private val binding by viewBinding(FragmentDawnPruningBinding::bind)

    /**
     * Set only by the inject call in onCreate; every later use, including onViewCreated and the
     * bound flows, depends on that having run first.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DawnPruningViewModel>

    override fun getTheme(): Int = com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as DawnTestSectionInjector
            ).inject(this)
        // Injection must come before this registration because each bind function reads viewModel;
        // the block reruns on every view start, so bindings are rebuilt after a stop.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pruningThresholdDateTimeSelection.run {
            title = "Pruning Threshold Date"
            // Computed once when the view is created, so a sheet left open keeps this upper limit
            // from its creation time.
            latestDateTime = CurrentTime.getNowZonedDateTime()
            // Reads the retained state synchronously, so after recreation the picker shows the
            // date stored in the view model.
            setDateTime(viewModel.state.value.pruningThresholdDate)
        }
    }

    /**
     * Each source flow turns one UI event into one Action and dispatches it, all within the
     * caller's scope so they stop together.
     */
    private fun CoroutineScope.bindActions() {
        binding.pruningThresholdDateTimeSelection.dateTime
            .map { DawnPruningViewModel.Action.SetPruningThresholdDate(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.pruneButton.throttledClicks()
            .map { DawnPruningViewModel.Action.Prune }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.restartPeriodicPruning.throttledClicks()
            .map { DawnPruningViewModel.Action.RestartPeriodicPruning }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.cancelPeriodicPruning.throttledClicks()
            .map { DawnPruningViewModel.Action.CancelPeriodicPruning }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Each emitted effect produces one toast confirming the periodic pruning change.
        viewModel.externalEffects.onEach {
            when (it) {
                DawnPruningViewModel.ExternalEffect.NotifyPeriodicPruningCancelled -> {
                    toast("Periodic Pruning cancelled.")
                }
                DawnPruningViewModel.ExternalEffect.NotifyPeriodicPruningRestarted -> {
                    toast("Periodic Pruning restarted (existing schedules cancelled).")
                }
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Only the loading flag is rendered here; the threshold date reaches the picker once, in
        // onViewCreated, not from this flow.
        viewModel.state.onEach { state ->
            binding.loadingIndicator.isLoading = state.loading
        }.launchIn(this)
    }
}
