/*
 * Builds a generic navigation destination whose dialog fragment factory turns value picker
 * arguments into a dialog fragment by calling create on the wrapped data.
 */
package com.meldalio.ui.components.dialog.valuepicker.navigation

import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.navigation.android.destination.DialogFragmentFactory
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.ui.components.dialog.valuepicker.create as createValuePicker

fun <T : Comparable<T>> ValuePickerDialog(): Destination<ValuePickerDialogArgs<T>> = Destination(
    object : DialogFragmentFactory<ValuePickerDialogArgs<T>> {
        // The name is the same constant whatever T is.
        override val name = "ValuePickerDialog"

        override fun create(args: ValuePickerDialogArgs<T>): DialogFragment =
            args.data.createValuePicker()
    },
    true,
)
