/*
 * Refreshes the CGM-to-BGM warning flag and the home usage whenever the CGM sensor setting
 * changes. start seeds the remembered sensor, then collects the sensor flow in the given scope,
 * and cancelling the returned Job stops the collection.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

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
        // Seeding first means an emission equal to the current sensor triggers no update.
        lastCgmSensor = userTherapyDeviceStore.cgmSensor

        return userTherapyDeviceStore.cgmSensorFlow
            .onEach { onCgmSensorChange(it) }
            .launchIn(scope)
    }

    private fun onCgmSensorChange(cgmSensor: SettingsGlucoseSensor?) {
        val oldCgmSensor = lastCgmSensor
        if (cgmSensor != oldCgmSensor) {
            // Gets the previous sensor, not the new one.
            updateCgmToBgmWarningStateUseCase(oldCgmSensor)
            updateHomeUsageUseCase()
        }
        lastCgmSensor = cgmSensor
    }
}
