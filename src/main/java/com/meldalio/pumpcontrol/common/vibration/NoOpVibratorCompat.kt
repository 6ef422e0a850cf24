package com.meldalio.pumpcontrol.common.vibration

import android.media.AudioAttributes

/**
 * Implements VibratorCompat with empty bodies, so every call is ignored.
 */
class NoOpVibratorCompat : VibratorCompat {
    override fun cancel() {
        // nothing to do here
    }

    override fun vibrate(
        milliseconds: Long,
        amplitude: Int,
        attributes: AudioAttributes
    ) {
        // nothing to do here
    }
}
