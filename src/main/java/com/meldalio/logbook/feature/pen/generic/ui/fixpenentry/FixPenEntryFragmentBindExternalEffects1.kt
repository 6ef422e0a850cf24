/*
 * Turns the view model's external effects into alert dialogs shown in the fragment. invoke picks a
 * builder by effect subtype, and the companion extension functions fill in title, message and
 * buttons on AlertDialogData. An integrity error shows the message carried by the effect with a
 * plain OK button. The modified-or-deleted alert is non-cancelable and reports the acknowledgement
 * back to the view model through its OK button.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

internal class FixPenEntryFragmentBindExternalEffects1(
    private val fragment: FixPenEntryFragment,
) {
    suspend fun invoke(
        effect: FixPenEntryViewModel.ExternalEffect,
    ) {
        when (effect) {
            is FixPenEntryViewModel.ExternalEffect.ShowIntegrityError -> {
                buildAlertDialog {
                    integrityError(effect)
                }.showIn(fragment)
            }
            is FixPenEntryViewModel.ExternalEffect.ShowDataPointModifiedOrDeletedAlert -> {
                buildAlertDialog {
                    dataPointModifiedOrDeletedAlert(fragment)
                }.showIn(fragment)
            }
        }
    }

    companion object {
        fun AlertDialogData.integrityError(
            effect: FixPenEntryViewModel.ExternalEffect,
        ) {
            title(R.string.generic_error_title)
            // The cast holds when this is called from invoke, which passes only
            // ShowIntegrityError; any other effect type throws ClassCastException.
            message((effect as FixPenEntryViewModel.ExternalEffect.ShowIntegrityError).message)
            primaryButton(R.string.OK)
        }

        fun AlertDialogData.dataPointModifiedOrDeletedAlert(
            fragment: FixPenEntryFragment,
        ) {
            title(R.string.conflict_resolution_entry_details_alert_title)
            message(R.string.conflict_resolution_entry_details_alert_description)
            primaryButton(R.string.OK) {
                fragment.viewModel.dispatch(FixPenEntryViewModel.Action.DataPointModifiedOrDeletedAcknowledged)
            }
            // Made non-cancelable so the dialog is meant to be closed through OK, which dispatches
            // the acknowledgement.
            cancelable(false)
        }
    }
}
