/*
 * Wraps a Function0 so that invoke() passes it to one of six LogoutCoordinator action or
 * cancel-action helpers, picked by selector i. No coordinator instance is held here.
 */
package com.meldalio.logbook.common.logout;

import kotlin.jvm.functions.Function0;

public final class LocationCoordinatorDispatch implements Function0 {
    public final int i;
    public final Function0 source;

    public LocationCoordinatorDispatch(int i, Function0 source) {
        this.i = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.i;
        Function0 function0 = this.source;
        // The numbers follow no pattern by prompt: 0 and 3 are unsynchronized, 1 and 2 are
        // general, and 4 and the default are lost reminders.
        switch (i) {
            case 0:
                return LogoutCoordinator.invokeUnsynchronizedAction$lambda$5(function0);
            case 1:
                return LogoutCoordinator.invokeGeneralAction$lambda$15(function0);
            case 2:
                return LogoutCoordinator.invokeGeneralCancelAction$lambda$17(function0);
            case 3:
                return LogoutCoordinator.invokeUnsynchronizedCancelAction$lambda$7(function0);
            case 4:
                return LogoutCoordinator.invokeLostRemindersCancelAction$lambda$13(function0);
            // Selector 5 and any value outside 0 to 4 reach the lost-reminders action helper.
            default:
                return LogoutCoordinator.invokeLostRemindersAction$lambda$11(function0);
        }
    }
}
