/*
 * Adapts two one-argument callbacks to Kotlin's Function1. Selector 0 sends a List to
 * DeviceOverviewScreenKt$onCreate$1.a together with a DeviceOverviewBodyListAdapter. Every other
 * selector passes a FoundDeviceItem to DeviceOverviewViewV2.f.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem;

import java.util.List;

public final class DeviceOverviewListHandler implements Function1 {
    public final int $arity;
    public final Object receiver;

    public DeviceOverviewListHandler(Object obj, int i) {
        this.$arity = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$arity;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                return DeviceOverviewScreenKt$onCreate$1.a((DeviceOverviewBodyListAdapter) obj2, (List) obj);
            // Reached for any selector other than 0, so the stored receiver must then be a
            // DeviceOverviewViewV2, or the cast fails.
            default:
                return DeviceOverviewViewV2.f((DeviceOverviewViewV2) obj2, (FoundDeviceItem) obj);
        }
    }
}
