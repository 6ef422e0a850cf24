/*
 * Builds the PendingIntent that the BLE scanning library fires when it delivers scan results. On
 * Android S and later it targets BleBackgroundSyncService; on earlier versions it sends a
 * broadcast with a fixed action to BleBackgroundSyncReceiver. Each variant is built lazily once,
 * and both use the same request code and version-dependent flags.
 */
package com.meldalio.logbook.feature.sync.device.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.meldalio.bluecandy.android.PendingIntentFactory

@Deprecated("Once the Permanent foreground service is enabled for everybody and not based on a feature switch as it is now, this can be removed")
class BleScanPendingIntentFactory(private val context: Context) : PendingIntentFactory {

    /**
     * Created on first access and cached, so every later call returns this same instance.
     */
    private val defaultPendingIntent: PendingIntent by lazy {
        Intent(context, BleBackgroundSyncService::class.java)
            .toServicePendingIntent()
    }

    private val preAndroidSPendingIntent: PendingIntent by lazy {
        Intent(context, BleBackgroundSyncReceiver::class.java)
            .apply {
                action = "com.meldalio.logbook.feature.sync.device.service.ACTION_FOUND"
            }
            .toBroadcastPendingIntent()
    }

    /**
     * The version is checked on each call, but on a given device the same branch is always taken,
     * so only one lazy is ever built.
     */
    override fun createPendingIntent(): PendingIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            defaultPendingIntent
        else
            preAndroidSPendingIntent

    /**
     * From S onward a mutability flag must be given; FLAG_MUTABLE lets the system add scan results
     * to the intent as extras. FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
     * PendingIntent.
     */
    private fun pendingIntentFlags(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT


    private fun Intent.toServicePendingIntent(): PendingIntent =
        PendingIntent.getService(
            context,
            REQUEST_CODE,
            this,
            pendingIntentFlags()
        )

    private fun Intent.toBroadcastPendingIntent(): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            this,
            pendingIntentFlags()
        )

    companion object {
        // The service and broadcast variants share this code, but they never clash because
        // getService and getBroadcast create separate PendingIntents.
        private const val REQUEST_CODE = 10001
    }
}
