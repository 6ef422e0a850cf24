/*
 * Supplies a PayorOfferingHttpService by combining an AuthorizedHttpServiceConfiguration with an
 * HttpServiceFactory, both drawn from providers, and passing them to the companion's
 * providesPayorOfferingHttpService. That companion method decides how the configuration and
 * factory combine into the service. This class only resolves the inputs, makes the call and
 * enforces a non-null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.payoroffering.PayorOfferingHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayorOfferingDaggerBindings_Companion_ProvidesPayorOfferingHttpServiceFactory implements Factory<PayorOfferingHttpService> {
    private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

    private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

    public PayorOfferingDaggerBindings_Companion_ProvidesPayorOfferingHttpServiceFactory(
        Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
        Provider<HttpServiceFactory> httpServiceFactoryProvider) {
        this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
        this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    }

    @Override
    public PayorOfferingHttpService get() {
        // Arguments are evaluated left to right, so the configuration provider is queried before
        // the HTTP service factory provider; if the first throws, the second is never asked.
        return providesPayorOfferingHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
    }

    /**
     * Keeps the providers unresolved so that lookup is deferred until get() runs.
     */
    public static PayorOfferingDaggerBindings_Companion_ProvidesPayorOfferingHttpServiceFactory create(
        Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
        Provider<HttpServiceFactory> httpServiceFactoryProvider) {
        return new PayorOfferingDaggerBindings_Companion_ProvidesPayorOfferingHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
    }

    public static PayorOfferingHttpService providesPayorOfferingHttpService(
        AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
        HttpServiceFactory httpServiceFactory) {
        // A null service from the companion is turned into an exception here.
        return Preconditions.checkNotNullFromProvides(PayorOfferingDaggerBindings.Companion.providesPayorOfferingHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
    }
}
