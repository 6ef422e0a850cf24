/*
 * Shows the insulin precision choices as a radio group and sends the user's choices to the view
 * model. The fragment is injected in onCreate and then collects three projections of the view
 * model state. One projection rebuilds the buttons, one checks the selected unit and one navigates
 * back once the operation finishes. Each button carries its enum constant's name, so a checked
 * change maps back to the unit and goes out as an ItemChecked action. The items map links units to
 * buttons and is shared by the rebuild, selection and listener cleanup code.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinPrecisionBinding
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import java.util.EnumMap

class InsulinPrecisionFragment : Fragment(R.layout.msbc_fragment_insulin_precision),
    BolusSettingsRadioButton.BolusSettingsRadioButtonListener {

    /**
     * Set by the injector in onCreate, and read by bindViewModel and onButtonCheckedChanged;
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RetainedViewModel<InsulinPrecisionViewModel>

    private val binding: MsbcFragmentInsulinPrecisionBinding by viewBinding(MsbcFragmentInsulinPrecisionBinding::bind)

    /**
     * Finds a unit's button when the state selects it; the buttons' order on screen comes from the
     * order of the incoming map, not from this EnumMap.
     */
    private val items = EnumMap<InsulinPrecisionUnit, BolusSettingsRadioButton>(InsulinPrecisionUnit::class.java)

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
        // Injection runs first, so the viewModel read inside bindViewModel finds the property
        // already set.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    private fun CoroutineScope.bindViewModel() {
        viewModel.state.map { it.availableInsulinPrecisionUnits }.onEach {
            updateAvailableInsulinPrecisionUnits(it)
        }.launchIn(this)

        // mapNotNull skips states with no selection, and distinctUntilChanged stops the same unit
        // being selected again on each emission; a unit with no button is ignored by the safe
        // call.
        viewModel.state.mapNotNull { it.currentlySelectedInsulinPrecisionUnit }.distinctUntilChanged().onEach {
            items[it]?.select()
        }.launchIn(this)

        // Only true passes the filter, so each emitted true pops this screen through the
        // activity's back dispatcher; with no activity attached, nothing happens.
        viewModel.state.map { it.isOperationFinished }
            .filter { it }
            .onEach {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            .launchIn(this)
    }

    private fun RetainedViewModel<InsulinPrecisionViewModel>.dispatchAction(action: InsulinPrecisionViewModel.Action) {
        dispatch(action)
    }

    private fun updateAvailableInsulinPrecisionUnits(availableUnits: Map<InsulinPrecisionUnit, CharSequence>) {
        // The group and the map are cleared together so that select calls and listener cleanup
        // only reach the current buttons.
        binding.insulinPrecisionRadioGroup.removeAllViews()
        items.clear()
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
        )

        availableUnits.forEach { unit ->
            val item = BolusSettingsRadioButton(requireContext()).apply {
                // The constant's name is stored so onButtonCheckedChanged can turn it back into
                // the unit with valueOf.
                identifier = unit.key.name
                text = unit.value
                minHeight =
                    binding.insulinPrecisionRadioGroup.getDensityPixels(INSULIN_PRECISION_ROW_HEIGHT)
            }
            binding.insulinPrecisionRadioGroup.addView(item, layoutParams)
            items[unit.key] = item
        }

        // Listeners are attached only after every button has been added to the group.
        items.forEach { item ->
            item.value.listeners.add(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the listeners are detached; the map keeps its buttons until the next rebuild clears
        // it.
        items.forEach { item ->
            item.value.listeners.remove(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom inset becomes the content's bottom padding, and the other three paddings keep
        // their current values.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottomInset, _ ->
            val contentLayout: View = binding.contentLayout
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                bottomInset,
            )
        }
    }

    /**
     * identifier is the enum name set during the rebuild; valueOf throws IllegalArgumentException
     * for a string that names no constant.
     */
    override fun onButtonCheckedChanged(identifier: String, isChecked: Boolean) {
        viewModel.dispatchAction(
            InsulinPrecisionViewModel.Action.ItemChecked(
                insulinPrecisionUnit = InsulinPrecisionUnit.valueOf(identifier),
                isChecked = isChecked
            )
        )
    }

    companion object : Destination<EmptyDestinationArgs> by Destination(InsulinPrecisionFragment::class, true) {
        /**
         * Value passed to getDensityPixels to set each button's minHeight.
         */
        private const val INSULIN_PRECISION_ROW_HEIGHT = 72
    }
}
