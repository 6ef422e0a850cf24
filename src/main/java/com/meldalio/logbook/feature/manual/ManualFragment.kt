/*
 * Shows a screen of manual entries and keeps it in step with the view model. Two entries are shown
 * or hidden by flags in the view model's state. Taps on all three entries are sent back to the
 * view model as actions, and an error dialog opens when the view model asks for one. The view
 * model is injected in onCreate. After that, the state, click and effect collectors all start
 * together in one coroutine scope that is tied to the view's started period.
 */
package com.meldalio.logbook.feature.manual

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.manual.databinding.FragmentManualOverviewBinding
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ManualFragment : Fragment(R.layout.fragment_manual_overview) {

    companion object : Destination<EmptyDestinationArgs> by Destination(ManualFragment::class) {
        internal val TAG = "ManualFragment"
    }

    /**
     * Set by inject in onCreate. As a lateinit field, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<ManualViewModel>

    private val binding: FragmentManualOverviewBinding by viewBinding(FragmentManualOverviewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ManualInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ManualInjector).inject(this)

        // Comes after injection, so viewModel is already set when any collector below reads it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    /**
     * Each flag is mapped and passed through distinctUntilChanged on its own, so a view's
     * visibility changes only when its own flag changes. For example, a state where only
     * isPumpManualAvailable goes from true to false hides the pump entry and leaves the bolus
     * entry alone.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .map { state -> state.isBolusCalculatorManualAvailable }
            .distinctUntilChanged()
            .onEach { available ->
                binding.fragmentManualOverviewBolusCalculator.isVisible = available
            }
            .launchIn(this)

        viewModel.state
            .map { state -> state.isPumpManualAvailable }
            .distinctUntilChanged()
            .onEach { available ->
                binding.fragmentManualOverviewPumpControl.isVisible = available
            }
            .launchIn(this)
    }

    /**
     * Each entry's throttled click flow dispatches exactly one action per click it emits, and the
     * logbook entry's action does not depend on any state flag.
     */
    private fun CoroutineScope.bindActions() {
        binding.fragmentManualOverviewLogbook.throttledClicks()
            .onEach { viewModel.dispatch(ManualViewModel.Action.OnLogbookManualClick) }
            .launchIn(this)
        binding.fragmentManualOverviewPumpControl.throttledClicks()
            .onEach { viewModel.dispatch(ManualViewModel.Action.OnPumpControlManualClick) }
            .launchIn(this)
        binding.fragmentManualOverviewBolusCalculator.throttledClicks()
            .onEach { viewModel.dispatch(ManualViewModel.Action.OnBolusCalculatorManualClick) }
            .launchIn(this)
    }

    /**
     * Each ShowErrorDialog effect opens a new dialog. Effects are collected only while this scope
     * is active.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is ManualViewModel.ExternalEffect.ShowErrorDialog -> showErrorDialog()
            }
        }.launchIn(this)
    }

    /**
     * Builds an alert with the IO error title and message and a single OK button, then shows it in
     * this fragment.
     */
    fun showErrorDialog() {
        buildAlertDialog {
            title(R.string.manualDialogIOErrorTitle)
            message(R.string.manualDialogIOErrorMessage)
            primaryButton(R.string.OK)
        }.showIn(this)
    }

}
