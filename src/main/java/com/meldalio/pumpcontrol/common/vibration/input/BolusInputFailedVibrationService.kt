/*
 * vibrate plays a single 300 ms full-amplitude pulse with alarm usage. Nothing repeats, so cancel
 * has nothing to stop.
 */
package com.meldalio.pumpcontrol.common.vibration.input

import android.media.AudioAttributes

import com.meldalio.pumpcontrol.common.vibration.VibrationService
import com.meldalio.pumpcontrol.common.vibration.VibratorCompat

class BolusInputFailedVibrationService(
    private val vibrator: VibratorCompat,
) : VibrationService {

    override fun vibrate() {
        vibrator.vibrate(VIBRATION_LENGTH, VIBRATION_AMPLITUDE, attributes)
    }

    override fun cancel() {
        // Nothing to do here
    }

    companion object {
        private const val VIBRATION_LENGTH = 300L
        private const val VIBRATION_AMPLITUDE = 255
    }

    /**
     * Unlike the critical service, these attributes do not set FLAG_AUDIBILITY_ENFORCED.
     */
    private val attributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_ALARM)
        .build()
}
