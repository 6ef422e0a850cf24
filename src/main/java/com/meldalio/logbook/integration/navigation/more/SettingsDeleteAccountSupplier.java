/*
 * Holds a no-argument callback and, on invoke, passes it to one of two static methods of a
 * settings helper class: d for id 0 and c for any other id. The constructor takes the id before
 * the callback, the reverse of the other suppliers here.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class SettingsDeleteAccountSupplier implements Function0 {
    public final int classId;
    public final Function0 callback;

    public SettingsDeleteAccountSupplier(int i, Function0 noArgFunction) {
        this.classId = i;
        this.callback = noArgFunction;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        Function0 noArgFunction = this.callback;
        switch (i) {
            case 0:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.d(noArgFunction);
            default:
                return SettingsCoordinator$goToAccuChekDeleteAccount$1.c(noArgFunction);
        }
    }
}
