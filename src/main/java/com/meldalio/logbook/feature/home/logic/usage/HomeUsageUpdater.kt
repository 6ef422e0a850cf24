/*
 * Watches the user's CGM sensor and, whenever it changes, refreshes the CGM-to-BGM warning flag
 * and then the home screen usage.
 */
package com.meldalio.logbook.feature.home.logic.usage

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeUsageUpdater @Inject constructor(
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val updateCgmToBgmWarningStateUseCase: UpdateCgmToBgmWarningStateUseCase,
    private val updateHomeUsageUseCase: UpdateHomeUsageUseCase,
) {
    private var lastCgmSensor: SettingsGlucoseSensor? = null

    fun start(scope: CoroutineScope): Job {
        // Seeding with the current sensor means a first emission of that same sensor triggers no
        // update.
        lastCgmSensor = userTherapyDeviceStore.cgmSensor
        return userTherapyDeviceStore.cgmSensorFlow
            .onEach { onCgmSensorChange(it) }
            .launchIn(scope)
    }

    private fun onCgmSensorChange(cgmSensor: SettingsGlucoseSensor?) {
        if (cgmSensor != lastCgmSensor) {
            // Receives the previous sensor, not the new one, and runs before the usage update can
            // enable or disable the unified home screen.
            updateCgmToBgmWarningStateUseCase(lastCgmSensor)
            updateHomeUsageUseCase()
        }
        // Stored even when unchanged; a switch to or from null also counts as a change.
        lastCgmSensor = cgmSensor
    }
}
