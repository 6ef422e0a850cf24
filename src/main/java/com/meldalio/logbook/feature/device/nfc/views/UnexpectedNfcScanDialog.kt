/*
 * Builds a dialog shown after an NFC scan that was not expected here, with a title, a message and
 * one OK button, marked as not cancelable.
 */
package com.meldalio.logbook.feature.device.nfc.views

import com.meldalio.logbook.common.strings.R as CommonR
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal fun createUnexpectedNfcScanDialog(
    resourceProvider: ResourceProvider
): AlertDialogData {
    // One rendered string is passed as the format argument to both the title and the message, so
    // both texts show the same inserted value.
    val bold = (resourceProvider.getMarkdown(CommonR.string.navigation_item_dashboard_title))
    val title = (resourceProvider.getMarkdown(CommonR.string.scanOnHomescreen, bold))
    val message = (resourceProvider.getMarkdown(CommonR.string.importOnMyTrend, bold))

    return buildAlertDialog {
        title(title)
        message(message)
        primaryButton(CommonR.string.OK)
        cancelable(false)
    }
}
