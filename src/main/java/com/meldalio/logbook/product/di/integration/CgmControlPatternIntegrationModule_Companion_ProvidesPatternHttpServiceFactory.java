/*
 * Produces a PatternHttpService by passing an AuthorizedHttpServiceUserConfiguration and an
 * HttpServiceFactory to CgmControlPatternIntegrationModule.Companion. On every call get() resolves
 * both stored Providers and routes the values through the static providesPatternHttpService, which
 * rejects a null result with a NullPointerException.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.cgm.connector.pattern.PatternHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory implements Factory {
    /**
     * The field name says configuration while get() casts its value to
     * AuthorizedHttpServiceUserConfiguration; the cast, not the name, fixes the required type.
     */
    private final Provider authorizedHttpServiceConfigurationProvider;
    private final Provider httpServiceFactoryProvider;

    /**
     * Configuration comes first and the factory second. Both are Provider, so swapping them compiles
     * and fails only at the casts in get().
     */
    private CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory(Provider authorizedHttpServiceConfigurationProvider, Provider httpServiceFactoryProvider) {
        this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
        this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    }

    public static CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory create(Provider authorizedHttpServiceConfigurationProvider, Provider httpServiceFactoryProvider) {
        return new CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
    }

    /**
     * The returned service is exactly the companion's object. No wrapping or caching is added
     * here, so any reuse across calls depends on the companion.
     */
    public static PatternHttpService providesPatternHttpService(AuthorizedHttpServiceUserConfiguration authorizedHttpServiceUserConfiguration, HttpServiceFactory httpServiceFactory) {
        PatternHttpService patternHttpService = CgmControlPatternIntegrationModule.Companion.providesPatternHttpService(authorizedHttpServiceUserConfiguration, httpServiceFactory);
        Preconditions.checkNotNullFromProvides(patternHttpService);
        return patternHttpService;
    }

    @Override
    public PatternHttpService get() {
        // A ClassCastException here means a Provider yielded a value of another type, for example
        // when the two were swapped in create.
        return providesPatternHttpService((AuthorizedHttpServiceUserConfiguration) this.authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) this.httpServiceFactoryProvider.get());
    }
}
