package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() pulls the view model from the held Provider again and wraps it in a new screen.
 */
public final class AccuChekAccountMigrationConfirmationScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private AccuChekAccountMigrationConfirmationScreen_Factory(
            Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccuChekAccountMigrationConfirmationScreen get() {
        return newInstance((AccuChekAccountMigrationConfirmationViewModel) viewModelProvider.get());
    }

    public static AccuChekAccountMigrationConfirmationScreen_Factory create(
            Provider viewModelProvider) {
        return new AccuChekAccountMigrationConfirmationScreen_Factory(viewModelProvider);
    }

    /**
     * Wraps a view model supplied directly, without using the Provider.
     */
    public static AccuChekAccountMigrationConfirmationScreen newInstance(
            AccuChekAccountMigrationConfirmationViewModel viewModel) {
        return new AccuChekAccountMigrationConfirmationScreen(viewModel);
    }
}
