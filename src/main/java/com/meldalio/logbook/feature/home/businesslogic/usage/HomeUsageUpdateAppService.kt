/*
 * Watches the CGM sensor in the therapy settings. On each change it updates the CGM-to-BGM warning
 * state and then re-evaluates home screen usage. Work runs on the UI dispatcher, and start
 * suspends for as long as the sensor flow keeps emitting.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appobservation.AppService
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HomeUsageUpdateAppService @Inject constructor (
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val updateCgmToBgmWarningStateUseCase: UpdateCgmToBgmWarningStateUseCase,
    private val updateHomeUsageUseCase: UpdateHomeUsageUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : AppService {
    private var lastCgmSensor: SettingsGlucoseSensor? = null
    override suspend fun start() {
        withContext(dispatcherProvider.ui) {
            // Seeding with the current sensor means a first emission of the same value triggers
            // nothing.
            lastCgmSensor = userTherapyDeviceStore.cgmSensor
            userTherapyDeviceStore.cgmSensorFlow.collect {
                onCgmSensorChange(it)
            }
        }
    }

    private fun onCgmSensorChange(cgmSensor: SettingsGlucoseSensor?) {
        if (cgmSensor != lastCgmSensor) {
            // The previous sensor is passed here, not the new one; lastCgmSensor is updated only
            // afterwards.
            updateCgmToBgmWarningStateUseCase(lastCgmSensor)
            updateHomeUsageUseCase()
        }
        lastCgmSensor = cgmSensor
    }
}
