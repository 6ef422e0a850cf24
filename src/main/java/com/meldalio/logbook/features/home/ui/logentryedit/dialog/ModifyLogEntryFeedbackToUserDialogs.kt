/*
 * Builds the alert dialogs that the log entry edit screen uses to confirm a delete or to explain
 * why an entry cannot be deleted, edited or saved. Each function fills the buildAlertDialog
 * builder with string resources and returns the result, so callers decide when to show it. Only
 * the delete confirmation and the dismiss-aware variants take callbacks.
 */
package com.meldalio.logbook.features.home.ui.logentryedit.dialog

import com.meldalio.logbook.features.home.ui.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.title

internal fun buildConfirmDeleteDialog(onConfirmed: () -> Unit) = buildAlertDialog {
    message(R.string.entriesItemActionDeleteConfirmationTitle)
    // onConfirmed runs only from the positive button; the cancel button gets no handler, so
    // declining runs no caller code here.
    positiveButton(R.string.entriesItemActionDelete) { onConfirmed() }
    negativeButton(R.string.Cancel)
}

internal fun buildDeleteNotAvailableDialog() = buildAlertDialog {
    title(R.string.undeletableEntry_title)
    message(R.string.undeletableEntry_text)
    positiveButton(R.string.OK)
}

internal fun buildEditNotAvailableDialog() = buildAlertDialog {
    title(R.string.uneditableField_title)
    message(R.string.uneditableField_text)
    positiveButton(R.string.OK)
}

internal fun buildDeleteNotAvailableDueToAirshot() = buildAlertDialog {
    title(R.string.entryCannotBeDeleted)
    message(R.string.entryMayContainPenData)
    positiveButton(R.string.ok_button)
}

internal fun buildEditNotAvailableDueToAirshot() = buildAlertDialog {
    title(R.string.entryCannotBeEdited)
    message(R.string.entryMayContainPenData)
    positiveButton(R.string.ok_button)
}

/**
 * Same content as the overload above, plus a dismiss callback for callers that must react when the
 * dialog goes away.
 */
internal fun buildEditNotAvailableDueToAirshot(onDismiss: () -> Unit) = buildAlertDialog {
    title(R.string.entryCannotBeEdited)
    message(R.string.entryMayContainPenData)
    positiveButton(R.string.ok_button)
    onDismiss(onDismiss)
}

/**
 * The discard-labelled positive button has no handler of its own, so the passed onDismiss is the
 * only caller hook.
 */
internal fun buildEditNotAvailableDueToBackgroundUpdate(onDismiss: () -> Unit) =
    buildAlertDialog {
        title(R.string.pleaseDiscardEntry)
        message(R.string.entryCanNotBeSaved_description)
        positiveButton(R.string.logEntryScreenAlertActionDiscardEntry)
        onDismiss(onDismiss)
    }
