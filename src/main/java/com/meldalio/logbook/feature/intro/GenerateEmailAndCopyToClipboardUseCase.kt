/*
 * Builds a test email address from the given initials, copies it to the clipboard as plain text
 * and returns it, with a confirming toast only on older Android versions.
 */
package com.meldalio.logbook.feature.intro

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.meldalio.ui.components.toast.toast

class GenerateEmailAndCopyToClipboardUseCase(
    private val context: Context,
) {
    operator fun invoke(initials: String): String {
        val email = generateTestEmailAddress(initials)
        val data = ClipData.newPlainText("generated email", email)
        // If the clipboard service is unavailable, the safe call skips copying, but the address is
        // still returned and the toast can still appear.
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(data)

        // Only show the toast up to Android 12L
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            context.toast("Copied $email")
        }
        return email
    }
}
