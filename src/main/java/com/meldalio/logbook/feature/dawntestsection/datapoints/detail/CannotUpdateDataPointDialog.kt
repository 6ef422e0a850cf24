/*
 * Shows a one-button alert telling the user that a data point cannot be updated because a newer
 * version exists. The dialog is built with the shared alert builder and shown in the calling
 * fragment.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import androidx.fragment.app.Fragment

import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

private fun configureAlertDialog(data: AlertDialogData) = with(data) {
    title("Cannot update DataPoint")
    message("A newer version of this DataPoint is available.")
    primaryButton("Ok")
}

fun Fragment.showCannotUpdateDataPointDialog() = buildAlertDialog {
    configureAlertDialog(this)
}.showIn(this)
