/*
 * Holds a status manager, a set and an integer kind, and on invoke hands the manager and set,
 * unchanged and in that order, to one static lambda body on DefaultCgmStatusManager picked by
 * kind, returning that body's result as Object. Kinds 0 to 7 pick the createAnnouncementHandler
 * body with the same number, and any other kind picks the first-value announcement body.
 */
package com.meldalio.cgm.feature.status.statusmanager;

import kotlin.jvm.functions.Function0;

import java.util.Set;

// Runs one of the manager's lambda bodies that also capture a set, chosen by kind.
public final class StatusManagerSetThunk
implements Function0<Object> {
    public final Set set;
    public final DefaultCgmStatusManager manager;
    public final int kind;

    /**
     * This two-argument form always sets kind 5, so invoke runs
     * createAnnouncementHandler$lambda$5.
     */
    public StatusManagerSetThunk(DefaultCgmStatusManager defaultCgmStatusManager, Set set) {
        this.kind = 5;
        this.manager = defaultCgmStatusManager;
        this.set = set;
    }

    public StatusManagerSetThunk(Set set, DefaultCgmStatusManager defaultCgmStatusManager, int n) {
        this.kind = n;
        this.set = set;
        this.manager = defaultCgmStatusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Reached only when kind matches none of the case labels, for example 8 or -1; being
            // written first does not change that, since Java matches labels regardless of their
            // order.
            default: {
                Object object = DefaultCgmStatusManager.createFirstValueAnnouncementHandler$lambda$1(this.manager, this.set);
                return object;
            }
            case 6: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$6(this.manager, this.set);
                return object;
            }
            case 5: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$5(this.manager, this.set);
                return object;
            }
            case 4: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$4(this.manager, this.set);
                return object;
            }
            case 3: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$3(this.manager, this.set);
                return object;
            }
            case 2: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$2(this.manager, this.set);
                return object;
            }
            case 1: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$1(this.manager, this.set);
                return object;
            }
            case 0: {
                Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$0(this.manager, this.set);
                return object;
            }
            // Kind 7 has an empty case that leaves the switch, so it reaches the call after it.
            case 7: 
        }
        Object object = DefaultCgmStatusManager.createAnnouncementHandler$lambda$7(this.manager, this.set);
        return object;
    }
}
