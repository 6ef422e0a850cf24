package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() asks both held Provider objects again, so every new view model gets whatever scope and
 * args they return at that moment.
 */
public final class AccuChekAccountMigrationConfirmationViewModel_Factory implements Factory {
    private final Provider viewModelScopeProvider;
    private final Provider destinationArgsProvider;

    private AccuChekAccountMigrationConfirmationViewModel_Factory(
            Provider viewModelScopeProvider,
            Provider destinationArgsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.destinationArgsProvider = destinationArgsProvider;
    }

    @Override
    public AccuChekAccountMigrationConfirmationViewModel get() {
        // The generic Args type is erased at runtime. A Provider that yields args for another screen
        // passes this cast and only fails when those args are read.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get());
    }

    public static AccuChekAccountMigrationConfirmationViewModel_Factory create(
            Provider viewModelScopeProvider,
            Provider destinationArgsProvider) {
        return new AccuChekAccountMigrationConfirmationViewModel_Factory(viewModelScopeProvider, destinationArgsProvider);
    }

    public static AccuChekAccountMigrationConfirmationViewModel newInstance(
            ViewModelScope viewModelScope,
            ComposeDestinationArgsProvider<AccuChekAccountMigrationConfirmationScreen.Args> destinationArgsProvider) {
        return new AccuChekAccountMigrationConfirmationViewModel(viewModelScope, destinationArgsProvider);
    }
}
