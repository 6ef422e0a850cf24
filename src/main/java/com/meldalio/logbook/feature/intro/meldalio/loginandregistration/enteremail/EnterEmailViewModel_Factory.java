/*
 * Dagger factory that assembles an EnterEmailViewModel from five dependencies: the
 * EnterEmailScreen destination arguments, the build type, a use case that generates an email and
 * copies it to the clipboard, a resource provider and a view-model scope. create stores one
 * Provider per dependency. get pulls a value from each provider at call time and passes the values
 * in constructor order to newInstance, which calls the constructor directly. newInstance can also
 * be called with ready-made values when no providers are involved.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
    /**
     * Supplies the navigation arguments of EnterEmailScreen; it is read on every get call, not
     * once at construction.
     */
    private final Provider<ComposeDestinationArgsProvider<EnterEmailScreen.Args>> destinationArgsProvider;

    private final Provider<BuildType> buildTypeProvider;

    private final Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private, so instances are made only through create.
     */
    private EnterEmailViewModel_Factory(
            Provider<ComposeDestinationArgsProvider<EnterEmailScreen.Args>> destinationArgsProvider,
            Provider<BuildType> buildTypeProvider,
            Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ViewModelScope> viewModelScopeProvider) {
        this.destinationArgsProvider = destinationArgsProvider;
        this.buildTypeProvider = buildTypeProvider;
        this.generateEmailAndCopyToClipboardProvider = generateEmailAndCopyToClipboardProvider;
        this.resourceProvider = resourceProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public EnterEmailViewModel get() {
        // Providers are queried left to right; if one throws, the later ones are never called and
        // no view model is built.
        return newInstance(destinationArgsProvider.get(), buildTypeProvider.get(), generateEmailAndCopyToClipboardProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
    }

    public static EnterEmailViewModel_Factory create(
            Provider<ComposeDestinationArgsProvider<EnterEmailScreen.Args>> destinationArgsProvider,
            Provider<BuildType> buildTypeProvider,
            Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ViewModelScope> viewModelScopeProvider) {
        return new EnterEmailViewModel_Factory(destinationArgsProvider, buildTypeProvider, generateEmailAndCopyToClipboardProvider, resourceProvider, viewModelScopeProvider);
    }

    public static EnterEmailViewModel newInstance(
            ComposeDestinationArgsProvider<EnterEmailScreen.Args> destinationArgsProvider,
            BuildType buildType,
            GenerateEmailAndCopyToClipboardUseCase generateEmailAndCopyToClipboardUseCase,
            ResourceProvider resourceProvider,
            ViewModelScope viewModelScope) {
        // All five parameter types differ, so passing arguments in the wrong order fails to
        // compile instead of swapping values.
        return new EnterEmailViewModel(destinationArgsProvider, buildType, generateEmailAndCopyToClipboardUseCase, resourceProvider, viewModelScope);
    }
}
