/*
 * Builds the critical error vibration service from the application context and starts it. After
 * advancing the main looper it checks through the Robolectric shadow that the device vibrator is
 * running.
 */
package com.meldalio.pumpcontrol.common.vibration.critical

import android.os.Vibrator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CriticalErrorVibrationServiceFactoryTest {

    @Test
    fun theCriticalPatternVibratesTheDevice() {
        val context = RuntimeEnvironment.getApplication()
        val service = CriticalErrorVibrationServiceFactory(context).create()
        service.vibrate()
        // Advances the main looper's clock by 1,100 ms and runs everything due, so vibration work
        // posted to the main thread in that time has run before the check.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Reads the state from the system Vibrator's shadow, the same service the factory reaches
        // through the context.
        assertTrue(shadowOf(context.getSystemService(Vibrator::class.java)).isVibrating)
        // Stops the vibration the service started.
        service.cancel()
    }
}
