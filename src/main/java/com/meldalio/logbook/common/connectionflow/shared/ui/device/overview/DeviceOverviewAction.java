/*
 * Wraps one of three no-argument callbacks as a Kotlin Function0, and the kind given at
 * construction decides whether the stored target is handled as DeviceOverviewView,
 * DeviceOverviewViewModel or DeviceOverviewViewV2.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DeviceOverviewAction implements Function0 {
    // selects which lambda body is invoked on the captured target
    public final int kind;
    public final Object target;

    public DeviceOverviewAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 are matched explicitly; every other value falls through to the
        // DeviceOverviewViewV2 cast.
        switch (kind) {
            case 0:
                return DeviceOverviewView.onViewAction((DeviceOverviewView) target);
            case 1:
                return DeviceOverviewViewModel.onViewModelAction((DeviceOverviewViewModel) target);
            default:
                return DeviceOverviewViewV2.onViewAction((DeviceOverviewViewV2) target);
        }
    }
}
