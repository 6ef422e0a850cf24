/*
 * Forwards each received broadcast to the callback without reading the intent; registration
 * decides which broadcasts arrive.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TimeChangedReceiver(
    private val onNewTime: (Unit) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        onNewTime(Unit)
    }
}
