package com.meldalio.logbook.common.os.settings.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.time.ZoneId

/**
 * Takes the new timezone from the broadcast intent itself instead of querying the current
 * default timezone.
 */
class TimezoneChangeReceiver(private val onNewTimezone: (ZoneId) -> Unit): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // A missing extras bundle or time-zone entry is ignored. An id that ZoneId.of rejects
        // throws here.
        intent.extras?.getString(EXTRA_TIME_ZONE)?.let { ZoneId.of(it) }?.let { onNewTimezone(it) }
    }

    companion object {
        private const val EXTRA_TIME_ZONE = "time-zone"
    }
}
