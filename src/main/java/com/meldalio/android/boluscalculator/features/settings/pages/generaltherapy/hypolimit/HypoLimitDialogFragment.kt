package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.asString
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.NewBolusSettingsInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitViewModel.Action
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitViewModel.Action.ItemChecked
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton
import com.meldalio.android.boluscalculator.features.settings.view.RadioGroupDialog
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class HypoLimitDialogFragment : RadioGroupDialog(), BolusSettingsRadioButton.BolusSettingsRadioButtonListener {

    companion object {

        const val TAG = "HypoLimitDialogFragment"

        private const val ROW_HEIGHT = 56
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HypoLimitViewModel>
    private val viewModel: HypoLimitViewModel by viewModels { viewModelFactory }

    private val items = mutableMapOf<BloodGlucose, BolusSettingsRadioButton>()

    private fun CoroutineScope.bindViewModel() = with(binding) {
        titleTextView.setText(R.string.msbc_bolusCalculatorGeneralSettingsHypoHeadline)
        dialogInfoTextView.visibility = View.VISIBLE

        viewModel.state
            .map { it.availableHypoLimits }
            .onEach { updateAvailableHypoLimits(it) }
            .launchIn(this@bindViewModel)

        // A selection not among the built buttons is ignored, and a null selection leaves the
        // current check as it is.
        viewModel.state
            .mapNotNull { it.currentlySelectedHypoLimit }
            .distinctUntilChanged()
            .onEach { items[it]?.select() }
            .launchIn(this@bindViewModel)

        viewModel.finish
            .onEach { dialog?.dismiss() }
            .launchIn(this@bindViewModel)
    }

    private fun dispatchAction(action: Action) {
        viewModel.dispatch(action)
    }

    private fun updateAvailableHypoLimits(availableValues: Map<BloodGlucose, CharSequence>) = with(binding) {
        // Each emission rebuilds the group from scratch; clearing the map keeps selection from
        // reaching buttons that are no longer shown.
        radioGroup.removeAllViews()
        items.clear()

        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for ((id, text) in availableValues) {
            val newItem = BolusSettingsRadioButton(requireContext())
            newItem.identifier = id.asString()
            newItem.text = text

            // ROW_HEIGHT is converted through getDensityPixels before it is used as the minimum
            // height.
            newItem.minHeight = radioGroup.getDensityPixels(ROW_HEIGHT)

            binding.radioGroup.addView(newItem, params)
            items[id] = newItem
        }

        // Listeners are attached only after every button is built and added, so no checked-change
        // is dispatched while the group is being filled.
        for (item in items) {
            item.value.listeners.add(this@HypoLimitDialogFragment)
        }
    }

    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        // The identifier round-trips through asString, so it must parse back into the same
        // BloodGlucose.
        dispatchAction(ItemChecked(BloodGlucose(identifier), isChecked))
    }

    override fun onButtonClicked(identifier: String) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the injector nothing is injected or bound, and the dialog stays empty.
        if (NewBolusSettingsInjector.isInitialized) {
            NewBolusSettingsInjector.instance.inject(this)
            // Collection stops when the view stops and runs again on each start, so the title and
            // the list are reapplied every time.
            launchWhenViewStartedCancelWhenViewStopped {
                bindViewModel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops the buttons from holding on to the destroyed fragment.
        for (item in items) {
            item.value.listeners.remove(this)
        }
    }
}
