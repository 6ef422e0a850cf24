package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks both held g_2 objects again, so every new view model gets whatever scope and
 * args they return at that moment.
 */
public final class AccuChekAccountMigrationConfirmationViewModel_Factory implements d_2 {
    private final g_2 viewModelScopeProvider;
    private final g_2 destinationArgsProvider;

    private AccuChekAccountMigrationConfirmationViewModel_Factory(
            g_2 viewModelScopeProvider,
            g_2 destinationArgsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.destinationArgsProvider = destinationArgsProvider;
    }

    @Override
    public AccuChekAccountMigrationConfirmationViewModel get() {
        // The generic Args type is erased at runtime. A g_2 that yields args for another screen
        // passes this cast and only fails when those args are read.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get());
    }

    public static AccuChekAccountMigrationConfirmationViewModel_Factory create(
            g_2 viewModelScopeProvider,
            g_2 destinationArgsProvider) {
        return new AccuChekAccountMigrationConfirmationViewModel_Factory(viewModelScopeProvider, destinationArgsProvider);
    }

    public static AccuChekAccountMigrationConfirmationViewModel newInstance(
            ViewModelScope viewModelScope,
            ComposeDestinationArgsProvider<AccuChekAccountMigrationConfirmationScreen.Args> destinationArgsProvider) {
        return new AccuChekAccountMigrationConfirmationViewModel(viewModelScope, destinationArgsProvider);
    }
}
