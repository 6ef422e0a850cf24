package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import zt.g_2;

/**
 * Builds a fresh screen on every get() call. Nothing is cached here, so each call also fetches the
 * view model again from viewModelProvider.
 */
public final class AccuChekAccountMigrationDetailsScreen_Factory implements zt.d_2 {
    private final g_2 viewModelProvider;

    private AccuChekAccountMigrationDetailsScreen_Factory(
            g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccuChekAccountMigrationDetailsScreen get() {
        return newInstance((AccuChekAccountMigrationDetailsViewModel) viewModelProvider.get());
    }

    public static AccuChekAccountMigrationDetailsScreen_Factory create(
            g_2 viewModelProvider) {
        return new AccuChekAccountMigrationDetailsScreen_Factory(viewModelProvider);
    }

    public static AccuChekAccountMigrationDetailsScreen newInstance(
            AccuChekAccountMigrationDetailsViewModel viewModel) {
        return new AccuChekAccountMigrationDetailsScreen(viewModel);
    }
}
