package com.meldalio.logbook.feature.dawntestsection.list

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

fun Fragment.showDeleteAllCgmMeasurementsDialog(onDeleteConfirmed: () -> Unit) {
    buildAlertDialog {
        title("Delete all DAWN CGM measurements?")
        message("Are you sure? This can't be undone!")
        // Only the Yes button runs onDeleteConfirmed; Cancel is given no callback.
        primaryButton(
            text = "Yes",
            onClick = onDeleteConfirmed,
        )
        secondaryButton("Cancel")
    }.showIn(this, tag = "dawn_delete_all_cgm_measurements_dialog")
}
