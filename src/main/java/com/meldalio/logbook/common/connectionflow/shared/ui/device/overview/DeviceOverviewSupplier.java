/*
 * Wraps one of three receivers as a no-argument Kotlin function. The int set at construction
 * decides both the cast applied to the stored object and which static method gets it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import kotlin.jvm.functions.Function0;

public final class DeviceOverviewSupplier implements Function0 {
    public final int $arity;
    public final Object receiver;

    public DeviceOverviewSupplier(Object obj, int i) {
        this.$arity = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$arity;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                return DeviceOverviewView.f((DeviceOverviewView) obj);
            case 1:
                return DeviceOverviewViewModel.a((DeviceOverviewViewModel) obj);
            // Selectors other than 0 and 1, such as 2 or -1, treat the receiver as a
            // DeviceOverviewViewV2 and call g.
            default:
                return DeviceOverviewViewV2.g((DeviceOverviewViewV2) obj);
        }
    }
}
