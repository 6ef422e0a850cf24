/*
 * Holds a status manager and an integer kind, and on invoke passes the manager to one of the
 * managerProvider lambda bodies on DefaultCgmStatusManager, returning that body's result as
 * Object; kinds 0 to 4 pick the body with the same number.
 */
package com.meldalio.cgm.feature.status.statusmanager;

import kotlin.jvm.functions.Function0;

// Runs one of the manager's lambda bodies, chosen by kind.
public final class StatusManagerThunk
implements Function0<Object> {
    public final DefaultCgmStatusManager manager;
    public final int kind;

    public StatusManagerThunk(DefaultCgmStatusManager defaultCgmStatusManager, int n) {
        this.kind = n;
        this.manager = defaultCgmStatusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object object = DefaultCgmStatusManager.managerProvider$lambda$0(this.manager);
                return object;
            }
            case 1: {
                Object object = DefaultCgmStatusManager.managerProvider$lambda$1(this.manager);
                return object;
            }
            case 2: {
                Object object = DefaultCgmStatusManager.managerProvider$lambda$2(this.manager);
                return object;
            }
            case 3: {
                Object object = DefaultCgmStatusManager.managerProvider$lambda$3(this.manager);
                return object;
            }
            case 4: {
                Object object = DefaultCgmStatusManager.managerProvider$lambda$4(this.manager);
                return object;
            }
        }
        // Kind 5 and every kind outside 0 to 4, such as -1 or 9, end here, so an out-of-range kind
        // runs this body rather than failing.
        Object object = DefaultCgmStatusManager.managerProvider$lambda$5(this.manager);
        return object;
    }
}
