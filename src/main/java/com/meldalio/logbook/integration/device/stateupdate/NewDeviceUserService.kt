/*
 * Keeps a stored list of paired meter identifiers in user preferences in step with the device
 * store. On start it records the devices already stored and removes repeated identifiers from the
 * list. It then follows the store's device updates and records each device that newly appears.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class NewDeviceUserService(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val userPreferences: UserPreferences,
) : UserServiceStart {

    override suspend fun start() {
        // Runs on the io dispatcher, and start() stays suspended for as long as devicesFlow is
        // being collected.
        withContext(dispatcherProvider.io) {
            // record the devices that are already stored
            val devices = deviceStore.devices()
            addToSuccessfullyPairedDevices(devices)

            // Merges never add duplicates, so this only cleans lists that already held repeated
            // identifiers.
            deduplicateSuccessfullyPairedDevices()

            // listen to changes and add any new device to user preferences
            flow {
                // The baseline snapshot is taken when collection begins, and devices stored before
                // then were recorded above.
                var currentDevices = deviceStore.devices().toSet()
                deviceStore.devicesFlow.collect { updatedDevices ->
                    if (updatedDevices.size > currentDevices.size) {
                        // emit only the devices that were not known before
                        for (device in updatedDevices - currentDevices) {
                            emit(device)
                        }
                    }
                    // The baseline follows every update, including shrinks, so a removed device
                    // that returns is emitted again and the merge skips it as already recorded.
                    currentDevices = updatedDevices.toSet()
                }
            }
                .filterIsInstance<Device>()
                .collect { device ->
                    addToSuccessfullyPairedDevices(listOf(device))
                }
        }
    }

    internal fun addToSuccessfullyPairedDevices(newDevices: Collection<Device>) {
        val oldSuccessfullyPairedDevices: List<String> = userPreferences.getValue(
            UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS,
        ) ?: emptyList()
        val newDeviceIdentifiers = newDevices.map { it.modelIdentifier.id }
        // With stored [a, b] and new ids a, c, c, this gives {c}, which is saved as [a, b, c].
        val filteredNewDeviceIdentifiers = newDeviceIdentifiers.toSet() - oldSuccessfullyPairedDevices.toSet()

        // Nothing is written or saved when every identifier is already stored.
        if (filteredNewDeviceIdentifiers.isNotEmpty()) {
            userPreferences.setValue(
                UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS,
                oldSuccessfullyPairedDevices + filteredNewDeviceIdentifiers,
            )
            userPreferences.save()
        }
    }

    private fun deduplicateSuccessfullyPairedDevices() {
        val originalSuccessfullyPairedDevices: List<String> = userPreferences.getValue(
            UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS,
        ) ?: emptyList()
        // distinct keeps first occurrences, so [a, b, a] becomes [a, b].
        val distinctSuccessfullyPairedDevices = originalSuccessfullyPairedDevices.distinct()
        if (distinctSuccessfullyPairedDevices.size != originalSuccessfullyPairedDevices.size) {
            userPreferences.setValue(
                UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS,
                distinctSuccessfullyPairedDevices,
            )
            userPreferences.save()
        }
    }
}
