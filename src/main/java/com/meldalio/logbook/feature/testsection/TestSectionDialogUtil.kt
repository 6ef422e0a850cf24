package com.meldalio.logbook.feature.testsection

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Default limit for withProgressDialog; a request running longer shows the error dialog.
 */
private val MAX_REQUEST_TIMEOUT = 30.seconds

fun Fragment.showSuccessInfo(title: String, message: String? = null) {
    buildAlertDialog {
        title(title)
        // With a null message the dialog shows only the title.
        message?.let { message(it) }
        primaryButton(android.R.string.ok)
    }.showIn(this)
}

/**
 * Runs [action] on the [lifecycleScope][androidx.lifecycle.lifecycleScope] of a lifecycle owner
 * and shows a progress dialog as long as the action is running.
 * The call is run with a [timeout][withTimeout] (by default [MAX_REQUEST_TIMEOUT]) and shows an error dialog
 * when it fails or this timeout is exceeded.
 */
fun <T> LifecycleOwner.withProgressDialog(
    fragment: Fragment,
    title: String = "Requesting",
    timeout: Duration = MAX_REQUEST_TIMEOUT,
    action: suspend () -> T,
    onSuccess: (T) -> Unit,
) {
    // The request stops when this owner's lifecycle ends, while the dialogs are attached to
    // fragment.
    lifecycleScope.launch {
        val resultDialog = buildAlertDialog {
            title(title)
            message("Please wait...")
            primaryButton(R.string.cancel)
            // Dismissing the progress dialog cancels the running request
            onDismiss { this@launch.cancel() }
        }.showIn(fragment)

        // A timeout throws TimeoutCancellationException, which runCatching catches, so it shows
        // the error dialog like any other failure.
        runCatching { withTimeout(timeout) { action() } }
            .also { resultDialog.dismiss() }
            .onSuccess { onSuccess(it) }
            .onFailure { error ->
                if (error is CancellationException && error !is TimeoutCancellationException) throw error
                buildAlertDialog {
                    title("Error")
                    // Throwable.toString() gives the class name plus the message.
                    message(error.toString())
                    primaryButton(R.string.ok_button)
                }.showIn(fragment)
            }
    }
}
