/*
 * Shows a bottom-sheet time picker whose bounds, step and initial value come from navigation
 * arguments, and reports the outcome through callbacks in those same arguments. onCreate injects
 * the args provider, onViewCreated configures the embedded BolusTimePicker and wires the confirm
 * button, and cancelling the sheet calls the cancel callback. Arguments are read from the provider
 * on every access, so injection must finish before the view or the dialog is used.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentTimePickerBinding
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment

class TimePickerSheetFragment() :
    BottomSheetFragment(R.layout.msbc_fragment_time_picker) {
    /**
     * The binding is tied to the fragment view, so it is valid only while that view exists.
     */
    private val binding by viewBinding(MsbcFragmentTimePickerBinding::bind)
    /**
     * Looked up from the provider on every access rather than cached; this throws if accessed
     * before onCreate has injected argsProvider.
     */
    private val args get() = argsProvider.get()

    lateinit var argsProvider: DestinationArgsProvider<Args>

    companion object : Destination<Args> by Destination(TimePickerSheetFragment::class, true)

    /**
     * The callbacks travel inside the arguments, so the caller receives results directly, with no
     * fragment-result API.
     */
    data class Args(
        val timePickerData: TimePickerData,
        val onTimeConfirmed: (minsFromMidnight: Short) -> Unit,
        val onCancelled: () -> Unit,
    ) : DestinationArgs

    /**
     * All values are minutes from midnight; a null currentTimeValue is passed to the picker
     * unchanged.
     */
    data class TimePickerData(
        val currentTimeValue: Short?,
        val minValueInMinutes: Short,
        val maxValueInMinutes: Short,
        val minuteInterval: Short,
    )

    override fun getTheme(): Int =
        com.meldalio.android.boluscalculator.common.resources.R.style.msbc_BottomSheetDialogTheme_Picker

    /**
     * Runs when the sheet is cancelled, for example by back press or an outside tap; the confirm
     * button does not trigger this path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        args.onCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as BolusSettingsFlowInjector
        ).inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The picker is a child fragment hosted in the layout's container view.
        val timePicker = binding.timePicker.getFragment<BolusTimePicker>()

        bindData(timePicker)

        // The time is read when the button is clicked, so the callback gets the picker's current
        // value.
        binding.confirmButton.setOnClickListener { args.onTimeConfirmed(timePicker.timeInMins) }
    }

    private fun bindData(timePicker: BolusTimePicker) {
        with(timePicker) {
            setupTimeValues(
                args.timePickerData.minValueInMinutes,
                args.timePickerData.maxValueInMinutes,
                args.timePickerData.currentTimeValue,
                args.timePickerData.minuteInterval,
            )
        }
    }
}
