/*
 * Keeps a user preference list of model identifier ids for devices seen in the device store. start
 * moves to the IO dispatcher and records the devices already stored. It then collects the store's
 * device flow, comparing each emission with the last seen set so that only newly appearing devices
 * are recorded. addToSuccessfullyPairedDevices merges ids into the stored list and saves only when
 * something new was added.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import kotlinx.coroutines.withContext

/**
 * Adds the model identifier ids of the stored devices and of every device added later
 * to [UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS].
 */
class NewDeviceAppService(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val userPreferences: UserPreferences,
) : AppService {

    fun addToSuccessfullyPairedDevices(newDevices: Collection<Device>) {
        val successfullyPairedDevices = userPreferences
            .getValue<List<String>?>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS) ?: emptyList()
        val sugrIds = newDevices.map { it.modelIdentifier.id }

        // Set difference drops ids already stored and duplicate ids in the input; for example,
        // stored [a] and new ids [a, b, b] give {b}.
        val sugrIdsToAdd = sugrIds.toSet() - successfullyPairedDevices.toSet()

        if (sugrIdsToAdd.isNotEmpty()) {
            userPreferences.setValue(
                UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS,
                successfullyPairedDevices + sugrIdsToAdd,
            )
            userPreferences.save()
        }
    }

    override suspend fun start() {
        withContext(dispatcherProvider.io) {
            val initialDevices = deviceStore.devices()
            addToSuccessfullyPairedDevices(initialDevices)

            // Used as the baseline set that each flow emission is diffed against.
            var currentDevices = deviceStore.devices().toSet()
            deviceStore.devicesFlow.collect { devices ->
                // Only consider added devices
                if (devices.size <= currentDevices.size) {
                    // An emission of equal or smaller size is treated as no addition, but it still
                    // becomes the baseline; replacing one device with another is therefore not
                    // recorded.
                    currentDevices = devices.toSet()
                    return@collect
                }

                (devices - currentDevices).forEach {
                    addToSuccessfullyPairedDevices(listOf(it))
                }

                currentDevices = devices.toSet()
            }
        }
    }
}
