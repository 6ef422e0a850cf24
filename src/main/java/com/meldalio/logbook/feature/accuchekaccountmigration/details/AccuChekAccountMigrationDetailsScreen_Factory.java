/*
 * Dagger factory for the details screen: create stores the view-model provider, and each get call
 * asks it for a view model and hands it to newInstance, which always constructs a new screen.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import dagger.internal.Provider;

public final class AccuChekAccountMigrationDetailsScreen_Factory implements dagger.internal.Factory {
    private final Provider viewModelProvider;

    private AccuChekAccountMigrationDetailsScreen_Factory(
            Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccuChekAccountMigrationDetailsScreen get() {
        // The cast is checked only at runtime; a provider yielding another type throws
        // ClassCastException here.
        return newInstance((AccuChekAccountMigrationDetailsViewModel) viewModelProvider.get());
    }

    public static AccuChekAccountMigrationDetailsScreen_Factory create(
            Provider viewModelProvider) {
        return new AccuChekAccountMigrationDetailsScreen_Factory(viewModelProvider);
    }

    public static AccuChekAccountMigrationDetailsScreen newInstance(
            AccuChekAccountMigrationDetailsViewModel viewModel) {
        return new AccuChekAccountMigrationDetailsScreen(viewModel);
    }
}
