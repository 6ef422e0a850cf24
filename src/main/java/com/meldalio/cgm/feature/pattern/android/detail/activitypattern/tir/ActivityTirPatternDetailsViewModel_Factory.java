/*
 * Dagger factory that assembles ActivityTirPatternDetailsViewModel from four providers: a view
 * model scope, a pattern lookup use case, a resource provider and the navigation arguments of the
 * detail screen. Providers are stored at creation and resolved only in get, so each get pulls
 * fresh values from them and builds a new view model.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTirPatternDetailsViewModel_Factory implements Factory<ActivityTirPatternDetailsViewModel> {
    private final Provider<ComposeDestinationArgsProvider<ActivityTirPatternDetailsScreen.Args>> argsProvider;
    private final Provider<GetPatternUseCase> getPatternProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Parameter order here and in create must match the argument order get passes to newInstance:
     * scope, pattern use case, resources, then screen args; the fields are declared in a different
     * order, so keep the assignments matched by name.
     */
    private ActivityTirPatternDetailsViewModel_Factory(Provider<ViewModelScope> provider2, Provider<GetPatternUseCase> provider22, Provider<ResourceProvider> provider23, Provider<ComposeDestinationArgsProvider<ActivityTirPatternDetailsScreen.Args>> provider24) {
        this.viewModelScopeProvider = provider2;
        this.getPatternProvider = provider22;
        this.resourceProvider = provider23;
        this.argsProvider = provider24;
    }

    public static ActivityTirPatternDetailsViewModel_Factory create(Provider<ViewModelScope> provider2, Provider<GetPatternUseCase> provider22, Provider<ResourceProvider> provider23, Provider<ComposeDestinationArgsProvider<ActivityTirPatternDetailsScreen.Args>> provider24) {
        return new ActivityTirPatternDetailsViewModel_Factory(provider2, provider22, provider23, provider24);
    }

    /**
     * Takes already-resolved dependencies, so it can be called without any providers; get routes
     * through it so construction lives in one place.
     */
    public static ActivityTirPatternDetailsViewModel newInstance(ViewModelScope viewModelScope, GetPatternUseCase getPatternUseCase, ResourceProvider resourceProvider, ComposeDestinationArgsProvider<ActivityTirPatternDetailsScreen.Args> composeDestinationArgsProvider) {
        return new ActivityTirPatternDetailsViewModel(viewModelScope, getPatternUseCase, resourceProvider, composeDestinationArgsProvider);
    }

    @Override
    public ActivityTirPatternDetailsViewModel get() {
        return newInstance(this.viewModelScopeProvider.get(), this.getPatternProvider.get(), this.resourceProvider.get(), this.argsProvider.get());
    }
}
