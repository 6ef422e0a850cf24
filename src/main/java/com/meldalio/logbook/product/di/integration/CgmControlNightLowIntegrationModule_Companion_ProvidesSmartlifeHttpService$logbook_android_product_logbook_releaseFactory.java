/*
 * Produces a SmartlifeHttpService through CgmControlNightLowIntegrationModule.Companion from an
 * AuthorizedHttpServiceUserConfiguration and an HttpServiceFactory. create stores the two
 * Providers, and get() resolves them and casts them. The static method then delegates to the
 * companion and throws a NullPointerException instead of returning null.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmControlNightLowIntegrationModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
    /**
     * Its value is cast to AuthorizedHttpServiceUserConfiguration, a type name that differs from
     * this field's name. Both refer to the first argument.
     */
    private final Provider authorizedHttpServiceConfigurationProvider;
    private final Provider httpServiceFactoryProvider;

    /**
     * The position of each argument, not its name, decides which field it fills, so create must
     * pass the configuration Provider first and the factory Provider second.
     */
    private CgmControlNightLowIntegrationModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory(Provider authorizedHttpServiceConfigurationProvider, Provider httpServiceFactoryProvider) {
        this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
        this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    }

    public static CgmControlNightLowIntegrationModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory create(Provider authorizedHttpServiceConfigurationProvider, Provider httpServiceFactoryProvider) {
        return new CgmControlNightLowIntegrationModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
    }

    /**
     * Static path for callers that already hold both values. The result is whatever the companion
     * returns, checked only for null.
     */
    public static SmartlifeHttpService providesSmartlifeHttpService$logbook_android_product_logbook_release(AuthorizedHttpServiceUserConfiguration authorizedHttpServiceUserConfiguration, HttpServiceFactory httpServiceFactory) {
        SmartlifeHttpService smartlifeHttpService = CgmControlNightLowIntegrationModule.Companion.providesSmartlifeHttpService$logbook_android_product_logbook_release(authorizedHttpServiceUserConfiguration, httpServiceFactory);
        Preconditions.checkNotNullFromProvides(smartlifeHttpService);
        return smartlifeHttpService;
    }

    @Override
    public SmartlifeHttpService get() {
        // The configuration is resolved before the factory, and each call asks both Providers
        // again.
        return providesSmartlifeHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) this.authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) this.httpServiceFactoryProvider.get());
    }
}
