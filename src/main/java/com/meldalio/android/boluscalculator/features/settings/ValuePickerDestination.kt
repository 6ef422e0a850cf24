/*
 * Registers a navigation destination whose dialog factory builds a blood glucose value-picker
 * dialog fragment from the picker data in Args.
 */
package com.meldalio.android.boluscalculator.features.settings

import androidx.fragment.app.DialogFragment
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.architecture.navigation.android.destination.DialogFragmentFactory
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData
import com.meldalio.ui.components.dialog.valuepicker.create as createValuePicker

object ValuePickerDestination : Destination<ValuePickerDestination.Args> by Destination(
    object : DialogFragmentFactory<ValuePickerDestination.Args> {
        override val name: String = "ValuePickerDialog"

        /**
         * The extension is imported under the name createValuePicker, which keeps it apart from
         * this override's own create method.
         */
        override fun create(args: ValuePickerDestination.Args): DialogFragment = args.pickerData.createValuePicker()
    },
    true
) {
    // Args carries only the picker data, which is typed to BloodGlucose values.
    data class Args(
        val pickerData: ValuePickerData<BloodGlucose>
    ) : DestinationArgs
}
