/*
 * Shows a bottom sheet where a user picks a start and end date-time and starts a sync through a
 * retained view model. After injection in onCreate, each view start wires view events into
 * view-model actions and renders view-model state back onto the views. Both bindings are cancelled
 * when the view stops. Each picker receives the other's chosen value from state as its bound.
 */
package com.meldalio.logbook.feature.dawntestsection.forcesync

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDawnForceSyncBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.resources.styles.R as CommonStylesR

public class DawnForceSyncFragment : BottomSheetDialogFragment(R.layout.fragment_dawn_force_sync) {

    /**
     * Set by inject in onCreate, so it must not be read before that call.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DawnForceSyncViewModel>
    private val binding by viewBinding(FragmentDawnForceSyncBinding::bind)

    override fun getTheme(): Int = CommonStylesR.style.Spring_BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as DawnTestSectionInjector
            ).inject(this)

        // Both bindings share one scope that is rebuilt on every view start, so collectors never
        // outlive a stop and are re-created after a restart.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    private fun CoroutineScope.bindActions() {
        // Taps pass through throttledClicks before each becomes a Sync action.
        binding.syncButton.throttledClicks()
            .map { DawnForceSyncViewModel.Action.Sync }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        // Every date-time the start view emits is dispatched as SetStart, and the end view's as
        // SetEnd.
        binding.startDateTimeView.dateTime
            .map { DawnForceSyncViewModel.Action.SetStart(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.endDateTimeView.dateTime
            .map { DawnForceSyncViewModel.Action.SetEnd(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each emitted state rewrites every bound field, so the views always mirror the latest
        // state, not earlier ones.
        viewModel.getState().onEach { state ->
            binding.syncButton.isEnabled = state.syncEnabled
            binding.loadingIndicator.isLoading = state.loading

            binding.startDateTimeView.apply {
                title = state.startTitle
                latestDateTime = state.end
            }

            binding.endDateTimeView.apply {
                title = state.endTitle
                earliestDateTime = state.start
            }
        }.launchIn(this)
    }

    public data class Args(
        public val onSyncCompleted: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to a Destination built for this fragment class, so callers navigate
     * with Args through it.
     */
    public companion object : Destination<Args> by Destination(DawnForceSyncFragment::class, true)
}
