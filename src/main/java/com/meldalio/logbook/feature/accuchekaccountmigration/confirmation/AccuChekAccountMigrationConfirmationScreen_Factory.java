package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation;

import zt.d_2;
import zt.g_2;

/**
 * Each get() pulls the view model from the held g_2 again and wraps it in a new screen.
 */
public final class AccuChekAccountMigrationConfirmationScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;

    private AccuChekAccountMigrationConfirmationScreen_Factory(
            g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccuChekAccountMigrationConfirmationScreen get() {
        return newInstance((AccuChekAccountMigrationConfirmationViewModel) viewModelProvider.get());
    }

    public static AccuChekAccountMigrationConfirmationScreen_Factory create(
            g_2 viewModelProvider) {
        return new AccuChekAccountMigrationConfirmationScreen_Factory(viewModelProvider);
    }

    /**
     * Wraps a view model supplied directly, without using the g_2.
     */
    public static AccuChekAccountMigrationConfirmationScreen newInstance(
            AccuChekAccountMigrationConfirmationViewModel viewModel) {
        return new AccuChekAccountMigrationConfirmationScreen(viewModel);
    }
}
