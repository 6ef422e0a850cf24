/*
 * Wraps one of two single-argument callbacks as a Kotlin Function1, and the kind set at
 * construction decides whether the target and argument go to the body-list submit helper or to the
 * found-device click handler.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final /* synthetic */ class DeviceOverviewCallback2 implements Function1 {
    // selects which lambda body is invoked on the captured target
    public final int kind;
    public final Object target;

    public DeviceOverviewCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 needs an adapter target and a List argument; any other kind needs a
        // DeviceOverviewViewV2 target and a FoundDeviceItem argument.
        switch (kind) {
            case 0:
                return DeviceOverviewScreenKt$onCreate$1.submitBodyItems((DeviceOverviewBodyListAdapter) target, (List) p0);
            default:
                return DeviceOverviewViewV2.onFoundDeviceClicked((DeviceOverviewViewV2) target, (FoundDeviceItem) p0);
        }
    }
}
