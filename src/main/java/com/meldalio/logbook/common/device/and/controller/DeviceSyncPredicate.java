/*
 * Wraps a device comparison as a one-argument function: the captured device is always passed first
 * and the invoked argument second, and the boolean result comes back boxed as Object.
 */
package com.meldalio.logbook.common.device.and.controller;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.funnels.api.DefaultDeviceSyncTimeUpdater;

// Compares the captured device with the given one, using the check selected by index.
public final class DeviceSyncPredicate implements Function1 {
    public final Device device;
    public final int index;

    public DeviceSyncPredicate(Device device, int i) {
        this.index = i;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        // Indexes 0 and 1 pick the two AnDController checks; every other value, including
        // negatives, uses DefaultDeviceSyncTimeUpdater.matchesDevice.
        int i = this.index;
        if (i == 0) {
            matches = AnDController.matchesStoreId(this.device, (Device) obj);
        } else if (i == 1) {
            matches = AnDController.matchesStoreIdEntry(this.device, (Device) obj);
        } else {
            matches = DefaultDeviceSyncTimeUpdater.matchesDevice(this.device, (Device) obj);
        }
        return matches;
    }
}
