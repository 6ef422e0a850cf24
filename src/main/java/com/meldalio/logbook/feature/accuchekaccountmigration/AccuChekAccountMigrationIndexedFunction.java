/*
 * Lets one class stand in for three separate no-argument coordinator lambdas, each of which
 * receives the stored coordinator as its only argument.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; the index selects which coordinator lambda runs.
public final class AccuChekAccountMigrationIndexedFunction implements Function0 {
    public final int index;
    public final AccuChekAccountMigrationCoordinator coordinator;

    public AccuChekAccountMigrationIndexedFunction(AccuChekAccountMigrationCoordinator accuChekAccountMigrationCoordinator, int i) {
        this.index = i;
        this.coordinator = accuChekAccountMigrationCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        AccuChekAccountMigrationCoordinator accuChekAccountMigrationCoordinator = this.coordinator;
        // Index 0 runs the sign-in lambda and 1 the delete-account lambda. Any other value,
        // including negatives, falls to the onStart lambda, so an index of 2 or 7 behaves the
        // same.
        switch (i) {
            case 0:
                return AccuChekAccountMigrationCoordinator.onSignInClicked$lambda$1$lambda$0(accuChekAccountMigrationCoordinator);
            case 1:
                return AccuChekAccountMigrationCoordinator.onDeleteAccountClicked$lambda$7$lambda$6(accuChekAccountMigrationCoordinator);
            default:
                return AccuChekAccountMigrationCoordinator.onStart$lambda$14$lambda$13$lambda$10$lambda$9(accuChekAccountMigrationCoordinator);
        }
    }
}
