/*
 * Supplies MeldaLioIntroHttpService from IntroModule's
 * providesMeldaLioLoginAndRegistrationHttpService method. The public static method makes the
 * module call and wraps it in Preconditions.checkNotNullFromProvides. Both get() and any direct
 * caller go through that method, so the null check applies on every path.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same two inputs as the anonymous consent factory, the anonymous configuration and
 * HttpServiceFactory. Each get() asks the module for a new MeldaLioIntroHttpService.
 */
public final class IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory implements Factory<MeldaLioIntroHttpService> {
  /**
   * Receiver for the module call; it is the only field that is not a Provider, and it is assigned
   * once in the constructor.
   */
  private final IntroModule module;

  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory(IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MeldaLioIntroHttpService get() {
    // Resolves the configuration Provider first, then the HttpServiceFactory Provider, both just
    // before the module call.
    return providesMeldaLioLoginAndRegistrationHttpService(module, anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory create(
      IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Only forwards to the constructor; neither Provider is called here.
    return new IntroModule_ProvidesMeldaLioLoginAndRegistrationHttpServiceFactory(module, anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Parameters mirror the module method one to one. Adding a dependency to the module method means
   * adding it here and to the constructor, create and get().
   */
  public static MeldaLioIntroHttpService providesMeldaLioLoginAndRegistrationHttpService(
      IntroModule instance,
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null service from the module becomes a NullPointerException here rather than reaching its
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMeldaLioLoginAndRegistrationHttpService(anonymousHttpServiceConfiguration, httpServiceFactory));
  }
}
