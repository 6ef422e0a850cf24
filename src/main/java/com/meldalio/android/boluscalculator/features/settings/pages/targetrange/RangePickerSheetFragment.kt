/*
 * Shows a bottom sheet where the user picks a blood glucose target range, and feeds the choice
 * into a TargetRangeViewModel owned by the parent fragment. The view model's state sets the
 * RangePicker's unit and picker state. The picker's index changes come back here as listener calls
 * and are dispatched as actions. Confirming dispatches the selected range and closes the sheet,
 * and every dismissal then notifies the RangePickerListener set. Injection in onCreate must happen
 * before anything reads viewModel, because the factory producer reads the injected
 * viewModelFactory.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentRangePickerBinding
import com.meldalio.android.boluscalculator.features.settings.view.targetrange.RangePicker
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class RangePickerSheetFragment : BottomSheetDialogFragment(), RangePicker.RangeListener {
    companion object {
        const val TAG = "RangePickerSheetFragment"

        fun newInstance(): RangePickerSheetFragment {
            return RangePickerSheetFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TargetRangeViewModel>

    private val binding by viewBinding(MsbcFragmentRangePickerBinding::bind)

    // The view model is shared with the parent fragment.
    private val viewModel by viewModels<TargetRangeViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Being a set, adding the same listener twice still gives one callback per dismissal.
     */
    var listeners = mutableSetOf<RangePickerListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the style is in place before the dialog is built.
        setStyle(
            STYLE_NO_FRAME,
            R.style.msbc_BottomSheetDialogTheme_Picker,
        )

        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)

        // bindViewModel reads binding and launches its flow collectors in the scope this block
        // provides, so it relies on the view existing whenever the block runs.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.msbc_fragment_range_picker, container, false)
    }

    /**
     * This runs for every dismissal, including the one after confirming, so listeners get
     * onDialogCancelled then too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        for (listener in listeners) {
            listener.onDialogCancelled()
        }
    }

    /**
     * Index changes go to the shared view model at once, so its state follows the picker as it
     * moves, before any confirmation.
     */
    override fun onLowerValueChanged(newIndex: Int) {
        dispatchAction(TargetRangeViewModel.Action.LowerValueChanged(newIndex))
    }

    override fun onUpperValueChanged(newIndex: Int) {
        dispatchAction(TargetRangeViewModel.Action.UpperValueChanged(newIndex))
    }

    private fun bindViewModel(scope: CoroutineScope) {
        with(binding) {
            rangePicker.listener = this@RangePickerSheetFragment

            // The button reports the range at both indices of the picker's lists, then closes the
            // sheet.
            confirmButton.setOnClickListener {
                // If pickerState is null, nothing is dispatched, but the sheet still closes. The
                // picker's indices must lie within the state's lists; for example, lowerValueIndex
                // 2 selects lowerValues[2].
                viewModel.state.value.pickerState?.let { pickerState ->
                    dispatchAction(
                        TargetRangeViewModel.Action.ValueUpdated(
                            BloodGlucoseTargetRange(
                                pickerState.lowerValues[rangePicker.lowerValueIndex],
                                pickerState.upperValues[rangePicker.upperValueIndex],
                            )
                        )
                    )
                }
                dismiss()
            }

            // mapNotNull drops null units, so the picker keeps its last unit until a non-null one
            // arrives.
            viewModel.state.mapNotNull { it.displayedUnit }
                .onEach { rangePicker.unit = it }
                .launchIn(scope)

            // Null picker states are dropped the same way, leaving the previous state shown.
            viewModel.state.mapNotNull { it.pickerState }
                .onEach { rangePicker.state = it }
                .launchIn(scope)
        }
    }

    /**
     * Both picker moves and confirmation reach the view model only through this method.
     */
    private fun dispatchAction(action: TargetRangeViewModel.Action) {
        viewModel.dispatch(action)
    }

    interface RangePickerListener {
        fun onDialogCancelled()
    }
}
