/*
 * Copies a string to the system clipboard as plain text, using the clip's text as its label too.
 */
package com.meldalio.logbook.feature.settings.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

public class CopyTextToClipboardUseCase(private val context: Context) {

    public operator fun invoke(text: String) {
        val clip = ClipData.newPlainText(text, text)
        // If the clipboard service lookup returns null, nothing is copied and no error is raised.
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(clip)
    }
}
