/*
 * Shares a file with another app. send goes through openIntent, which builds an intent with a MIME
 * type guessed from the file name and a read-URI grant, then checks that some activity can handle
 * it. With no handler the user gets an error dialog; otherwise send attaches the provider's URI
 * and starts a chooser.
 */
package com.meldalio.logbook.ui

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import java.io.File
import java.net.URLConnection

@Deprecated("See methods for replacement.")
class FilePresenter(
    private val activity: FragmentActivity,
    private val fileUriProvider: FileUriProvider
) {

    @Deprecated("Use :common:sharing -> openShareBottomSheet instead.")
    fun send(file: File, dialogTitle: String) {
        // The lambda runs only when a handler was found, so fileUriProvider is asked for a URI
        // only in that case.
        openIntent(file, Intent.ACTION_SEND) { intent ->
            activity.startActivity(
                Intent.createChooser(
                    intent.putExtra(Intent.EXTRA_STREAM, fileUriProvider.provide(file)),
                    dialogTitle
                )
            )
        }
    }

    private inline fun openIntent(
        file: File,
        action: String,
        proceedWith: (intent: Intent) -> Unit
    ) {
        val intent = Intent(action).apply {
            type = URLConnection.guessContentTypeFromName(file.name)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // MATCH_DEFAULT_ONLY limits the check to activities in the default category, which is how
        // startActivity resolves an implicit intent.
        val resolveInfo = activity.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // With no handler, proceedWith is skipped and only the alert is shown.
        if (resolveInfo == null) {
            buildAlertDialog {
                message(R.string.errorNoApplicationFound)
                primaryButton(R.string.OK)
            }.showIn(activity)
        } else {
            proceedWith(intent)
        }
    }
}
