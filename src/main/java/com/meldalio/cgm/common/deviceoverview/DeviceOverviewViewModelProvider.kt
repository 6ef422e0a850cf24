/*
 * Exposes one DeviceOverviewViewModel to any holder of an implementation.
 */
package com.meldalio.cgm.common.deviceoverview

public interface DeviceOverviewViewModelProvider {
    public val deviceOverviewViewModel: DeviceOverviewViewModel
}
