/*
 * Builds share intents from ShareInfo and launches them from fragments or activities. Both
 * launchers wrap the builder in a system chooser, while shareIntentBuilder returns the builder
 * itself so callers such as ShareDestination can choose the final intent.
 */
package com.meldalio.logbook.common.sharing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment

fun Fragment.openShareBottomSheet(shareInfo: ShareInfo) = requireContext().run {
    startActivity(shareIntentBuilder(shareInfo).createChooserIntent())
}

fun Context.shareIntentBuilder(shareInfo: ShareInfo): ShareCompat.IntentBuilder {
    val chooserIntentBuilder = ShareCompat.IntentBuilder(this)
    shareInfo.chooserTitle?.let { title -> chooserIntentBuilder.setChooserTitle(title) }
    shareInfo.subject?.let { subject -> chooserIntentBuilder.setSubject(subject) }
    shareInfo.message?.let { text -> chooserIntentBuilder.setText(text) }
    // With a file, its stream and MIME type are set. Without one, the message is set again and the
    // type falls back to text/plain.
    shareInfo.file?.let { file ->
        chooserIntentBuilder.setStream(file.uri)
        chooserIntentBuilder.setType(file.mimeType.toString())
    } ?: run {
        chooserIntentBuilder.setText(shareInfo.message)
        chooserIntentBuilder.setType("text/plain")
    }
    // This runs after the defaults above, so a caller's customisation can override any of them.
    shareInfo.customisation?.invoke(chooserIntentBuilder)
    chooserIntentBuilder.intent.apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    return chooserIntentBuilder
}

fun Activity.openShareBottomSheet(shareInfo: ShareInfo) {
    startActivity(shareIntentBuilder(shareInfo).createChooserIntent())
}
