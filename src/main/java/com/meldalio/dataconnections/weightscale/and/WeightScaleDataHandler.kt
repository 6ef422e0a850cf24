/*
 * Binds the shared handler base class to the saved-device store as one injected singleton and adds
 * no behavior of its own.
 */
package com.meldalio.dataconnections.weightscale.and

import com.meldalio.dataconnections.and.AnDDataHandler
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeightScaleDataHandler @Inject constructor(
        savedDeviceStore: SavedDeviceStore
) : AnDDataHandler(savedDeviceStore)
