/*
 * Starts, stops and queries CgmForegroundService behind an injectable class, so callers need no
 * Intent handling.
 */
package com.meldalio.logbook.features.cgm.notification

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Inject

class AndroidCgmForegroundServiceAdapter @Inject constructor(
    val context: Context,
) {

    fun isStarted() = CgmForegroundService.isStarted

    fun start() {
        val startIntent = Intent(context, CgmForegroundService::class.java)
        // ContextCompat picks startForegroundService where the platform requires it.
        ContextCompat.startForegroundService(context, startIntent)
    }

    fun stop() {
        val stopIntent = Intent(context, CgmForegroundService::class.java)
        context.stopService(stopIntent)
    }
}
