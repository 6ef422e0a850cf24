/*
 * Adapts the platform Vibrator to VibratorCompat: vibrate plays a one-shot VibrationEffect of the
 * given length and amplitude with the caller's audio attributes.
 */
package com.meldalio.pumpcontrol.common.vibration

import android.media.AudioAttributes
import android.os.VibrationEffect
import android.os.Vibrator

class AndroidVibratorCompat(
    private val vibrator: Vibrator
) : VibratorCompat {

    override fun cancel() {
        vibrator.cancel()
    }

    override fun vibrate(milliseconds: Long, amplitude: Int, attributes: AudioAttributes) {
        val effect = VibrationEffect.createOneShot(milliseconds, amplitude)
        vibrator.vibrate(effect, attributes)
    }
}
