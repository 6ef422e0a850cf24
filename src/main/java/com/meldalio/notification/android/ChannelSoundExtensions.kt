/*
 * Turns a channel sound into a Uri for its raw resource, falling back to uriFromRawResource when
 * stableUriFromRawRes returns null.
 */
package com.meldalio.notification.android

import android.content.Context
import android.net.Uri
import com.meldalio.notification.android.internal.stableUriFromRawRes
import com.meldalio.notification.android.internal.uriFromRawResource
import com.meldalio.notification.api.ChannelSound

suspend fun ChannelSound.toUri(context: Context): Uri {
    val soundRawResource = when (this) {
        // Default maps to the bundled notification sound; Custom supplies its own resource id.
        ChannelSound.Default -> R.raw.notif_default_sound
        is ChannelSound.Custom -> rawResource
    }
    return context.stableUriFromRawRes(soundRawResource)
        ?: context.uriFromRawResource(soundRawResource)
}
