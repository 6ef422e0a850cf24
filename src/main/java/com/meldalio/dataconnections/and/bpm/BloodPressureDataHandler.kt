/*
 * A singleton, so every injection point shares one measurement buffer and one pair of subjects.
 */
package com.meldalio.dataconnections.and.bpm

import com.meldalio.dataconnections.and.base.AnDDataHandler
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BloodPressureDataHandler @Inject constructor(
        deviceStore: DeviceStore,
) : AnDDataHandler(deviceStore)
