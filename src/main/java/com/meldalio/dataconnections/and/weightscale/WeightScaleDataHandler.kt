/*
 * Applies the base AnDDataHandler behaviour over the injected device store, kept as a single
 * instance per injection scope.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.dataconnections.and.base.AnDDataHandler
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeightScaleDataHandler @Inject constructor(deviceStore: DeviceStore) : AnDDataHandler(deviceStore)
