/*
 * Shows a dialog with one radio button per diabetes type and keeps it in step with a retained view
 * model. onCreate injects the view model, then hands a view-lifecycle coroutine scope to
 * bindViewModel. That scope runs three state collectors: one rebuilds the buttons, one selects the
 * current type and sets whether the dialog can be cancelled, and one dismisses the dialog. This
 * fragment listens to each button it creates. Check changes are sent to the view model as
 * ItemChecked actions, and clicking the button that is already checked closes the dialog when it
 * can be cancelled.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype

import android.os.Bundle
import android.widget.RadioGroup
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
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
import com.meldalio.architecture.viewmodel.android.state
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class DiabetesTypeDialogFragment : RadioGroupDialog(),
    BolusSettingsRadioButton.BolusSettingsRadioButtonListener {

    companion object : Destination<EmptyDestinationArgs> by Destination(DiabetesTypeDialogFragment::class, true) {
        /**
         * Minimum row height, converted with getDensityPixels before it is set as each button's
         * minHeight.
         */
        private const val DIABETES_TYPE_ROW_HEIGHT = 56
    }

    /**
     * Set by inject(this) in onCreate; it must be assigned before bindViewModel reads its state.
     */
    lateinit var viewModel: RetainedViewModel<DiabetesTypeViewModel>

    /**
     * EnumMap iterates in DiabetesType declaration order, whatever order the buttons were added
     * in.
     */
    private val items = EnumMap<DiabetesType, BolusSettingsRadioButton>(DiabetesType::class.java)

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
        // All three launchIn collectors share the scope passed here, so they stop together.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from each button so the buttons do not call back into it after
        // its view is gone.
        items.forEach { (_, radioButton) -> radioButton.listeners.remove(this) }
    }

    private fun bindViewModel(scope: CoroutineScope) {
        binding.titleTextView.setText(R.string.msbc_bolusCalculatorListSecondaryText_empty)

        // mapNotNull skips states whose type list is still null, so the group is only rebuilt once
        // a map exists.
        viewModel.state
            .mapNotNull { it.availableDiabetesTypes }
            .onEach { options ->
                updateAvailableDiabetesType(options)
            }
            .launchIn(scope)

        // distinctUntilChanged re-runs the selection only when the chosen type actually changes,
        // not on every state emission.
        viewModel.state
            .map { it.currentlySelectedDiabetesType }
            .distinctUntilChanged()
            .onEach { type ->
                // The dialog can only be cancelled once a type has been selected
                if (type == null) {
                    isCancelable = false
                } else {
                    isCancelable = true
                    // If the type has no button yet, items[type] is null and nothing is selected.
                    items[type]?.select()
                }
            }
            .launchIn(scope)

        viewModel.state
            .mapNotNull { it.isDialogDismissed }
            .onEach { isDismissed ->
                if (isDismissed) {
                    // Does nothing when no dialog exists.
                    dialog?.dismiss()
                }
            }
            .launchIn(scope)
    }

    private fun closeIfCurrentlyChecked(identifier: String) {
        // Identifiers are enum names, so at most one button can match the clicked one.
        for (type in items.keys) {
            val radioButton = items[type]
            if (radioButton != null && radioButton.isChecked && radioButton.identifier == identifier) {
                dismiss()
            }
        }
    }

    private fun dispatchAction(action: DiabetesTypeViewModel.Action) {
        viewModel.dispatch(action)
    }

    private fun updateAvailableDiabetesType(availableTypes: Map<DiabetesType, String>) {
        // Clearing both the view group and the map keeps them holding the same set of buttons
        // after each rebuild.
        binding.radioGroup.removeAllViews()
        items.clear()

        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )

        for ((key, name) in availableTypes) {
            val radioButton = BolusSettingsRadioButton(requireContext())
            // Storing the enum name lets onButtonCheckedChanged turn it back into a DiabetesType
            // with valueOf.
            radioButton.identifier = key.name
            radioButton.text = name
            radioButton.minHeight = binding.radioGroup.getDensityPixels(DIABETES_TYPE_ROW_HEIGHT)
            binding.radioGroup.addView(radioButton, layoutParams)
            items[key] = radioButton
        }

        // Listeners are attached only after every button has been added.
        items.forEach { (_, radioButton) ->
            radioButton.listeners.add(this)
        }
    }

    // Button
    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        // valueOf throws IllegalArgumentException for a name that is not a DiabetesType constant;
        // identifiers set in updateAvailableDiabetesType are always valid names.
        val diabetesType = DiabetesType.valueOf(identifier)
        dispatchAction(DiabetesTypeViewModel.Action.ItemChecked(diabetesType, isChecked))
    }

    override fun onButtonClicked(identifier: String) {
        // While no type is selected the dialog cannot be cancelled, so a click leaves it open.
        if (isCancelable) {
            closeIfCurrentlyChecked(identifier)
        }
    }
}
