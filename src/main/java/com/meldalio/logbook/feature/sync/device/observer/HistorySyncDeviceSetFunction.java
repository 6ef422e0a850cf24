/*
 * Adapts two static operations on a device Set into a Kotlin Function1. The integer fixed at
 * construction chooses which operation every invoke call runs.
 */
package com.meldalio.logbook.feature.sync.device.observer;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class HistorySyncDeviceSetFunction implements Function1 {
    public final int classId;

    public HistorySyncDeviceSetFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 calls mapDeviceSet; every other value, not just 1, calls filterDeviceSet.
        switch (this.classId) {
            case 0:
                return HistorySyncDeviceObserver$init$1.mapDeviceSet((Set) obj);
            default:
                return HistorySyncDeviceObserver$init$1.filterDeviceSet((Set) obj);
        }
    }
}
