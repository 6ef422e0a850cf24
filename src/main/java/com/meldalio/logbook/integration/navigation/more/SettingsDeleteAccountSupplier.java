package com.meldalio.logbook.integration.navigation.more;

import functions.NoArgFunction;

/**
 * Holds a callback rather than a coordinator and passes it to one of two static helpers. Unlike
 * its siblings, the constructor takes the id first.
 */
public final class SettingsDeleteAccountSupplier implements NoArgFunction {
    public final int classId;
    public final NoArgFunction callback;

    public SettingsDeleteAccountSupplier(int i, NoArgFunction noArgFunction) {
        this.classId = i;
        this.callback = noArgFunction;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        int i = this.classId;
        NoArgFunction noArgFunction = this.callback;
        // Id 0 picks one helper; every other id picks the other.
        switch (i) {
            case 0:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.d(noArgFunction);
            default:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.c(noArgFunction);
        }
    }
}
