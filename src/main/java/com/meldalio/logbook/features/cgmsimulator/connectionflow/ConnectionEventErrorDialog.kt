/*
 * Fills an alert dialog for a failed connection event with a generic backend-error title, a
 * generic reason message and a single OK button, writing into the AlertDialogData it is given.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal object ConnectionEventErrorDialog : (AlertDialogData) -> Unit by ({ dialog ->
    dialog.title(R.string.backendServiceBackendErrorListLoadFailedHeader)
    dialog.message(R.string.ServiceIntegration_Error_Generic_Reason)
    dialog.primaryButton(R.string.OK)
})
