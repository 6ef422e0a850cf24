/*
 * Binds the blood pressure data handler as one injected instance, with all its behavior inherited
 * from AnDDataHandler and backed by the saved-device store.
 */
package com.meldalio.dataconnections.bpm.and

import com.meldalio.dataconnections.and.AnDDataHandler
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BloodPressureDataHandler @Inject constructor(
    savedDeviceStore: SavedDeviceStore,
) : AnDDataHandler(
    savedDeviceStore = savedDeviceStore,
)
