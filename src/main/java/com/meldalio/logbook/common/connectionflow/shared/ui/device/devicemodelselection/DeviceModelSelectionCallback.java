/*
 * Wraps either of two single-argument callbacks as a Kotlin Function1, and the kind fixed at
 * construction chooses which static helper receives the stored target and the argument.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final /* synthetic */ class DeviceModelSelectionCallback implements Function1 {
    // selects which lambda body is invoked on the captured target
    public final int kind;
    public final Object target;

    public DeviceModelSelectionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 expects a view target and an option argument; any other kind, not only 1, casts
        // the target to the adapter and the argument to a List.
        switch (kind) {
            case 0:
                return DeviceModelSelectionView$onCreate$1.onDeviceModelOptionClicked((DeviceModelSelectionView) target, (DeviceModelOption) p0);
            default:
                return DeviceModelSelectionView$onCreate$1.submitOptions((DeviceModelOptionListItemAdapter) target, (List) p0);
        }
    }
}
