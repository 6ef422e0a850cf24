/*
 * Decides whether the user's therapy is CGM or BGM from the stored devices and the CGM control
 * settings. It offers the result as a live StateFlow, through a blocking getter and through a
 * suspend call. All three go through the same resolver. The flow recomputes whenever the enabled
 * signal or the device list changes.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.type.Cgm
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class TherapyConfigurationProvider(
    private val cgmControlUsage: CgmControlUsage,
    private val deviceStore: DeviceStore,
    coroutineScope: IoCoroutineScope,
) {

    /**
     * The enabled value itself is ignored; a change in it only triggers a new resolution. The
     * initial value calls the blocking getter, so constructing this class blocks until the devices
     * have been read.
     */
    val therapyConfiguration: StateFlow<TherapyConfiguration> =
        combine(
            cgmControlUsage.enabled.distinctUntilChanged(),
            deviceStore.devicesFlow.distinctUntilChanged(),
        ) { _, devices ->
            resolveTherapyConfiguration(devices)
        }.stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            currentTherapyConfiguration,
        )

    // Blocks the calling thread until the stored devices have been read.
    val currentTherapyConfiguration: TherapyConfiguration
        get() = runBlocking(EmptyCoroutineContext) { resolveTherapyConfiguration(deviceStore.devices()) }

    // CGM as soon as at least one stored CGM model has CGM control enabled, BGM otherwise.
    private fun resolveTherapyConfiguration(devices: Collection<Device>): TherapyConfiguration {
        // Both filters are needed: the type check keeps CGM entries, and the cast gives access to
        // isEnabledFor. For example, two CGM models with one enabled gives a count of 1 and so
        // CGM, while no devices gives 0 and so BGM.
        return devices
            .map(Device::modelIdentifier)
            .filter { it.type == Cgm }
            .filterIsInstance<CgmDeviceModel>()
            .count { cgmControlUsage.isEnabledFor(it) }
            .let {
                if (it > 0) TherapyConfiguration.CGM
                else TherapyConfiguration.BGM
            }
    }

    suspend fun getCurrentTherapyConfiguration(): TherapyConfiguration =
        resolveTherapyConfiguration(deviceStore.devices())
}
