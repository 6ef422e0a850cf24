package com.meldalio.logbook.feature.accuchekaccountmigration.signin;

import zt.d_2;
import zt.g_2;

/**
 * Builds a fresh sign-in screen on every get() call. Nothing is cached here, so each call also
 * fetches the view model again from viewModelProvider.
 */
public final class AccuChekAccountMigrationSignInScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;

    private AccuChekAccountMigrationSignInScreen_Factory(
            g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccuChekAccountMigrationSignInScreen get() {
        return newInstance((AccuChekAccountMigrationSignInViewModel) viewModelProvider.get());
    }

    public static AccuChekAccountMigrationSignInScreen_Factory create(
            g_2 viewModelProvider) {
        return new AccuChekAccountMigrationSignInScreen_Factory(viewModelProvider);
    }

    public static AccuChekAccountMigrationSignInScreen newInstance(
            AccuChekAccountMigrationSignInViewModel viewModel) {
        return new AccuChekAccountMigrationSignInScreen(viewModel);
    }
}
