/*
 * Turns glucometer sync results into a system notification: onDataReceived skips syncs that
 * changed nothing, and notifyUserWithImportSummary picks the tap target and message. One new entry
 * with no updates opens that entry in EditEntryActivity, showing its formatted glucose value. Any
 * other mix opens MainActivity on home, showing the total count. Bonding and error events are
 * ignored.
 */
package com.meldalio.logbook.hardware

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.editentry.EditEntryActivity
import com.meldalio.logbook.extensions.notificationManager
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter
import com.meldalio.logbook.hardware.glucometers.GlucometerDeviceEventListener

class BackgroundGlucometerSyncListener(private val context: Context) : GlucometerDeviceEventListener {

    override fun onDataReceived(importedLogEntries: ResolvedEntities<LogEntry>, deviceId: String) {
        // Imported plus updated: 0 and 0 sends nothing, while 0 and 2 sends a summary.
        if (importedLogEntries.importedCount + importedLogEntries.updatedCount > 0) {
            notifyUserWithImportSummary(importedLogEntries)
        }
    }

    private fun notifyUserWithImportSummary(importedLogEntries: ResolvedEntities<LogEntry>) {

        val notificationIntent: Intent
        val message: String
        if (importedLogEntries.importedCount == 1 && importedLogEntries.updatedCount == 0) {
            // Takes the single imported entry; first() throws if resolvedEntities is empty.
            val logEntry = importedLogEntries.resolvedEntities.first()
            notificationIntent = Intent(context, EditEntryActivity::class.java)
            notificationIntent.putExtra("EXTRA_LOGENTRY_ID", logEntry.id)

            val bloodGlucoseFormatter = BloodGlucoseFormatter(context)
            bloodGlucoseFormatter.logEntry = logEntry

            message = String.format(context.getString(R.string.meterImportSingleEntryResult), String.format("%s %s", bloodGlucoseFormatter.tileValueAboveAsString, bloodGlucoseFormatter.getTileValueUnit()))
        } else {
            notificationIntent = Intent(context, MainActivity::class.java)
            notificationIntent.putExtra("EXTRA_SHOW_HOME", true)

            // For example, 3 imported and 2 updated puts a count of 5 into the summary text.
            message = String.format(context.getString(R.string.meterImportSessionSummary), importedLogEntries.importedCount + importedLogEntries.updatedCount)
        }

        val builder = NotificationCompat.Builder(context)
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so a tap opens
        // the target for the newest message.
        val notification = builder.setAutoCancel(true).setAutoCancel(true).setVibrate(longArrayOf(300, 300, 300, 300)).setOngoing(false).setSmallIcon(R.drawable.push_notification_monster).setContentTitle(context.getString(R.string.app_name)).setContentText(message).setContentIntent(PendingIntent.getActivities(context, 0, arrayOf(notificationIntent), PendingIntent.FLAG_CANCEL_CURRENT)).build()

        // The fixed id 5 makes each import notification replace the previous one if it is still
        // shown.
        context.notificationManager.notify(5, notification)
    }

    override fun onDeviceBonded() {}
    override fun onError() {}
}
