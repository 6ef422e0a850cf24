/*
 * Shows a radio-button dialog for choosing the hypo limit, filled from the view model's picker
 * effect. Each time the view starts, bindViewModel sets the title, collects external effects and
 * requests a value change. The answering effect rebuilds the buttons and checks the current limit.
 * Checking a button sends the chosen blood glucose back to the view model, and clicking one
 * dismisses the dialog. The items map ties each BloodGlucose to its button and is shared by
 * building, selection and listener removal.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.asString
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitViewModel.Action
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitViewModel.ExternalEffect
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton
import com.meldalio.android.boluscalculator.features.settings.view.RadioGroupDialog
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HypoLimitDialogFragment : RadioGroupDialog(), BolusSettingsRadioButton.BolusSettingsRadioButtonListener {

    companion object {

        const val TAG = "HypoLimitDialogFragment"

        /**
         * Passed through getDensityPixels to set each button's minimum height.
         */
        private const val ROW_HEIGHT = 56
    }

    @Inject
    lateinit var viewModel: RetainedViewModel<HypoLimitViewModel>

    /**
     * Keyed by blood glucose so the prefilled value from the effect can find its button.
     */
    private val items = mutableMapOf<BloodGlucose, BolusSettingsRadioButton>()

    private fun CoroutineScope.bindViewModel() = with(binding) {
        titleTextView.setText(R.string.msbc_bolusCalculatorGeneralSettingsHypoHeadline)
        dialogInfoTextView.visibility = View.VISIBLE

        // The view model answers a value change request with the hypo limits offered (each with
        // its text) and the current one, which is checked. A current limit not among the built
        // buttons leaves every button unchecked.
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.ShowPickerDialog -> {
                        updateAvailableHypoLimits(effect.pickerData.values.associateWith { effect.pickerData.bloodGlucoseFormatter(it) })
                        items[effect.prefilledValue]?.select()
                    }
                }
            }
            .launchIn(this@bindViewModel)
        // Its answer is the ShowPickerDialog effect handled above, so each view start rebuilds the
        // list.
        dispatchAction(Action.RequestValueChange)
    }

    private fun dispatchAction(action: Action) {
        viewModel.dispatch(action)
    }

    private fun updateAvailableHypoLimits(availableValues: Map<BloodGlucose, CharSequence>) = with(binding) {
        // Clearing first keeps repeated picker effects from stacking duplicate buttons or stale
        // map entries.
        radioGroup.removeAllViews()
        items.clear()

        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for ((id, text) in availableValues) {
            val newItem = BolusSettingsRadioButton(requireContext())
            // onButtonCheckedChanged rebuilds a BloodGlucose from this string, so asString and the
            // BloodGlucose(String) constructor must round-trip.
            newItem.identifier = id.asString()
            newItem.text = text

            newItem.minHeight = radioGroup.getDensityPixels(ROW_HEIGHT)

            binding.radioGroup.addView(newItem, params)
            items[id] = newItem
        }

        for (item in items) {
            item.value.listeners.add(this@HypoLimitDialogFragment)
        }
    }

    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        // Only a button becoming checked dispatches, so the uncheck of the previous button sends
        // nothing.
        if (isChecked) dispatchAction(Action.ValueUpdated(BloodGlucose(identifier)))
    }

    override fun onButtonClicked(identifier: String) {
        // Clicking only closes the dialog; the chosen value is sent through
        // onButtonCheckedChanged.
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
        // The effect collection lives only between view start and stop, and each restart binds
        // again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches this fragment only from the buttons currently held in items.
        for (item in items) {
            item.value.listeners.remove(this)
        }
    }
}
