/*
 * Builds the vibration objects as plain factory methods. One wraps the vibrator from
 * VibratorProvider in an AndroidVibratorCompat. The other hands a VibratorCompat to the
 * bolus-input-failed service.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator

import android.content.Context
import com.meldalio.pumpcontrol.common.vibration.AndroidVibratorCompat
import com.meldalio.pumpcontrol.common.vibration.VibratorCompat
import com.meldalio.pumpcontrol.common.vibration.VibratorProvider
import com.meldalio.pumpcontrol.common.vibration.input.BolusInputFailedVibrationService

class VibratorModule {

    /**
     * Each call creates a new VibratorProvider and wraps whatever its get() returns.
     */
    fun providesVibratorCompat(context: Context): VibratorCompat {
        val vibratorProvider = VibratorProvider(context)
        return AndroidVibratorCompat(vibratorProvider.get())
    }

    /**
     * Takes any VibratorCompat the caller passes, not necessarily the one from
     * providesVibratorCompat.
     */
    fun providesBolusInputFailedVibrationService(vibratorCompat: VibratorCompat): BolusInputFailedVibrationService {
        return BolusInputFailedVibrationService(vibratorCompat)
    }
}
