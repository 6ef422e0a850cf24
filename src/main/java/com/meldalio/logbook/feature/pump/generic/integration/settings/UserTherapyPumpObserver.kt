package com.meldalio.logbook.feature.pump.generic.integration.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// This LifecycleObserver observes whenever a PumpDevice is added to the DeviceStore.
// If the user doesn't use a pump, we are updating the user's therapy type in the user therapy store
// and later share his updated prefs to the other devices.
class UserTherapyPumpObserver(
    private val deviceStore: DeviceStore,
    private val userTherapyStore: UserTherapyStore,
    private val syncCoordinator: SyncCoordinator,
    private val ioCoroutineScope: IoCoroutineScope,
) : DefaultLifecycleObserver {

    private lateinit var job: Job

    private fun updatedTherapyType() {
        // This check means the store write and the sync happen only on a real change. Several
        // pumps added together still cause at most one sync.
        if (userTherapyStore.insulinTherapyType != InsulinTherapyType.PUMP) {
            userTherapyStore.insulinTherapyType = InsulinTherapyType.PUMP
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        job = flow<Device> {
            // The snapshot is taken before collecting, so devices already stored when onCreate
            // runs never count as newly added.
            var currentDevices = deviceStore.devices().toSet()
            deviceStore.devicesFlow.collect { devices ->
                // Only emit devices that were newly added since the last update
                if (devices.size > currentDevices.size) {
                    // Set difference yields only the new entries. A same-size update, such as one
                    // device replaced by another, emits nothing.
                    for (device in devices - currentDevices) {
                        emit(device)
                    }
                }
                // The baseline is replaced on every update, including removals, so a device
                // removed and added again is emitted again.
                currentDevices = devices.toSet()
            }
        }
            .filterIsInstance<PumpDevice>()
            .onEach { updatedTherapyType() }
            .launchIn(ioCoroutineScope)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // `job` is lateinit, so this requires onCreate to have run first.
        job.cancel()
        super.onDestroy(owner)
    }
}
