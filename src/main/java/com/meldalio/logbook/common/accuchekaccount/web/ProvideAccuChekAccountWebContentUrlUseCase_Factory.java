/*
 * Builds ProvideAccuChekAccountWebContentUrlUseCase objects for Dagger. create wraps four
 * dependency Providers in a factory. Each get call pulls one value from every Provider and hands
 * them to newInstance, which calls the use case constructor. The factory keeps no state beyond the
 * four Providers, so every get returns a new use case. Whether the dependencies are new or shared
 * depends on how their own Providers are bound.
 */
package com.meldalio.logbook.common.accuchekaccount.web;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideAccuChekAccountWebContentUrlUseCase_Factory implements Factory {
    /**
     * The Providers are raw, so get has to cast each result. A Provider bound to the wrong type
     * fails with ClassCastException only when get runs, not when the factory is made.
     */
    private final Provider backendStoreProvider;
    private final Provider resourceProviderProvider;
    private final Provider userSessionProviderProvider;
    private final Provider isClinicalTrialBuildUseCaseProvider;

    private ProvideAccuChekAccountWebContentUrlUseCase_Factory(
        final Provider backendStoreProvider,
        final Provider resourceProviderProvider,
        final Provider userSessionProviderProvider,
        final Provider isClinicalTrialBuildUseCaseProvider
    ) {
        this.backendStoreProvider = backendStoreProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.userSessionProviderProvider = userSessionProviderProvider;
        this.isClinicalTrialBuildUseCaseProvider = isClinicalTrialBuildUseCaseProvider;
    }

    @SuppressWarnings("unused")
    public static ProvideAccuChekAccountWebContentUrlUseCase_Factory create(
        final Provider backendStoreProvider,
        final Provider resourceProviderProvider,
        final Provider userSessionProviderProvider,
        final Provider isClinicalTrialBuildUseCaseProvider
    ) {
        // The constructor is private, so create is the only way to obtain this factory; it stores
        // the Providers without calling them.
        return new ProvideAccuChekAccountWebContentUrlUseCase_Factory(backendStoreProvider, resourceProviderProvider, userSessionProviderProvider, isClinicalTrialBuildUseCaseProvider);
    }

    /**
     * Despite their names, these parameters are already resolved instances, passed to the
     * constructor in the order they are declared.
     */
    @SuppressWarnings("unused")
    public static ProvideAccuChekAccountWebContentUrlUseCase newInstance(
        final BackendStore backendStoreProvider,
        final ResourceProvider resourceProviderProvider,
        final UserSessionProvider userSessionProviderProvider,
        final IsClinicalTrialBuildUseCase isClinicalTrialBuildUseCaseProvider
    ) {
        return new ProvideAccuChekAccountWebContentUrlUseCase(backendStoreProvider, resourceProviderProvider, userSessionProviderProvider, isClinicalTrialBuildUseCaseProvider);
    }

    @Override
    public ProvideAccuChekAccountWebContentUrlUseCase get() {
        return newInstance(
            (BackendStore) this.backendStoreProvider.get(),
            (ResourceProvider) this.resourceProviderProvider.get(),
            (UserSessionProvider) this.userSessionProviderProvider.get(),
            (IsClinicalTrialBuildUseCase) this.isClinicalTrialBuildUseCaseProvider.get()
        );
    }
}
