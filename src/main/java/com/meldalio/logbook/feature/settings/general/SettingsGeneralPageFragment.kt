/*
 * Runs the general settings page by filling its fields through a settings injector, showing
 * view-model state as a recycler list and turning one-off view-model effects into dialogs. Each
 * dialog's result goes back to the view model as an action. Injection happens in onCreate, before
 * any collection reads the lateinit fields. State and effect collection both run inside the block
 * passed to launchWhenViewStartedCancelWhenViewStopped.
 */
package com.meldalio.logbook.feature.settings.general

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.feature.settings.R
import com.meldalio.logbook.feature.settings.SettingsInjector
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter
import com.meldalio.logbook.feature.settings.databinding.MsfsFragmentSettingsGeneralPageBinding
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.ExternalEffect
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsGeneralPageFragment : Fragment(R.layout.msfs_fragment_settings_general_page) {

    /**
     * The recycler and bindState share this adapter instance, so state updates reach the visible
     * list.
     */
    @Inject
    internal lateinit var settingsAdapter: SettingsAdapter

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SettingsGeneralPageViewModel>

    @Inject
    internal lateinit var getAvailableGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase

    private val binding by viewBinding(MsfsFragmentSettingsGeneralPageBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields marked Inject stay unset until inject(this) runs, and reading one earlier
        // throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                SettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SettingsInjector).inject(this)
        // bindState and bindExternalEffects are CoroutineScope extensions called with the block's
        // scope, so both collectors are launched into it and end with it.
        this.launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            msfsSettingsRecyclerView.apply {
                adapter = settingsAdapter
                // With no item animator, the list changes that submitList applies are shown
                // without change animations.
                itemAnimator = null
            }
        }
    }

    private fun CoroutineScope.bindState() {
        // Each emitted state swaps the adapter's list for state.settingsAdapterItems.
        viewModel.getState()
            .onEach { state ->
                settingsAdapter.submitList(state.settingsAdapterItems)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.getExternalEffects()
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.ShowMonsterNameInput -> {
                        // The effect's prefilled text and validator go straight to the dialog, and
                        // the confirmed name comes back as MonsterNameEntered.
                        showMonsterNameTextInputDialog(
                            effect.preFilled,
                            effect.validator
                        ) { name ->
                            viewModel.dispatch(Action.MonsterNameEntered(name))
                        }
                    }
                    is ExternalEffect.PickBloodGlucoseMeter -> {
                        showBloodGlucoseMeterDialog(effect.preSelected) { meters ->
                            viewModel.dispatch(Action.BloodGlucoseMeterPicked(meters))
                        }
                    }
                    is ExternalEffect.PickInsulinPump -> {
                        showInsulinPumpDialog(effect.preSelected) { pump ->
                            viewModel.dispatch(Action.InsulinPumpPicked(pump))
                        }
                    }
                    is ExternalEffect.PickCgmSensor -> {
                        // The available sensors are read when this effect arrives, not once at
                        // setup, so each dialog gets the use case's current answer.
                        showCgmSensorDialog(
                            getAvailableGlucoseSensors(),
                            effect.preSelected
                        ) { sensor ->
                            viewModel.dispatch(Action.CgmSensorPicked(sensor))
                        }
                    }
                }
            }
            .launchIn(this)
    }
}
