/*
 * Packs two no-argument coordinator handlers into one Function0 class. Each instance holds the
 * coordinator, a device id and a selector id. invoke calls the static handler that the selector
 * picks and returns its result.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.navigation;

import kotlin.jvm.functions.Function0;

// Shared callback; id selects which coordinator message action it runs.
public final class VirtualRickyPenCapMessageLambda implements Function0 {
    public final int id;
    public final VirtualRickyPenCapMessageCoordinator coordinator;
    /**
     * Captured once at construction and passed unchanged to whichever handler runs, so each
     * instance acts for a single device.
     */
    public final long deviceId;

    public VirtualRickyPenCapMessageLambda(VirtualRickyPenCapMessageCoordinator coordinator, long deviceId, int id) {
        this.id = id;
        this.coordinator = coordinator;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke() {
        // Only id 0 runs the low battery handler. Every other id falls through to the sync error
        // handler.
        switch (id) {
            case 0:
                return VirtualRickyPenCapMessageCoordinator.onCapBatteryLow$lambda$3(this.coordinator, this.deviceId);
            default:
                return VirtualRickyPenCapMessageCoordinator.onCapSyncError$lambda$1(this.coordinator, this.deviceId);
        }
    }
}
