/*
 * Produces a PredictionHttpService through CgmControlPredictionIntegrationModule.Companion from an
 * AuthorizedHttpServiceUserConfiguration and an HttpServiceFactory. create stores two Providers in
 * final fields. Each get() resolves and casts them, then calls the static
 * providesPredictionHttpService, which delegates to the companion and throws a
 * NullPointerException when it gets null back.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.cgm.connector.prediction.PredictionHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmControlPredictionIntegrationModule_Companion_ProvidesPredictionHttpServiceFactory implements Factory {
    /**
     * Yields the AuthorizedHttpServiceUserConfiguration that get() casts, the first argument to
     * the companion.
     */
    private final Provider authorizedHttpServiceConfigurationProvider;
    private final Provider httpServiceFactoryProvider;

    /**
     * Configuration first, factory second. Both share the type Provider, so a swap here or in create
     * compiles and fails only at the casts in get().
     */
    private CgmControlPredictionIntegrationModule_Companion_ProvidesPredictionHttpServiceFactory(Provider authorizedHttpServiceConfigurationProvider, Provider httpServiceFactoryProvider) {
        this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
        this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    }

    public static CgmControlPredictionIntegrationModule_Companion_ProvidesPredictionHttpServiceFactory create(Provider authorizedHttpServiceConfigurationProvider, Provider httpServiceFactoryProvider) {
        return new CgmControlPredictionIntegrationModule_Companion_ProvidesPredictionHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
    }

    /**
     * Usable directly with resolved values. The companion decides how the service is built from
     * the configuration and the factory, and this method only adds the null check.
     */
    public static PredictionHttpService providesPredictionHttpService(AuthorizedHttpServiceUserConfiguration authorizedHttpServiceUserConfiguration, HttpServiceFactory httpServiceFactory) {
        PredictionHttpService predictionHttpService = CgmControlPredictionIntegrationModule.Companion.providesPredictionHttpService(authorizedHttpServiceUserConfiguration, httpServiceFactory);
        Preconditions.checkNotNullFromProvides(predictionHttpService);
        return predictionHttpService;
    }

    @Override
    public PredictionHttpService get() {
        // Both values are requested anew on every call, the configuration first, and this class
        // keeps nothing between calls.
        return providesPredictionHttpService((AuthorizedHttpServiceUserConfiguration) this.authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) this.httpServiceFactoryProvider.get());
    }
}
