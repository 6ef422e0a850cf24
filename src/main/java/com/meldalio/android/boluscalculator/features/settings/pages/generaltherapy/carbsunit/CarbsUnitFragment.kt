/*
 * Shows the carbs unit choice as a radio group and the exchange range as a seek bar, mirroring
 * CarbsUnitViewModel state and sending user input back as Actions. onCreate injects the view
 * model, then each view start runs bindViewModel, where separate state collectors each update one
 * view. Radio buttons are rebuilt whenever the available units change and are cached by unit in
 * items, so the selected unit can find its button. Both the seek bar and the buttons report to
 * this fragment, which forwards input through dispatchAction; the button registrations are removed
 * again in onDestroyView.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsCarbsUnitBinding
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitViewModel.Action
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * One instance serves as both the radio-button and the seek-bar listener, so both inputs reach the
 * view model through the same path.
 */
class CarbsUnitFragment :
    Fragment(R.layout.msbc_fragment_bc_settings_carbs_unit),
    BolusSettingsRadioButton.BolusSettingsRadioButtonListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * The companion is this fragment's navigation Destination, delegating to Destination built
     * with this class and true.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(CarbsUnitFragment::class, true) {
        // Minimum height of a carbs unit row, in dp
        private const val CARBS_UNIT_ROW_HEIGHT = 56
    }

    /**
     * Set by inject in onCreate, which runs before the bindViewModel launch is registered, so the
     * collectors always find it initialized.
     */
    lateinit var viewModel: RetainedViewModel<CarbsUnitViewModel>

    private val binding: MsbcFragmentBcSettingsCarbsUnitBinding by viewBinding(MsbcFragmentBcSettingsCarbsUnitBinding::bind)
    /**
     * An EnumMap keyed by unit, so a selected CarbsUnit from state maps straight to its button; it
     * is cleared and refilled on each rebuild.
     */
    private val items = EnumMap<CarbsUnit, BolusSettingsRadioButton>(CarbsUnit::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as BolusSettingsFlowInjector
            ).inject(this)

        // Per the helper's name and the note in bindViewModel, collection runs while the view is
        // started and is cancelled when it stops, so each restart rebinds the listener and
        // re-collects state.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom inset is applied, as bottom padding, while the other three paddings are
        // kept as they are.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            val contentLayout: View = binding.contentLayout
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                bottom
            )
        }
    }

    override fun onDestroyView() {
        // Unregister this fragment from the radio buttons
        super.onDestroyView()
        // The buttons hold this fragment in their listener sets; removing it keeps them from
        // calling back once the view is gone.
        items.forEach {
            it.value.listeners -= this
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set in code, as the defaultGramsPerUnit collector does, reports fromUser false
        // and is skipped, so state is not echoed back as an action.
        if (!fromUser) return
        dispatchAction(Action.GramsPerUnitChanged(progress))
    }

    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        // Checking one button also unchecks another; only the newly checked one dispatches.
        // valueOf matches because identifiers are set from carbsUnit.name.
        if (!isChecked) return
        dispatchAction(Action.ItemChecked(CarbsUnit.valueOf(identifier)))
    }

    /**
     * As an extension on CoroutineScope, each launchIn(this) ties a collector to the launching
     * scope; distinctUntilChanged on each slice means a view is touched only when its own value
     * changes.
     */
    private fun CoroutineScope.bindViewModel() {
        binding.exchangeSeekBar.setOnSeekBarChangeListener(this@CarbsUnitFragment)

        // Launched in the receiver scope, so this collection is cancelled when the view stops.
        viewModel.state
            // Only update the CarbsUnits when the CarbsUnit list changes, not when something else changes
            .map { it.availableCarbsUnits }
            .distinctUntilChanged()
            .onEach(::updateAvailableCarbsUnits)
            .launchIn(this)

        // mapNotNull drops nulls, so a null keeps the last visibility rather than changing it.
        viewModel.state
            .mapNotNull { it.isExchangesViewDisplayed }
            .distinctUntilChanged()
            .onEach { isDisplayed ->
                binding.exchangeGroup.isVisible = isDisplayed
            }
            .launchIn(this)

        viewModel.state
            .map { it.defaultGramsPerUnit }
            .distinctUntilChanged()
            .onEach { defaultValue ->
                // A null value leaves the current progress unchanged
                defaultValue?.let { binding.exchangeSeekBar.progress = it }
            }
            .launchIn(this)

        viewModel.state
            .mapNotNull { it.gramsPerUnitText }
            .distinctUntilChanged()
            .onEach { exchangeText ->
                binding.exchangeTextView.text = exchangeText
            }
            .launchIn(this)

        // The right item needs to be selected when the currently used carbs unit changes
        viewModel.state
            .mapNotNull { it.currentlySelectedCarbsUnit }
            .distinctUntilChanged()
            .onEach { carbsUnit ->
                items[carbsUnit]?.select()
            }
            .launchIn(this)

        // The min and max labels show the raw exchange bounds, while the seek bar below uses only
        // their span.
        viewModel.state
            .mapNotNull { it.minExchangeValue }
            .distinctUntilChanged()
            .onEach { value ->
                binding.minExchangeValueTextView.text = value.toString()
            }
            .launchIn(this)

        viewModel.state
            .mapNotNull { it.maxExchangeValue }
            .distinctUntilChanged()
            .onEach { value ->
                binding.maxExchangeValueTextView.text = value.toString()
            }
            .launchIn(this)

        // The seek bar's max is the span, not the upper bound: min 10 and max 20 give a range of 0
        // to 10 for progress.
        viewModel.state
            .map { it.maxExchangeValue - it.minExchangeValue }
            .distinctUntilChanged()
            .onEach { value ->
                binding.exchangeSeekBar.max = value
            }
            .launchIn(this)
    }

    /**
     * Single path from both listeners into the view model.
     */
    private fun dispatchAction(action: Action) {
        viewModel.dispatch(action)
    }

    private fun updateAvailableCarbsUnits(availableCarbsUnits: List<Pair<CarbsUnit, CharSequence>>) {
        // Both the views and the cache are emptied so no button or mapping from the previous list
        // survives.
        binding.carbsUnitRadioGroup.removeAllViews()
        items.clear()

        // One params instance is shared by every button: full width, height wrapping content.
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )

        availableCarbsUnits.forEach { (carbsUnit, carbsUnitTitle) ->
            val carbsUnitItem = BolusSettingsRadioButton(this.requireContext()).apply {
                // The identifier maps the checked button back to its carbs unit
                identifier = carbsUnit.name
                text = carbsUnitTitle

                // Converts the 56 dp row height to pixels for this view's density.
                minHeight = binding.carbsUnitRadioGroup.getDensityPixels(CARBS_UNIT_ROW_HEIGHT)
            }
            binding.carbsUnitRadioGroup.addView(carbsUnitItem, layoutParams)
            // Put these buttons into the cache
            items[carbsUnit] = carbsUnitItem
        }

        // Registration happens once all buttons exist, and onDestroyView undoes it.
        items.forEach {
            it.value.listeners += this
        }
    }

    /**
     * Required by the interface; only progress changes are acted on.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
