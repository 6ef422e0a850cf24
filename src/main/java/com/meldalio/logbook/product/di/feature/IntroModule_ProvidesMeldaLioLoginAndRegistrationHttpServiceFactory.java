/*
 * Exposes a MeldaLioIntroHttpService to Dagger's object graph in three steps. create packages the
 * module with two providers. get resolves the anonymous configuration and the HttpServiceFactory
 * on every call. The static helper passes them to the module and refuses a null result.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a MeldaLioIntroHttpService through the held IntroModule instance, built from an
 * AnonymousHttpServiceConfiguration and an HttpServiceFactory.
 */
public final class IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory implements Factory<MeldaLioIntroHttpService> {
  /**
   * Needed as an object because providesMeldaLioLoginAndRegistrationHttpService is invoked on this
   * instance.
   */
  private final IntroModule module;

  /**
   * Both providers are kept as they are and queried only in get, so constructing the factory
   * triggers no dependency work.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Private, leaving create as the only way to obtain a factory.
   */
  private IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory(IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MeldaLioIntroHttpService get() {
    // Each call resolves both providers afresh, the configuration before the HttpServiceFactory,
    // and invokes the module again; no service is kept between calls.
    return providesMeldaLioLoginAndRegistrationHttpService(module, anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory create(
      IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory(module, anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Takes ready values directly, so callers holding them can skip the providers; get delegates
   * here too, so the null check applies to both routes.
   */
  public static MeldaLioIntroHttpService providesMeldaLioLoginAndRegistrationHttpService(
      IntroModule instance,
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    MeldaLioIntroHttpService service = instance.providesMeldaLioLoginAndRegistrationHttpService(anonymousHttpServiceConfiguration, httpServiceFactory);
    // A null from the module ends in a NullPointerException here instead of being handed on.
    Preconditions.checkNotNull(service);
    return service;
  }
}
