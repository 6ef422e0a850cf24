/*
 * Builds AccuChekAccountOptionalMigrationDetailsScreen instances around a view model taken from
 * the stored provider, one per get() call.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekAccountOptionalMigrationDetailsScreen_Factory implements Factory<AccuChekAccountOptionalMigrationDetailsScreen> {
    private final Provider<AccuChekAccountOptionalMigrationViewModel> viewModelProvider;

    /**
     * The view model provider is asked on each call, so whether two screens share a view model
     * depends on that provider's binding.
     */
    @Override // javax.inject.Provider
    public AccuChekAccountOptionalMigrationDetailsScreen get() {
        return newInstance(this.viewModelProvider.get());
    }

    public AccuChekAccountOptionalMigrationDetailsScreen_Factory(Provider<AccuChekAccountOptionalMigrationViewModel> provider) {
        this.viewModelProvider = provider;
    }

    public static AccuChekAccountOptionalMigrationDetailsScreen_Factory create(Provider<AccuChekAccountOptionalMigrationViewModel> provider) {
        return new AccuChekAccountOptionalMigrationDetailsScreen_Factory(provider);
    }

    /**
     * Direct construction path for callers that already hold the view model.
     */
    public static AccuChekAccountOptionalMigrationDetailsScreen newInstance(AccuChekAccountOptionalMigrationViewModel accuChekAccountOptionalMigrationViewModel) {
        return new AccuChekAccountOptionalMigrationDetailsScreen(accuChekAccountOptionalMigrationViewModel);
    }
}
