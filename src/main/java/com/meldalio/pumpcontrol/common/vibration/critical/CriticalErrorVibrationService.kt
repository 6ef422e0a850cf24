/*
 * vibrate starts one coroutine job in the given scope. The job waits 1000 ms, then issues a 200 ms
 * full-amplitude pulse every 300 ms until cancel stops both the job and the hardware. After
 * cancel, vibrate can start a fresh loop. isVibrationAudible only reports the notification policy
 * and does not gate vibrate.
 */
package com.meldalio.pumpcontrol.common.vibration.critical

import android.media.AudioAttributes

import com.meldalio.pumpcontrol.common.vibration.VibrationService
import com.meldalio.pumpcontrol.common.vibration.VibratorCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Repeatedly vibrates with alarm usage and enforced audibility until cancelled.
 */
class CriticalErrorVibrationService(
    private val vibrator: VibratorCompat,
    private val notificationPolicyManager: NotificationPolicyManager,
    private val scope: CoroutineScope
) : VibrationService {

    private val attributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_ALARM)
        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
        .build()
    private var job: Job? = null

    fun isVibrationAudible(): Boolean {
        return notificationPolicyManager.isAlarmAudible()
    }

    override fun vibrate() {
        // A live job means a loop is already running, so repeated calls never stack loops.
        if (job != null) {
            return
        }

        job = scope.launch {
            delay(START_DELAY)

            while (true) {
                vibrator.vibrate(VIBRATION_DURATION, VIBRATION_AMPLITUDE, attributes)
                delay(TOTAL_DURATION)
            }
        }
    }

    override fun cancel() {
        // Clearing job lets the next vibrate launch again, and vibrator.cancel also stops a pulse
        // already in progress.
        job?.cancel()
        job = null
        vibrator.cancel()
    }

    companion object {

        private const val VIBRATION_DURATION = 200L
        private const val TOTAL_DURATION = 300L
        private const val START_DELAY = 1000L
        private const val VIBRATION_AMPLITUDE = 255
    }
}
