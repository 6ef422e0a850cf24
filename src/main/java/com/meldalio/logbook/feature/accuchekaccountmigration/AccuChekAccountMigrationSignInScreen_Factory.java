/*
 * Supplies AccuChekAccountMigrationSignInScreen instances by fetching a view model from the stored
 * provider and handing it to the screen's constructor.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekAccountMigrationSignInScreen_Factory implements Factory<AccuChekAccountMigrationSignInScreen> {
    private final Provider<AccuChekAccountMigrationSignInViewModel> viewModelProvider;

    /**
     * A new screen is built on every call, and the view model provider is queried each time rather
     * than cached here.
     */
    @Override // javax.inject.Provider
    public AccuChekAccountMigrationSignInScreen get() {
        return newInstance(this.viewModelProvider.get());
    }

    public AccuChekAccountMigrationSignInScreen_Factory(Provider<AccuChekAccountMigrationSignInViewModel> provider) {
        this.viewModelProvider = provider;
    }

    /**
     * Same as calling the constructor; the provider is kept unchanged for later get() calls.
     */
    public static AccuChekAccountMigrationSignInScreen_Factory create(Provider<AccuChekAccountMigrationSignInViewModel> provider) {
        return new AccuChekAccountMigrationSignInScreen_Factory(provider);
    }

    public static AccuChekAccountMigrationSignInScreen newInstance(AccuChekAccountMigrationSignInViewModel accuChekAccountMigrationSignInViewModel) {
        return new AccuChekAccountMigrationSignInScreen(accuChekAccountMigrationSignInViewModel);
    }
}
