/*
 * Dagger factory for AirshotSettingsViewModel: create captures four providers, and each get call
 * asks every provider for a value, casts it and passes all four to newInstance, which calls the
 * constructor. Whether get yields a new or a shared view model depends on what those providers
 * return, not on this class.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AirshotSettingsViewModel_Factory implements Factory {
    private final Provider airshotOnboardingHelperProvider;
    private final Provider argsProvider;
    private final Provider resourceProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Constructor parameter order differs from field declaration order; create and newInstance
     * both use this order: scope, resources, helper, args.
     */
    private AirshotSettingsViewModel_Factory(Provider viewModelScopeProvider, Provider resourceProvider, Provider airshotOnboardingHelperProvider, Provider argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.resourceProvider = resourceProvider;
        this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
        this.argsProvider = argsProvider;
    }

    public static AirshotSettingsViewModel_Factory create(Provider viewModelScopeProvider, Provider resourceProvider, Provider airshotOnboardingHelperProvider, Provider argsProvider) {
        return new AirshotSettingsViewModel_Factory(viewModelScopeProvider, resourceProvider, airshotOnboardingHelperProvider, argsProvider);
    }

    public static AirshotSettingsViewModel newInstance(ViewModelScope viewModelScope, ResourceProvider resourceProvider, AirshotOnboardingHelper airshotOnboardingHelper, ComposeDestinationArgsProvider<AirshotSettingsScreen.Args> composeDestinationArgsProvider) {
        return new AirshotSettingsViewModel(viewModelScope, resourceProvider, airshotOnboardingHelper, composeDestinationArgsProvider);
    }

    @Override
    public AirshotSettingsViewModel get() {
        // Providers are read left to right in constructor order. A wrong object type from any
        // provider throws ClassCastException here, except for the args provider, whose type
        // argument is not checked at runtime.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (ResourceProvider) this.resourceProvider.get(), (AirshotOnboardingHelper) this.airshotOnboardingHelperProvider.get(), (ComposeDestinationArgsProvider) this.argsProvider.get());
    }
}
