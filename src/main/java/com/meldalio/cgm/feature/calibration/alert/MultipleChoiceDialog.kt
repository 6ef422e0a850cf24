/*
 * Registers a navigation destination whose factory turns MultipleChoiceDialogArgs into a
 * DialogFragment. The Destination interface is implemented by delegating to an instance built from
 * this factory and a true flag.
 */
package com.meldalio.cgm.feature.calibration.alert

import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.navigation.android.destination.DialogFragmentFactory
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.dialog.multiplechoice.create

object MultipleChoiceDialog : Destination<MultipleChoiceDialogArgs> by Destination(
    object : DialogFragmentFactory<MultipleChoiceDialogArgs> {

        override val name = "MultipleChoiceDialog"

        override fun create(args: MultipleChoiceDialogArgs): DialogFragment =
            createDialog(args as MultipleChoiceDialogArgs)

        /**
         * The fragment comes entirely from the args' dialog data, and the factory adds no settings
         * of its own.
         */
        private fun createDialog(args: MultipleChoiceDialogArgs): DialogFragment =
            args.data.create()

    },
    true
)
