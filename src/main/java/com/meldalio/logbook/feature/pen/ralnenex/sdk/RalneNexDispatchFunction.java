package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex;

import kotlin.jvm.functions.Function1;

/**
 * Function on a {@link RalneNex} that dispatches to one of two lambdas, chosen by {@code selector}.
 */
public final class RalneNexDispatchFunction implements Function1 {
    public final int selector;

    public RalneNexDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object arg0) {
        // Selector 0 picks the sync-result lambda. Every other value, including negatives, falls
        // through to the device-removal lambda. Both branches cast the argument to RalneNex.
        switch (selector) {
            case 0:
                return DefaultNovoSdkInteractor$syncInternal$syncResult$2$1.ignoreMarkSyncErrorDetected((RalneNex) arg0);
            default:
                return RalneNexDeviceRemover$removeAllDevicesNotReadyToUse$1.ignoreRemoveDevice((RalneNex) arg0);
        }
    }
}
