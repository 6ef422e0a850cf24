/*
 * Builds the confirmation alert for deleting a data point and shows it from a Fragment. The caller
 * supplies text that describes the item, which is inserted into the message after "with". The
 * confirm action runs from the primary "Yes" button. Cancelling runs a callback that does nothing
 * by default.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

fun createDataPointDeleteAlertDialogData(
    dataPointInformation: String,
    onDeleteConfirmed: () -> Unit,
    onCancel: () -> Unit = {}
) = buildAlertDialog {
    title("Delete DataPoint")
    message("Are you sure you want to delete this DataPoint with $dataPointInformation?")
    primaryButton(
        text = "Yes",
        action = onDeleteConfirmed
    )
    secondaryButton(
        text = "Cancel",
        role = AlertDialogData.Button.Role.REGULAR,
        action = onCancel
    )
}

/**
 * Relies on the default cancel callback, so dismissing with Cancel does nothing. The fixed tag
 * identifies this dialog when showIn displays it.
 */
fun Fragment.showDataPointDeleteDialog(
    dataPointInformation: String,
    onDeleteConfirmed: () -> Unit
) {
    createDataPointDeleteAlertDialogData(
        dataPointInformation = dataPointInformation,
        onDeleteConfirmed = onDeleteConfirmed
    ).showIn(this, tag = "dawn_delete_dialog")
}
