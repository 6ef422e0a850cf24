/*
 * Copies a string to the system clipboard as a plain-text clip.
 */
package com.meldalio.logbook.feature.settings.personal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject

class CopyTextToClipboardUseCase @Inject constructor(
    private val context: Context,
) {

    operator fun invoke(text: String) {
        // The same text is used as both the clip's label and its content.
        ClipData
            .newPlainText(text, text)
            .run {
                // If the clipboard service lookup returns null, the safe call skips the copy
                // without any error.
                ContextCompat.getSystemService(
                    context,
                    ClipboardManager::class.java,
                )?.setPrimaryClip(this)
            }
    }
}
