/*
 * Dagger factory for the sign-in screen: create keeps the view-model provider, and each get call
 * fetches a view model from it and passes it to newInstance, which always builds a new screen
 * around it.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountMigrationSignInScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private AccuChekAccountMigrationSignInScreen_Factory(
            Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccuChekAccountMigrationSignInScreen get() {
        // A provider yielding another type fails here with ClassCastException.
        return newInstance((AccuChekAccountMigrationSignInViewModel) viewModelProvider.get());
    }

    public static AccuChekAccountMigrationSignInScreen_Factory create(
            Provider viewModelProvider) {
        return new AccuChekAccountMigrationSignInScreen_Factory(viewModelProvider);
    }

    public static AccuChekAccountMigrationSignInScreen newInstance(
            AccuChekAccountMigrationSignInViewModel viewModel) {
        return new AccuChekAccountMigrationSignInScreen(viewModel);
    }
}
