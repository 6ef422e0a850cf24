/*
 * Shows a single-choice dialog in a fragment for picking the blood glucose unit. The current unit
 * is pre-selected, and the picked unit goes to a callback.
 */
package com.meldalio.logbook.common.therapydialog

import androidx.fragment.app.Fragment
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseUnitFormatter
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

/**
 * The order of this list sets the shown labels and the index used by both preSelectedIndex and
 * onSelect, so all three stay aligned only through this one list.
 */
internal val bloodGlucoseUnitDialogItems = listOf(
    BloodGlucoseConcentration.MG_DL,
    BloodGlucoseConcentration.MMOL_L
)

internal fun Fragment.showBloodGlucoseUnitDialog(
    preFilled: BloodGlucoseConcentration,
    formatter: BloodGlucoseUnitFormatter,
    block: (BloodGlucoseConcentration) -> Unit
) {
    buildSingleChoiceDialog {
        title(R.string.settings_bg_unit_headline)

        charSequenceItems(bloodGlucoseUnitDialogItems.map { formatter.format(it) })
        // If preFilled is not in the list, indexOf gives -1 here.
        preSelectedIndex(bloodGlucoseUnitDialogItems.indexOf(preFilled))

        // which is an index into the same list, so 0 maps to MG_DL and 1 maps to MMOL_L.
        onSelect { which ->
            block(bloodGlucoseUnitDialogItems[which])
        }

        // No handler is given for Cancel, so block runs only from onSelect.
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
