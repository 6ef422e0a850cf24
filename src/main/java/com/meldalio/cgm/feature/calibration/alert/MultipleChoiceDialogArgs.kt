/*
 * Carries the multiple-choice dialog data, with Int item values, as navigation args for
 * MultipleChoiceDialog.
 */
package com.meldalio.cgm.feature.calibration.alert

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData

data class MultipleChoiceDialogArgs(
    val data: MultipleChoiceDialogData<Int>
) : DestinationArgs
