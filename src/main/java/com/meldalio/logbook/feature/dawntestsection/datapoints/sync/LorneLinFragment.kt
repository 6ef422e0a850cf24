/*
 * A bottom sheet where the user picks a start and end date-time and starts a sync. Picker changes
 * and sync-button taps become view model actions. View model state drives the button, the loading
 * indicator, the picker titles and each picker's limits. A sync error effect shows a toast. The
 * view model is injected in onCreate, which must run before anything reads it.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.sync

import android.os.Bundle
import android.view.View
import bottomsheet.BaseBottomSheetDialogFragment as LayoutBottomSheetDialogFragment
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
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentLorneLinBinding
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LorneLinFragment : LayoutBottomSheetDialogFragment(R.layout.fragment_dawn_sync) {
    data class Args(val onSyncCompleted: () -> Unit) : DestinationArgs

    /**
     * The companion object is this screen's navigation destination, typed by Args.
     */
    companion object : Destination<Args> by Destination(LorneLinFragment::class, true)

    private val binding by viewBinding(FragmentLorneLinBinding::bind)

    override fun getTheme(): Int {
        return com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme
    }

    /**
     * Set by the inject call in onCreate; any read before that fails because the property is
     * lateinit.
     */
    internal lateinit var viewModel: RetainedViewModel<LorneLinViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, so viewModel is assigned before onViewCreated
        // and the view-scoped bindings read it.
        Injectors.get<DawnTestSectionInjector>(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)

        // The three bindings share one view-bound scope, so they start and stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds both pickers from the view model's current state so they show its values instead
        // of defaults.
        binding.startDateTimeView.setDateTime(viewModel.state.value.start)
        binding.endDateTimeView.setDateTime(viewModel.state.value.end)
    }

    /**
     * Each picker's dateTime flow and the sync button feed one action type each into dispatch, all
     * launched in the caller's scope.
     */
    private fun CoroutineScope.bindActions() {
        binding.startDateTimeView.dateTime
            .map { LorneLinViewModel.Action.SetStart(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.endDateTimeView.dateTime
            .map { LorneLinViewModel.Action.SetEnd(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Clicks are throttled, so rapid taps don't each dispatch a Sync.
        binding.syncButton.throttledClicks()
            .map { LorneLinViewModel.Action.Sync }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is LorneLinViewModel.ExternalEffect.NotifySyncError -> {
                        // The error is interpolated straight into the toast text.
                        toast("Error while syncing: ${it.error}")
                    }
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.syncButton.isEnabled = state.syncEnabled
                binding.loadingIndicator.isLoading = state.loading

                binding.startDateTimeView.title = state.startTitle
                // Start and end limit each other: with start 10:00 and end 12:00, start can go no
                // later than 12:00 and end no earlier than 10:00.
                binding.startDateTimeView.latestDateTime = state.end

                binding.endDateTimeView.title = state.endTitle
                binding.endDateTimeView.earliestDateTime = state.start
            }
            .launchIn(this)
    }
}
