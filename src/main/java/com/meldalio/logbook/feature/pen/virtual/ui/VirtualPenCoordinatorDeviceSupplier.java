/*
 * Captures a coordinator and a DeviceModel so that a coordinator action can run later as a
 * no-argument Kotlin function. The two stored values are passed unchanged on every invoke().
 */
package com.meldalio.logbook.feature.pen.virtual.ui;

import com.meldalio.logbook.common.device.api.DeviceModel;

import kotlin.jvm.functions.Function0;

/* Callback dispatching to the coordinator action for a device model selected by variant. */
public final class VirtualPenCoordinatorDeviceSupplier implements Function0 {
    public final VirtualPenCoordinator coordinator;
    public final DeviceModel deviceModel;
    public final int variant;

    public VirtualPenCoordinatorDeviceSupplier(VirtualPenCoordinator coordinator, DeviceModel deviceModel, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
        this.deviceModel = deviceModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs openDevice and variant 1 runs editDevice. Any other value, negatives
        // included, runs closeDevice, so an unexpected variant is not rejected.
        switch (this.variant) {
            case 0:
                return VirtualPenCoordinator.openDevice(this.coordinator, this.deviceModel);
            case 1:
                return VirtualPenCoordinator.editDevice(this.coordinator, this.deviceModel);
            default:
                return VirtualPenCoordinator.closeDevice(this.coordinator, this.deviceModel);
        }
    }
}
