/*
 * Declares a navigation destination that shows an alert dialog, built by a factory from the
 * AlertDialogData carried in Args; the companion lets the class name itself serve as a default
 * destination.
 */
package com.meldalio.android.boluscalculator.features.settings

import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.navigation.android.destination.DialogFragmentFactory
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.create

class AlertDialogDestination(
    private val name: String = "AlertDialog"
) : Destination<AlertDialogDestination.Args> by Destination(
    object : DialogFragmentFactory<AlertDialogDestination.Args> {
        /**
         * Factory name comes from the constructor parameter, "AlertDialog" unless overridden.
         */
        override val name: String = name

        override fun create(args: AlertDialogDestination.Args): DialogFragment =
            (args as AlertDialogDestination.Args).dialogData.create()
    },
    true,
) {
    data class Args(
        val dialogData: AlertDialogData,
    ) : DestinationArgs

    // Delegates to an instance with the default name, so AlertDialogDestination works directly as
    // a Destination<Args>.
    companion object : Destination<Args> by AlertDialogDestination()
}
