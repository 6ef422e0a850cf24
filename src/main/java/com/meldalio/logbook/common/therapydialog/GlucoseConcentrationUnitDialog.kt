/*
 * Shows a single-choice dialog for picking the glucose unit, with one row for each entry of
 * GlucoseConcentrationUnitDialogItems and preFilled pre-selected. The selected row index is mapped
 * back through the same list and handed to block.
 */
package com.meldalio.logbook.common.therapydialog

import androidx.fragment.app.Fragment
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

/**
 * Order matters: the row labels, the pre-selected index and the selected index all refer to
 * positions in this list.
 */
val GlucoseConcentrationUnitDialogItems = listOf(
    GlucoseConcentrationUnit.MG_DL,
    GlucoseConcentrationUnit.MMOL_L,
)

fun Fragment.showBloodGlucoseUnitDialog(
    preFilled: GlucoseConcentrationUnit,
    formatter: GlucoseConcentrationFormatter,
    block: (newUnit: GlucoseConcentrationUnit) -> Unit,
) {
    buildSingleChoiceDialog {
        title(com.meldalio.logbook.common.strings.R.string.Settings_glucoseUnit_header)
        charSequenceItems(GlucoseConcentrationUnitDialogItems.map {
            formatter.formatUnit(it)
        })
        // indexOf gives -1 when preFilled is not in the list.
        preSelectedIndex(GlucoseConcentrationUnitDialogItems.indexOf(preFilled))
        onSelect {
            // The index is valid here because the rows were built from this same list in the same
            // order.
            block(GlucoseConcentrationUnitDialogItems[it])
        }
        secondaryButton(com.meldalio.logbook.common.strings.R.string.Cancel)
    }.showIn(this)
}
