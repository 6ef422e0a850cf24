package com.meldalio.logbook.common.io.android

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.meldalio.logbook.common.strings.R.string as LogbookStrings
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Assigning flags replaces any existing ones. The read grant lets the receiving app open a content
 * URI it could not otherwise access.
 */
fun viewFileInDefaultApplicationIntent(fileUri: Uri) = Intent(Intent.ACTION_VIEW).apply {
    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    data = fileUri
}

/**
 * Opens a file in the Activity that is set by the platform to handle the file type.
 * @param fileUri file which should be opened, fileUri will be set as data of an intent and
 * thus content stored has to be readable for android {@see Intent#setData}
 * @param requestCode if provided, the Activity is started using
 * {@see Activity#startActivityForResult}, otherwise using
 * {@see Activity#startActivity}.
 */
suspend fun Fragment.viewFileInDefaultApplication(fileUri: Uri, requestCode: Int? = null) {
    // requireActivity() throws IllegalStateException when the fragment is not attached.
    val activity = requireActivity()
    activity.viewFileInDefaultApplication(fileUri, requestCode)
}

/**
 * Opens a file in the Activity that is set by the platform to handle the file type.
 * If no application can handle it, a dialog is shown instead.
 * @param fileUri file which should be opened
 * @param requestCode if provided, the Activity is started using
 * {@see Activity#startActivityForResult}, otherwise using {@see Activity#startActivity}.
 */
suspend fun FragmentActivity.viewFileInDefaultApplication(
    fileUri: Uri,
    requestCode: Int? = null
) {
    val intent = viewFileInDefaultApplicationIntent(fileUri)

    // Without this check, startActivity would throw ActivityNotFoundException. MATCH_DEFAULT_ONLY
    // matches how startActivity resolves implicit intents.
    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
        showNoDefaultApplicationFoundDialog(this)
    } else if (requestCode != null) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

private suspend fun showNoDefaultApplicationFoundDialog(activity: FragmentActivity) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val dialog = buildAlertDialog {
            message(LogbookStrings.errorNoApplicationFound)
            primaryButton(LogbookStrings.OK)
            // Runs for the OK button and any other dismissal, ending the suspension.
            onDismiss {
                continuation.resume(Unit)
            }
        }.showIn(activity)

        // Cancelling the caller closes the dialog. A later onDismiss resume is ignored because the
        // continuation is already cancelled.
        continuation.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }
}
