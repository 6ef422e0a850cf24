/*
 * On invoke, hands a stored Function0 to one of two static helpers on
 * SettingsCoordinator$goToAccuChekDeleteAccount$1 and returns the helper's result. Id 0 selects
 * invokeGoToAccountCenter, and any other id selects invokeOnBackAction.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class SettingsCoordinatorDeleteAccountCallback implements Function0 {
    // selects which action invoke() runs
    public final int id;
    public final Function0 callback;

    /**
     * Unlike the other callbacks here, this one takes the id first and the wrapped value second.
     */
    public SettingsCoordinatorDeleteAccountCallback(int i, Function0 function0) {
        this.id = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.callback;
        switch (this.id) {
            case 0:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.invokeGoToAccountCenter(function0);
            default:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.invokeOnBackAction(function0);
        }
    }
}
