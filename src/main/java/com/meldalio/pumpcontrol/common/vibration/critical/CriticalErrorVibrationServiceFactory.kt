/*
 * Wires a CriticalErrorVibrationService from the application context, using the Android vibrator,
 * a policy reader over the system NotificationManager and a main-thread coroutine scope.
 */
package com.meldalio.pumpcontrol.common.vibration.critical

import android.app.NotificationManager
import android.content.Context

import com.meldalio.pumpcontrol.common.vibration.AndroidVibratorCompat
import com.meldalio.pumpcontrol.common.vibration.VibratorCompat
import com.meldalio.pumpcontrol.common.vibration.VibratorProvider

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CriticalErrorVibrationServiceFactory(context: Context) {

    /**
     * Keeping only the application context stops the factory from holding an Activity alive.
     */
    private val context = context.applicationContext

    fun create(): CriticalErrorVibrationService {
        val vibrator: VibratorCompat =
            AndroidVibratorCompat(VibratorProvider(context).get())
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager

        // Each create call builds a separate scope with no parent Job, so every service's loop
        // lives until its own cancel.
        return CriticalErrorVibrationService(
            vibrator,
            NotificationPolicyManager(notificationManager),
            CoroutineScope(Dispatchers.Main + EmptyCoroutineContext)
        )
    }
}
