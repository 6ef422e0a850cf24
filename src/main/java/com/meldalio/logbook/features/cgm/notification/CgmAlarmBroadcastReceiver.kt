package com.meldalio.logbook.features.cgm.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.meldalio.monitoring.log.Log

/**
 * This receiver is called when the CGM sync alarm triggers.
 *
 * It starts [CgmForegroundService] with [ACTION], which makes the service
 * refresh the CGM notification.
 */
internal class CgmAlarmBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION = "com.meldalio.CGM_SYNC_ALARM"
    }

    /**
     * The incoming intent is ignored, so any delivery to this receiver triggers a refresh.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("CgmSync: Alarm triggered")

        val alarmIntent = Intent(context, CgmForegroundService::class.java)
        alarmIntent.action = ACTION
        // The service handles ACTION by refreshing only and does not call startForeground.
        context.startService(alarmIntent)
    }
}
