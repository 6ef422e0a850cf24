/*
 * Shows a DawnIntegrityError as an indefinite snackbar on the current activity's content view. The
 * message can wrap up to six lines, and a Dismiss action closes the snackbar. The work is launched
 * on the UI coroutine scope. If there is no current activity or content view, nothing is shown.
 */
package com.meldalio.logbook.product

import android.view.View
import com.google.android.material.snackbar.SnackbarContentLayout
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityError
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorNotifier
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.indefiniteSnackbar
import kotlinx.coroutines.launch

private const val DISMISS_ACTION_TEXT = "Dismiss"

/**
 * Sets the maximum number of lines the message view shows, so a longer diagnostic message can wrap
 * past the snackbar's usual line limit.
 */
private const val DIAGNOSTIC_MESSAGE_LINES = 6

internal class LogbookDawnIntegrityErrorNotifier(
    private val currentActivityProvider: CurrentActivityProvider,
    private val uiCoroutineScope: UiCoroutineScope,
) : DawnIntegrityErrorNotifier {

    override fun notify(error: DawnIntegrityError) {
        uiCoroutineScope.launch {
            // Either null short-circuits the chain, so the error is dropped without any other
            // fallback.
            currentActivityProvider.currentActivity
                ?.findViewById<View>(android.R.id.content)
                ?.let {
                    it.indefiniteSnackbar(error.toDiagnosticMessage()) { val snackbar = this
                        // Assumes the snackbar's first child is a SnackbarContentLayout; if the
                        // layout differs, the cast throws inside the coroutine.
                        val snackbarTextView = (snackbar.view as android.view.ViewGroup)
                            .getChildAt(0)
                            .let { child -> child as SnackbarContentLayout }
                            .messageView

                        snackbarTextView.maxLines = DIAGNOSTIC_MESSAGE_LINES

                        // Because the snackbar is indefinite, this action is the only shown way to
                        // close it.
                        snackbar.action(DISMISS_ACTION_TEXT) {
                            snackbar.dismiss()
                        }
                    }
                }
        }
    }
}
