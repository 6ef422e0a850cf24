/*
 * Sends the unpair-sensor action to the given view model and returns whatever its dispatch
 * returns.
 */
package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel

suspend fun unpairSensor(vm: DeviceOverviewViewModel) =
    vm.dispatch(DeviceOverviewViewModel.Action.UnpairSensor)
