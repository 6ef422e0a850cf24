/*
 * One Function1 serving two callers. Kind 0 sets up the PenUiActivity navigation root. Any other
 * kind passes the stored DeviceId and a PenDevice to PenUiCoordinator.isDeviceWithId.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.logbook.common.device.api.DeviceId;
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice;

public final class PenUiNavigationCallback implements Function1 {
    public final int kind;
    /**
     * Typed Object because it holds a PenUiActivity for kind 0 and a DeviceId otherwise. A
     * mismatch is caught only by the cast in invoke.
     */
    public final Object target;

    public PenUiNavigationCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return PenUiActivity.configureNavigationRoot((PenUiActivity) obj2, (NavigationRootInit) obj);
            default:
                return PenUiCoordinator.isDeviceWithId((DeviceId) obj2, (PenDevice) obj);
        }
    }
}
