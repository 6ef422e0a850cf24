/*
 * Dagger factory for the sign-in view model: create stores the scope and navigation-argument
 * providers, and each get call fetches one value from each, casts it and hands both to
 * newInstance, which constructs the view model in that parameter order.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountMigrationSignInViewModel_Factory implements Factory {
    private final Provider viewModelScopeProvider;

    private final Provider destinationArgsProvider;

    private AccuChekAccountMigrationSignInViewModel_Factory(
            Provider viewModelScopeProvider,
            Provider destinationArgsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.destinationArgsProvider = destinationArgsProvider;
    }

    @Override
    public AccuChekAccountMigrationSignInViewModel get() {
        // The cast to the raw ComposeDestinationArgsProvider cannot check the sign-in Args type
        // argument, which is erased at runtime.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(),
                (ComposeDestinationArgsProvider) destinationArgsProvider.get());
    }

    public static AccuChekAccountMigrationSignInViewModel_Factory create(
            Provider viewModelScopeProvider,
            Provider destinationArgsProvider) {
        return new AccuChekAccountMigrationSignInViewModel_Factory(viewModelScopeProvider,
                destinationArgsProvider);
    }

    /**
     * Also usable with instances already in hand, bypassing the providers.
     */
    public static AccuChekAccountMigrationSignInViewModel newInstance(
            ViewModelScope viewModelScope,
            ComposeDestinationArgsProvider<AccuChekAccountMigrationSignInScreen.Args> destinationArgsProvider) {
        return new AccuChekAccountMigrationSignInViewModel(viewModelScope, destinationArgsProvider);
    }
}
