/*
 * Registers the alert dialog as a navigation destination. It delegates the Destination interface
 * to an instance built from a dialog fragment factory, so navigating with AlertDialogArgs turns
 * the carried data into a DialogFragment.
 */
package com.meldalio.ui.components.dialog.alert.navigation

import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.navigation.android.destination.DialogFragmentFactory
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.ui.components.dialog.alert.create

object AlertDialog : Destination<AlertDialogArgs> by Destination(
    object : DialogFragmentFactory<AlertDialogArgs> {
        override val name = "AlertDialog"
        override fun create(args: AlertDialogArgs): DialogFragment {
            // Fragment construction is left to the alert package's create extension on the args'
            // data.
            return args.data.create()
        }
    },
    true,
)
