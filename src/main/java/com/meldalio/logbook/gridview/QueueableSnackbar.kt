/*
 * Shows long snackbars one at a time from any view. Each new snackbar is added to a shared queue
 * of weak references and is shown at once only if the queue was empty. Its dismiss callback then
 * takes it out of the queue and shows the new first entry. Both public overloads get the message
 * text and fall back to a no-op adjuster before calling the private helper.
 */
package com.meldalio.logbook.gridview

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import com.meldalio.ui.components.snackbar.createSnackbar
import java.lang.ref.WeakReference

// The first entry is the snackbar currently shown, the rest wait for it to be dismissed.
private val queue: MutableList<WeakReference<Snackbar>> = mutableListOf()

@Deprecated("Keep your UI clean, if you need multiple SnackBars, keep the queueing logic out of the view.")
fun <T : View> T.longQueueableSnackbar(
    @StringRes messageResource: Int,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar =
    context.getString(messageResource)
        .run { showOrQueueSnackbar(this, LENGTH_LONG, adjuster ?: {}) }

@Deprecated("Keep your UI clean, if you need multiple SnackBars, keep the queueing logic out of the view.")
fun <T : View> T.longQueueableSnackbar(
    message: String,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar =
    showOrQueueSnackbar(message, LENGTH_LONG, adjuster ?: {})

private fun <T : View> T.showOrQueueSnackbar(
    message: String,
    @BaseTransientBottomBar.Duration duration: Int,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar = createSnackbar(message, duration, adjuster ?: {}).also { snackbar ->

    snackbar.addCallback(
        object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                if (queue.size > 0) {
                    // Matches entries against the dismissed snackbar, so it is removed even when
                    // it was never first. For example, with [A, B], dismissing A leaves [B].
                    queue.removeAll { it.get() == snackbar }
                    if (queue.size > 0) {
                        // Shows the next waiting snackbar, so B from the example above appears
                        // only after A is gone.
                        queue[0].get()?.show()
                    }
                }
            }
        }
    )

    // The callback is attached before queueing, so every queued snackbar advances the queue when
    // it is dismissed.
    queue.add(WeakReference(snackbar))
    // A size of one means nothing else is showing, so this snackbar is shown now; otherwise it
    // waits for the callback.
    if (queue.size == 1) {
        snackbar.show()
    }

}
