/*
 * Packages deferred coordinator actions and a navigation step as no-argument functions, choosing
 * the action from a type code fixed at construction.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.architecture.navigation.location.FutureLocation;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback; {@code target} is a coordinator, except for the default case where it is a location.
 */
public final class DeleteAccountSupplier implements Function0 {
    public final int type;
    /**
     * Declared as Object because its class depends on type: values 0 to 5 cast it to
     * DeleteAccountCoordinator and any other value casts it to FutureLocation, so a mismatched
     * pair throws ClassCastException on invoke.
     */
    public final Object target;

    public DeleteAccountSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0 :
                // Types 0 and 1 call static methods on
                // DeleteAccountCoordinator$goToInitialScreen$1 instead of on the coordinator class
                // itself.
                return DeleteAccountCoordinator$goToInitialScreen$1.showDeleteAccountScreen((DeleteAccountCoordinator) target);
            case 1 :
                return DeleteAccountCoordinator$goToInitialScreen$1.showCgmStopWarning((DeleteAccountCoordinator) target);
            case 2:
                return DeleteAccountCoordinator.confirmDeletion((DeleteAccountCoordinator) target);
            case 3:
                return DeleteAccountCoordinator.cancelDeletion((DeleteAccountCoordinator) target);
            case 4:
                return DeleteAccountCoordinator.finishDeletion((DeleteAccountCoordinator) target);
            case 5:
                return DeleteAccountCoordinator.downloadUserData((DeleteAccountCoordinator) target);
            default :
                return DeleteAccountCoordinator.navigateTo((FutureLocation) target);
        }
    }
}
