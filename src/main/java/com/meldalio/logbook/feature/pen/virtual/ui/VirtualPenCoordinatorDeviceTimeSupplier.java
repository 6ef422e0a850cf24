/*
 * Captures a coordinator, a DeviceModel and a long time so that one of two coordinator actions can
 * run later as a no-argument Kotlin function. The same stored arguments are used on each call.
 */
package com.meldalio.logbook.feature.pen.virtual.ui;

import com.meldalio.logbook.common.device.api.DeviceModel;

import kotlin.jvm.functions.Function0;

/* Callback dispatching to the coordinator action for a device model and time selected by variant. */
public final class VirtualPenCoordinatorDeviceTimeSupplier implements Function0 {
    public final VirtualPenCoordinator coordinator;
    public final DeviceModel deviceModel;
    public final long time;
    public final int variant;

    public VirtualPenCoordinatorDeviceTimeSupplier(VirtualPenCoordinator coordinator, DeviceModel deviceModel, long time, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
        this.deviceModel = deviceModel;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 calls openDeviceAtTime. Every other value, for example 1, 2 or -1, calls
        // editDeviceAtTime.
        switch (this.variant) {
            case 0:
                return VirtualPenCoordinator.openDeviceAtTime(this.coordinator, this.deviceModel, this.time);
            default:
                return VirtualPenCoordinator.editDeviceAtTime(this.coordinator, this.deviceModel, this.time);
        }
    }
}
