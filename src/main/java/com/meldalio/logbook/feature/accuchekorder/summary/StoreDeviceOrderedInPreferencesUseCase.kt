/*
 * Adds a device id to the ORDERED_DEVICES user preference list and persists it.
 */
package com.meldalio.logbook.feature.accuchekorder.summary

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice

internal class StoreDeviceOrderedInPreferencesUseCase(
    private val userPreferences: UserPreferences
) {
    operator fun invoke(device: AccuChekDevice) {
        val key = UserPreferenceKey.ORDERED_DEVICES
        // A missing value counts as an empty list; a stored value that is not a List throws
        // ClassCastException.
        val orderedDevices = userPreferences.getValue(key) as List<Any?>? ?: emptyList()
        // The id is appended and saved only when absent, so ordering the same device again leaves
        // a single entry.
        if (!orderedDevices.contains(device.deviceId)) {
            userPreferences.setValue(key, orderedDevices + device.deviceId)
            userPreferences.save()
        }
    }
}
