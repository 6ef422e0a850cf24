/*
 * Turns system time and time-zone change broadcasts into a callback with the zone offset in effect
 * now. intentFilter() and onReceive use the same action list.
 */
package com.meldalio.logbook.common.os.settings.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.meldalio.time.core.CurrentTime
import java.time.ZoneId
import java.time.ZoneOffset

internal class ZoneOffsetChangeReceiver(
    private val onZoneOffsetChanged: (ZoneOffset) -> Unit,
) : BroadcastReceiver() {

    companion object {
        private val ACTIONS = listOf(
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
        )

        fun intentFilter(): IntentFilter =
            IntentFilter().apply {
                ACTIONS.forEach { addAction(it) }
            }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Broadcasts with any other action are ignored without calling back.
        if (ACTIONS.contains(intent.action)) {
            onZoneOffsetChanged(getCurrentOffset())
        }
    }

    /**
     * The offset of the default zone at the current instant, so a daylight-saving switch changes
     * it.
     */
    private fun getCurrentOffset() =
        ZoneId.systemDefault()
            .rules
            .getOffset(CurrentTime.nowInstant)
}
