/*
 * Builds the alert shown when the blood sugar unit is locked. The alert cannot be cancelled and
 * tells the user which other unit cannot be selected.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal fun bloodSugarUnitChangeBlockedDialogData(
    lockedUnit: BloodSugarUnit,
    bloodSugarFormatter: BloodSugarFormatter,
    resourceProvider: ResourceProvider,
): AlertDialogData {
    // The label is for the barred unit, not the locked one: a lock on MMOL_L yields the MG_DL
    // label.
    val unitLabel = bloodSugarFormatter.unit(lockedUnit.opposite())
    return buildAlertDialog {
        title(R.string.msbc_changeUnit_dialog_title)
        cancelable(false)
        // The unit label fills the placeholder in the description string, so the message is
        // resolved here instead of being passed as a resource id.
        message(resourceProvider.getString(R.string.msbc_changeUnit_dialog_description, unitLabel))
        primaryButton(R.string.msbc_Iunderstand)
    }
}
