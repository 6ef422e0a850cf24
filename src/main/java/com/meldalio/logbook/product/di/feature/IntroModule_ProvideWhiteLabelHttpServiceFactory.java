/*
 * Supplies a WhiteLabelHttpService to Dagger. It holds the IntroModule instance and providers for
 * the service's two inputs. On each get(), it pulls a fresh value from each provider and passes
 * both to the module's provideWhiteLabelHttpService method. The static create builds the factory
 * from the module and providers, and the static provideWhiteLabelHttpService makes the call and
 * rejects a null result.
 */
package com.meldalio.logbook.product.di.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.intro.redirection.WhiteLabelHttpService;

public final class IntroModule_ProvideWhiteLabelHttpServiceFactory implements Factory<WhiteLabelHttpService> {
    /**
     * Module instance whose own method builds the service; a null module here makes get() fail
     * with a NullPointerException.
     */
    private final IntroModule module;
    private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;
    private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

    public IntroModule_ProvideWhiteLabelHttpServiceFactory(
        IntroModule introModule,
        Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
        Provider<HttpServiceFactory> httpServiceFactoryProvider
    ) {
        this.module = introModule;
        this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
        this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    }

    @Override
    public WhiteLabelHttpService get() {
        // Both providers are asked for a value on every call, and nothing is cached, so the result
        // follows whatever scoping those providers apply.
        return provideWhiteLabelHttpService(this.module, (AnonymousHttpServiceConfiguration) this.anonymousHttpServiceConfigurationProvider.get(), (HttpServiceFactory) this.httpServiceFactoryProvider.get());
    }

    public static IntroModule_ProvideWhiteLabelHttpServiceFactory create(IntroModule introModule, Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider, Provider<HttpServiceFactory> httpServiceFactoryProvider) {
        return new IntroModule_ProvideWhiteLabelHttpServiceFactory(introModule, anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
    }

    public static WhiteLabelHttpService provideWhiteLabelHttpService(IntroModule introModule, AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration, HttpServiceFactory httpServiceFactory) {
        WhiteLabelHttpService service = introModule.provideWhiteLabelHttpService(anonymousHttpServiceConfiguration, httpServiceFactory);
        // If the module method returns null, checkNotNullFromProvides throws, so callers never
        // receive null from this factory.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
