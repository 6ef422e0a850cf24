package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.cgm.connector.pattern.PatternHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import og.b_2;
import zt.d_2;
import zt.g_2;

/**
 * A user configuration and an HttpServiceFactory go to the companion, which returns the
 * PatternHttpService. Nothing is kept, so every get() call builds again.
 */
public final class CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory implements d_2 {
    private final g_2 authorizedHttpServiceConfigurationProvider;
    private final g_2 httpServiceFactoryProvider;

    /**
     * Configuration comes first and the factory second. Both are g_2, so swapping them compiles
     * and fails only at the casts in get().
     */
    private CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory(g_2 authorizedHttpServiceConfigurationProvider, g_2 httpServiceFactoryProvider) {
        this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
        this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    }

    public static CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory create(g_2 authorizedHttpServiceConfigurationProvider, g_2 httpServiceFactoryProvider) {
        return new CgmControlPatternIntegrationModule_Companion_ProvidesPatternHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
    }

    public static PatternHttpService providesPatternHttpService(AuthorizedHttpServiceUserConfiguration authorizedHttpServiceUserConfiguration, HttpServiceFactory httpServiceFactory) {
        PatternHttpService patternHttpService = CgmControlPatternIntegrationModule.Companion.providesPatternHttpService(authorizedHttpServiceUserConfiguration, httpServiceFactory);
        b_2.j(patternHttpService);
        return patternHttpService;
    }

    @Override
    public PatternHttpService get() {
        return providesPatternHttpService((AuthorizedHttpServiceUserConfiguration) this.authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) this.httpServiceFactoryProvider.get());
    }
}
