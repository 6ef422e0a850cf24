/*
 * Starts a sensor connection from the overview view, asking for confirmation first while the
 * current sensor has not expired.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

fun ConfidenceOverviewView.tryConnect(
    isConfidenceCgmExpired: Boolean,
    dispatchConnect: () -> Unit
) {
    // An expired sensor needs no replacement warning, so connecting starts at once.
    if (isConfidenceCgmExpired) {
        dispatchConnect()
    } else {
        // Only the confirm button dispatches the connect. Cancel is given no action, so dismissing
        // the dialog does nothing further.
        buildAlertDialog {
            title(R.string.ReplaceCGMSensorPopUpHeader)
            message(R.string.ReplaceCGMSensorPopUpDescription)
            primaryButton(R.string.confirm, action = { dispatchConnect() })
            secondaryButton(R.string.cancel)
        }.showIn(this)
    }
}
