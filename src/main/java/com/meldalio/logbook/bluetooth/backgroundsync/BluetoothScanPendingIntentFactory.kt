/*
 * Builds the PendingIntent that starts AndroidBackgroundDeviceImportService, choosing its kind and
 * flags by Android version. From Android 8 it targets a foreground service, and before that a
 * plain service. FLAG_UPDATE_CURRENT with the fixed request code makes repeated calls update one
 * shared intent rather than create new ones.
 */
package com.meldalio.logbook.bluetooth.backgroundsync

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.meldalio.bluecandy.android.PendingIntentFactory

class BluetoothScanPendingIntentFactory(private val context: Context) : PendingIntentFactory {

    override fun createPendingIntent(): PendingIntent {
        val intent = Intent(context, AndroidBackgroundDeviceImportService::class.java)
        return when {
            // Android 12 and later require each PendingIntent to state its mutability explicitly,
            // so this branch adds FLAG_MUTABLE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.getForegroundService(
                    context,
                    REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                PendingIntent.getForegroundService(
                    context,
                    REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            else -> {
                PendingIntent.getService(
                    context,
                    REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 10001
    }
}
