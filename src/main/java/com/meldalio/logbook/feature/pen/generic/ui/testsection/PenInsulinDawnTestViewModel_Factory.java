/*
 * Dagger factory for the test view model. Create captures three providers, and each get pulls
 * destination arguments, a Dawn value and a view-model scope from them and passes them to
 * newInstance, which constructs a new view model. Nothing is cached, so repeated get calls yield
 * distinct view models unless the providers themselves return shared values.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

public final class PenInsulinDawnTestViewModel_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider destinationArgsProvider;
    private final dagger.internal.Provider dawnProvider;
    private final dagger.internal.Provider viewModelScopeProvider;

    private PenInsulinDawnTestViewModel_Factory(dagger.internal.Provider destinationArgsProvider, dagger.internal.Provider dawnProvider, dagger.internal.Provider viewModelScopeProvider) {
        this.destinationArgsProvider = destinationArgsProvider;
        this.dawnProvider = dawnProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public PenInsulinDawnTestViewModel get() {
        // The three values must come in the order of newInstance's parameters; swapping the
        // providers would fail at these casts.
        return newInstance((ComposeDestinationArgsProvider) this.destinationArgsProvider.get(), (com.quanoto.rmf.dawn.Dawn) this.dawnProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }

    public static PenInsulinDawnTestViewModel_Factory create(dagger.internal.Provider destinationArgsProvider, dagger.internal.Provider dawnProvider, dagger.internal.Provider viewModelScopeProvider) {
        return new PenInsulinDawnTestViewModel_Factory(destinationArgsProvider, dawnProvider, viewModelScopeProvider);
    }

    /**
     * Typed to screen arguments, while get reaches this method through a cast to the raw provider
     * type, so a mismatched type argument is not caught by that cast.
     */
    public static PenInsulinDawnTestViewModel newInstance(ComposeDestinationArgsProvider<PenInsulinDawnTestScreen.Args> composeDestinationArgsProvider, com.quanoto.rmf.dawn.Dawn dawn, ViewModelScope viewModelScope) {
        return new PenInsulinDawnTestViewModel(composeDestinationArgsProvider, dawn, viewModelScope);
    }
}
