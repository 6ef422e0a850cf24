/*
 * Defers one of four LogoutCoordinator finish-and-invoke calls until invoke() runs. Selector i
 * picks which call, and each receives the stored Location and Function0.
 */
package com.meldalio.logbook.common.logout;

import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function0;

public final class LogoutCoordinatorDispatch implements Function0 {
    public final int i;
    public final Location location;
    public final Function0 source;

    /**
     * The constructor takes the selector last, unlike LocationCoordinatorDispatch, which takes it
     * first.
     */
    public LogoutCoordinatorDispatch(Location location, Function0 source, int i) {
        this.i = i;
        this.location = location;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.i;
        Function0 function0 = this.source;
        switch (i) {
            case 0:
                return LogoutCoordinator.finishAndInvokeForCancel(this.location, function0);
            case 1:
                return LogoutCoordinator.finishAndInvokeForReminders(this.location, function0);
            case 2:
                return LogoutCoordinator.finishAndInvokeForGeneral(this.location, function0);
            // Selector 3 and any other value outside 0 to 2 go to finishAndInvokeFromCheck.
            default:
                return LogoutCoordinator.finishAndInvokeFromCheck(this.location, function0);
        }
    }
}
