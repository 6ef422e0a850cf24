/*
 * Function object whose captured arg is a PenUiActivity for index 0, called with a
 * NavigationRootInit, and a DeviceId for any other index, called with a PenDevice. A mismatched
 * pairing throws ClassCastException in invoke.
 */
package com.meldalio.logbook.integration.pen.navigation;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.logbook.common.device.api.DeviceId;
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice;

import kotlin.jvm.functions.Function1;

// Shared one-argument function object; the index selects which lambda body runs.
public final class PenUiEventHandler implements Function1 {
    public final int index;
    public final Object arg;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return PenUiActivity.onCreateAttach$lambda$3((PenUiActivity) this.arg, (NavigationRootInit) obj);
            default:
                return PenUiCoordinator.createResolver$lambda$4((DeviceId) this.arg, (PenDevice) obj);
        }
    }

    /**
     * Takes the captured object before the index and does not check the index range.
     */
    public PenUiEventHandler(Object obj, int i) {
        this.index = i;
        this.arg = obj;
    }
}
