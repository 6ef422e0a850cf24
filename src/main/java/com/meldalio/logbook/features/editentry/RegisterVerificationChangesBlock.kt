/*
 * Producer body that bridges the text view's verification callbacks into a channel of
 * VerificationState values.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.VerificationState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class RegisterVerificationChangesBlock(
    private val textView: LogbookEditTextView,
) {
    public suspend operator fun invoke(producer: ProducerScope<VerificationState>) {
        // trySend never suspends inside the callback; a rejected state is dropped.
        textView.setVerificationStateListener { verificationState ->
            producer.trySend(verificationState)
        }

        // Suspends until the channel closes, then detaches the listener.
        producer.awaitClose { textView.setVerificationStateListener(null) }
    }
}
