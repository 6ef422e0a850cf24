package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.NewBolusSettingsInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentRangePickerBinding
import com.meldalio.android.boluscalculator.features.settings.view.targetrange.RangePicker
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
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

    var listeners = mutableSetOf<RangePickerListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here.
        setStyle(
            STYLE_NO_FRAME,
            R.style.msbc_BottomSheetDialogTheme_Picker,
        )

        // Injection and binding happen only when the injector is initialized. Otherwise
        // viewModelFactory stays unset, no collectors start, and the sheet shows without state.
        if (NewBolusSettingsInjector.isInitialized()) {
            NewBolusSettingsInjector.instance.inject(this)

            // Collectors and listeners are rebound on every view start and cancelled on stop, so
            // no flow updates a stopped view.
            launchWhenViewStartedCancelWhenViewStopped {
                bindViewModel(this)
            }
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
     * This runs for every dismissal, including the one triggered by dismissPicker after
     * confirming, so listeners get onDialogCancelled then too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        for (listener in listeners) {
            listener.onDialogCancelled()
        }
    }

    override fun onLowerValueChanged(newIndex: Int) {
        dispatchAction(TargetRangeViewModel.Action.LowerValueChanged(newIndex))
    }

    override fun onUpperValueChanged(newIndex: Int) {
        dispatchAction(TargetRangeViewModel.Action.UpperValueChanged(newIndex))
    }

    private fun bindViewModel(scope: CoroutineScope) {
        with(binding) {
            rangePicker.setListener(this@RangePickerSheetFragment)

            // The button only reports both indices. The sheet closes when the view model emits on
            // dismissPicker.
            confirmButton.setOnClickListener {
                dispatchAction(
                    TargetRangeViewModel.Action.ValueUpdated(
                        rangePicker.lowerValueIndex,
                        rangePicker.upperValueIndex,
                    )
                )
            }

            // Equal consecutive emissions are dropped, so one dismiss signal closes the sheet only
            // once.
            viewModel.dismissPicker
                .distinctUntilChanged()
                .onEach { dismiss() }
                .launchIn(scope)

            // States with a null unit are skipped, so the picker keeps its last unit.
            viewModel.state.mapNotNull { it.displayedUnit }
                .onEach { rangePicker.setUnit(it) }
                .launchIn(scope)

            viewModel.state.mapNotNull { it.pickerState }
                .onEach { rangePicker.setPickerState(it) }
                .launchIn(scope)
        }
    }

    private fun dispatchAction(action: TargetRangeViewModel.Action) {
        viewModel.dispatch(action)
    }

    interface RangePickerListener {
        fun onDialogCancelled()
    }
}
