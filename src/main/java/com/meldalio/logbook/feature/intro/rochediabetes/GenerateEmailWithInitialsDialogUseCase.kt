/*
 * Asks the user for their initials in a text dialog on the current activity, then passes them to
 * GenerateEmailAndCopyToClipboardUseCase. invoke switches to the ui dispatcher, shows the dialog
 * and suspends until a button resumes the continuation with the entered text or null. A null or
 * blank result ends the call without generating anything.
 */
package com.meldalio.logbook.feature.intro.rochediabetes

import androidx.fragment.app.FragmentActivity
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentFragmentActivity
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase
import com.meldalio.logbook.feature.intro.R
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GenerateEmailWithInitialsDialogUseCase @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val generateEmailAndCopyToClipboard: GenerateEmailAndCopyToClipboardUseCase,
) {
    private suspend fun showInitialsInputDialog(activity: FragmentActivity): String? =
        suspendCancellableCoroutine { continuation ->
            val fragment = buildTextInputDialog {
                title("Generate E-Mail")
                inputHint("your initials")
                inputTextValidator {
                    // Exactly two characters pass plainly. Shorter input is also reported valid,
                    // so Copy can deliver one character or an empty string. Longer input is
                    // rejected with a message.
                    when {
                        inputText.length < 2 -> valid(true)
                        inputText.length > 2 -> invalid(
                            "we only allow 2 initials",
                            true,
                        )
                        else -> valid()
                    }
                }
                showKeyboardOnCreate(true)
                primaryButton("Copy") { text ->
                    continuation.resume(text.toString())
                }
                secondaryButton(R.string.Cancel) { continuation.resume(null) }
                cancelable(false)
            }.showIn(activity)

            // If the waiting coroutine is cancelled, the shown dialog is dismissed. State loss is
            // allowed, so this still works after the activity has saved its state.
            continuation.invokeOnCancellation {
                fragment.dismissAllowingStateLoss()
            }
        }

    suspend operator fun invoke() = withContext(dispatcherProvider.ui) {
        val activity = currentActivityProvider.requireCurrentFragmentActivity()
        val initials = showInitialsInputDialog(activity)

        // This catches Cancel, which gives null, and the empty or whitespace input that the
        // validator lets through.
        if (initials.isNullOrBlank()) {
            return@withContext
        }

        generateEmailAndCopyToClipboard(initials)
    }
}
