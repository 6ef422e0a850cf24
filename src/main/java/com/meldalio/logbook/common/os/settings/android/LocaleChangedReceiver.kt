package com.meldalio.logbook.common.os.settings.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports each locale change broadcast; the new locale is read by the listener itself.
 */
class LocaleChangedReceiver(private val onLocaleChanged: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        onLocaleChanged()
    }
}
