/*
 * Builds the alert dialogs used when a log entry is deleted or edited: a delete confirmation, and
 * notices that a delete or edit cannot go ahead. Each function fills the buildAlertDialog builder
 * with string resources and buttons, then returns the built dialog without showing it. Some take a
 * callback from the caller: either the delete confirmation handler or a dismiss handler.
 */
package com.meldalio.logbook.feature.home.ui.logentryedit.dialog

import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

/**
 * This is the only builder with a second button. onConfirmed runs only from the primary button;
 * the secondary button gets no action, so choosing it never invokes onConfirmed.
 */
fun buildConfirmDeleteDialog(onConfirmed: () -> Unit) = buildAlertDialog {
    message(R.string.entriesItemActionDeleteConfirmationTitle)
    primaryButton(R.string.entriesItemActionDelete) {
        onConfirmed()
    }
    secondaryButton(R.string.Cancel)
}

fun buildDeleteNotAvailableDeviceInsulinDialog() = buildAlertDialog {
    title(R.string.undeletableEntry_title)
    message(R.string.undeletableEntry_text)
    primaryButton(R.string.OK)
}

fun buildEditNotAvailableDialog() = buildAlertDialog {
    title(R.string.uneditableField_title)
    message(R.string.uneditableField_text)
    primaryButton(R.string.OK)
}

/**
 * The primary button has no handler of its own, so the caller's onDismiss is the only hook this
 * dialog exposes.
 */
fun buildEditNotAvailableDueToBackgroundUpdate(
    onDismiss: () -> Unit,
) = buildAlertDialog {
    title(R.string.pleaseDiscardEntry)
    message(R.string.entryCanNotBeSaved_description)
    primaryButton(R.string.logEntryScreenAlertActionDiscardEntry)
    onDismiss(onDismiss)
}

fun buildEditNotAvailableDueToPenRelatedData() = buildAlertDialog {
    title(R.string.entryCannotBeEdited)
    message(R.string.entryMayContainPenData)
    primaryButton(R.string.ok_button)
}

/**
 * The message is a CharSequence the caller has already formatted, not a resource id, so any
 * substituted text comes from the caller.
 */
fun buildEditNotAvailableImportedDialog(formattedMessage: CharSequence) = buildAlertDialog {
    title(R.string.uneditableFieldImported_title)
    message(formattedMessage)
    primaryButton(R.string.OK)
}

fun buildEntryModifiedOrDeletedDialog(onDismiss: () -> Unit) = buildAlertDialog {
    title(R.string.conflict_resolution_entry_details_alert_title)
    message(R.string.conflict_resolution_entry_details_alert_description)
    primaryButton(R.string.OK)
    onDismiss(onDismiss)
    // This is the only builder here that marks its dialog non-cancelable.
    cancelable(false)
}

/**
 * This overload has the same title, message and button as the parameterless overload of this name,
 * and also forwards the caller's dismiss callback.
 */
fun buildEditNotAvailableDueToPenRelatedData(onDismiss: () -> Unit) = buildAlertDialog {
    title(R.string.entryCannotBeEdited)
    message(R.string.entryMayContainPenData)
    primaryButton(R.string.ok_button)
    onDismiss(onDismiss)
}
