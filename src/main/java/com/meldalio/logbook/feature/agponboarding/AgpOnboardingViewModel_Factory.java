/*
 * Builds AgpOnboardingViewModel for Dagger from five providers: the view model scope, the
 * onboarding cards provider, the selected glucose unit store, the AGP onboarding store and the
 * Compose destination arguments for AgpOnboardingScreen. create stores the providers, get()
 * resolves each in that order and constructs a new view model per call, and newInstance takes the
 * resolved values. If the cards binding is served by AgpOnboardingCardsProvider_Factory, resolving
 * it also resolves its three card view models.
 */
package com.meldalio.logbook.feature.agponboarding;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingViewModel_Factory implements Factory<AgpOnboardingViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;

    private final Provider<AgpOnboardingCardsProvider> cardsProvider;

    private final Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider;

    private final Provider<AgpOnboardingStore> agpOnboardingStoreProvider;

    /**
     * Uses ComposeDestinationArgsProvider rather than the DestinationArgsProvider in
     * SummaryViewModel_Factory, typed on AgpOnboardingScreen.Args.
     */
    private final Provider<ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>> argsProvider;

    private AgpOnboardingViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
            Provider<AgpOnboardingCardsProvider> cardsProvider,
            Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider,
            Provider<AgpOnboardingStore> agpOnboardingStoreProvider,
            Provider<ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.cardsProvider = cardsProvider;
        this.selectedGlucoseUnitStoreProvider = selectedGlucoseUnitStoreProvider;
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public AgpOnboardingViewModel get() {
        // Each call resolves all five providers and returns a new view model. An exception from
        // any provider stops construction before the constructor runs.
        return new AgpOnboardingViewModel(viewModelScopeProvider.get(), cardsProvider.get(), selectedGlucoseUnitStoreProvider.get(), agpOnboardingStoreProvider.get(), argsProvider.get());
    }

    public static AgpOnboardingViewModel_Factory create(
            Provider<ViewModelScope> viewModelScopeProvider,
            Provider<AgpOnboardingCardsProvider> cardsProvider,
            Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider,
            Provider<AgpOnboardingStore> agpOnboardingStoreProvider,
            Provider<ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>> argsProvider) {
        return new AgpOnboardingViewModel_Factory(viewModelScopeProvider, cardsProvider, selectedGlucoseUnitStoreProvider, agpOnboardingStoreProvider, argsProvider);
    }

    /**
     * Mirrors the argument order of get(), for wiring dependencies by hand without providers.
     */
    public static AgpOnboardingViewModel newInstance(ViewModelScope viewModelScope,
            AgpOnboardingCardsProvider cardsProvider,
            SelectedGlucoseUnitStore selectedGlucoseUnitStore,
            AgpOnboardingStore agpOnboardingStore,
            ComposeDestinationArgsProvider<AgpOnboardingScreen.Args> argsProvider) {
        return new AgpOnboardingViewModel(viewModelScope, cardsProvider, selectedGlucoseUnitStore, agpOnboardingStore, argsProvider);
    }
}
