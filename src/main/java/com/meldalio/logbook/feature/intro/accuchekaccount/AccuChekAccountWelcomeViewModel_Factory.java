/*
 * Builds welcome view models for dependency injection from two providers: one for destination
 * arguments and one for a ViewModelScope. Each get reads both providers in that order and passes
 * the results to newInstance, which constructs a new view model. newInstance can also be called
 * directly when both values are already at hand.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Provider;

public final class AccuChekAccountWelcomeViewModel_Factory implements dagger.internal.Factory {
    private final Provider destinationArgsProvider;
    private final Provider viewModelScopeProvider;

    private AccuChekAccountWelcomeViewModel_Factory(Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        this.destinationArgsProvider = destinationArgsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static AccuChekAccountWelcomeViewModel_Factory create(Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        return new AccuChekAccountWelcomeViewModel_Factory(destinationArgsProvider, viewModelScopeProvider);
    }

    public static AccuChekAccountWelcomeViewModel newInstance(ComposeDestinationArgsProvider<AccuChekAccountWelcomeBottomSheetScreen.Args> composeDestinationArgsProvider, ViewModelScope viewModelScope) {
        return new AccuChekAccountWelcomeViewModel(composeDestinationArgsProvider, viewModelScope);
    }

    @Override
    public AccuChekAccountWelcomeViewModel get() {
        // The cast to ComposeDestinationArgsProvider is raw. Because generics are erased, the Args
        // type parameter is not checked here, so a provider for another screen's arguments would
        // not fail at this line.
        return newInstance((ComposeDestinationArgsProvider) this.destinationArgsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
