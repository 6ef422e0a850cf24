/*
 * Builds and shows a one-button alert using the offline error header and body strings from
 * resources.
 */
package com.meldalio.logbook.ui

import android.content.Context
import com.meldalio.logbook.R
import com.meldalio.logbook.views.MaterialAlertDialog

fun showOfflineDialog(context: Context) {
    val dialog = MaterialAlertDialog(context)
    dialog.setTitle(context.resources.getString(R.string.backendServiceErrorDialogWhenOfflineHeader))
    dialog.setMessage(context.resources.getString(R.string.backendServiceErrorDialogWhenOfflineBody))
    val okButtonTitle = context.resources.getString(R.string.OK)
    // The empty handler adds no action of its own to the OK button.
    dialog.setPositiveButton(okButtonTitle) {}
    dialog.show()
}
