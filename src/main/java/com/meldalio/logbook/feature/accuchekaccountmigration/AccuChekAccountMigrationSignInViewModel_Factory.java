/*
 * Creates AccuChekAccountMigrationSignInViewModel instances from a view-model scope and a provider
 * of the screen's navigation arguments, both read from providers when get() runs. The fields are
 * declared in a different order from the constructor, which has no effect; what matters is that
 * get() and newInstance pass the scope first and the arguments provider second, matching the view
 * model's constructor.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

public final class AccuChekAccountMigrationSignInViewModel_Factory implements Factory<AccuChekAccountMigrationSignInViewModel> {
    private final Provider<ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args>> destinationArgsProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * The view model receives the destination-args provider object itself, not an Args value.
     */
    @Override // javax.inject.Provider
    public AccuChekAccountMigrationSignInViewModel get() {
        return newInstance(this.viewModelScopeProvider.get(), this.destinationArgsProvider.get());
    }

    public AccuChekAccountMigrationSignInViewModel_Factory(Provider<ViewModelScope> provider, Provider<ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args>> provider2) {
        this.viewModelScopeProvider = provider;
        this.destinationArgsProvider = provider2;
    }

    public static AccuChekAccountMigrationSignInViewModel_Factory create(Provider<ViewModelScope> provider, Provider<ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args>> provider2) {
        return new AccuChekAccountMigrationSignInViewModel_Factory(provider, provider2);
    }

    public static AccuChekAccountMigrationSignInViewModel newInstance(ViewModelScope viewModelScope, ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args> composeDestinationArgsProvider) {
        return new AccuChekAccountMigrationSignInViewModel(viewModelScope, composeDestinationArgsProvider);
    }
}
