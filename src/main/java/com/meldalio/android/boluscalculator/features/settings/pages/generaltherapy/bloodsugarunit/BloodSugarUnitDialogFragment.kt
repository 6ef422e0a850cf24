/*
 * Shows a dialog of radio buttons for picking the blood sugar unit, driven by state from an
 * injected view model. onCreate injects the view model, then binds three state collectors each
 * time the view starts and cancels them when it stops. The first collector rebuilds the buttons
 * from the available units. The second checks the button for the selected unit. The third closes
 * the dialog once the dismissed flag is true. Button check changes go back to the view model as
 * ItemChecked actions, and any button click closes the dialog.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioGroup
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton
import com.meldalio.android.boluscalculator.features.settings.view.RadioGroupDialog
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class BloodSugarUnitDialogFragment : RadioGroupDialog(),
    BolusSettingsRadioButton.BolusSettingsRadioButtonListener {

    companion object : Destination<EmptyDestinationArgs> by Destination(BloodSugarUnitDialogFragment::class, true) {
        /**
         * Converted to pixels per button with getDensityPixels, so each row is at least this tall
         * on every screen density.
         */
        private const val ROW_HEIGHT = 56 //dp
    }

    @Inject
    lateinit var viewModel: RetainedViewModel<BloodSugarUnitViewModel>
    /**
     * Keys are enum values, and each button's identifier is that value's name, so callbacks can
     * map a button back to its unit.
     */
    private val items = EnumMap<BloodSugarUnit, BolusSettingsRadioButton>(BloodSugarUnit::class.java)

    private fun bindViewModel(scope: CoroutineScope) {
        binding.titleTextView.setText(R.string.msbc_bolusCalculatorSettingsGlucoseUnitHeader)
        viewModel
            .getState()
            .mapNotNull { it.availableBloodSugarUnits }
            .onEach { updateAvailableBloodSugarUnits(it) }
            .launchIn(scope)

        viewModel
            .getState()
            .mapNotNull { it.currentlySelectedBloodSugarUnit }
            .distinctUntilChanged()
            .onEach { items[it]?.let { it.select() } }
            .launchIn(scope)

        viewModel
            .getState()
            .mapNotNull { it.isDialogDismissed }
            .onEach { if (it) dialog?.dismiss() }
            .launchIn(scope)
    }

    private fun dispatchAction(action: BloodSugarUnitViewModel.Action) {
        viewModel.dispatch(action)
    }

    private fun updateAvailableBloodSugarUnits(value: Map<BloodSugarUnit, CharSequence>) {
        val binding = binding
        // Clearing the old rows and the map first keeps a new list of units from adding duplicate
        // buttons.
        binding.radioGroup.removeAllViews()
        items.clear()
        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for ((k, v) in value) {
            val button = BolusSettingsRadioButton(requireContext())
            button.identifier = k.name
            button.text = v
            button.minHeight = binding.radioGroup.getDensityPixels(ROW_HEIGHT)
            binding.radioGroup.addView(button, params)
            items[k] = button
        }

        // Listeners are attached only after every button has been built.
        items.forEach { (_, button) -> button.listeners.add(this) }
    }

    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        // valueOf works here because identifier was set from the enum name when the button was
        // built.
        dispatchAction(BloodSugarUnitViewModel.Action.ItemChecked(BloodSugarUnit.valueOf(identifier), isChecked))
    }

    override fun onButtonClicked(identifier: String) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from every button once its view is gone.
        items.forEach { (_, button) -> button.listeners.remove(this) }
    }
}
