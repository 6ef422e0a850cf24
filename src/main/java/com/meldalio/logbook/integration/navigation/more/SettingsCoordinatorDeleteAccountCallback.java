package com.meldalio.logbook.integration.navigation.more;

/**
 * Unlike the other callbacks, this one takes the id first. Id 0 passes the wrapped callback to
 * invokeGoToAccountCenter, and any other id passes it to invokeOnBackAction.
 */
public final class SettingsCoordinatorDeleteAccountCallback implements cv.a_2 {
    // selects which action invoke() runs
    public final int id;
    public final cv.a_2 callback;

    public SettingsCoordinatorDeleteAccountCallback(int i, cv.a_2 function0) {
        this.id = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        cv.a_2 function0 = this.callback;
        switch (this.id) {
            case 0:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.invokeGoToAccountCenter(function0);
            default:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.invokeOnBackAction(function0);
        }
    }
}
