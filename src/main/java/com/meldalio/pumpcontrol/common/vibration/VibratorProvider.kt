package com.meldalio.pumpcontrol.common.vibration

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Gives the device's default vibrator: through VibratorManager from Android 12, through the
 * VIBRATOR_SERVICE before.
 */
class VibratorProvider(private val context: Context) {

    fun get(): Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
}
