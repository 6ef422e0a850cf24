/*
 * Maps each state emission of the view model to its calibrate-item visibility flag; every read of
 * the property builds a new flow.
 */
package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel

import kotlinx.coroutines.flow.map

val DeviceOverviewViewModel.calibrateItemVisibleFlow get() = state.map { it.isCalibrateItemVisible }
