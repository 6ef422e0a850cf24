/*
 * Asks the user, in an alert dialog shown from a fragment, to confirm deleting one data point
 * before running the given callback.
 */
package com.meldalio.logbook.feature.dawntestsection

import androidx.fragment.app.Fragment
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

fun Fragment.showDataPointDeleteDialog(
    id: DataPointId,
    onDeleteConfirmed: () -> Unit) {
    buildAlertDialog {
        // The title embeds whatever text the id's toString gives.
        title("Delete $id")
        message("Are you sure?")
        primaryButton("Yes", action = onDeleteConfirmed)
        // Cancel gets no action, so the callback runs only from Yes.
        secondaryButton("Cancel")
    }.showIn(parent = this, tag = "dawn_delete_dialog")
}
