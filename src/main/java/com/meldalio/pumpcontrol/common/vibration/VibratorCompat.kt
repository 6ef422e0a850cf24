/*
 * Vibrator seam with a real Android and a no-op implementation.
 */
package com.meldalio.pumpcontrol.common.vibration

import android.media.AudioAttributes

interface VibratorCompat {

    fun cancel()

    fun vibrate(milliseconds: Long, amplitude: Int, attributes: AudioAttributes)
}
