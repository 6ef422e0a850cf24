/*
 * Supplies the MeldaLioChangePasswordHttpService by calling a method on a held
 * ChangePasswordModule instance with an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory. get() resolves both providers and passes them, together with the module, to
 * the static providesMeldaLioChangePasswordHttpService, which returns the module's service after a
 * null check. Unlike the companion-based service factories, this one must be created with a
 * concrete module object, and it caches nothing between calls.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory implements Factory<MeldaLioChangePasswordHttpService> {
  /**
   * Module object whose instance method builds the service. The static helper takes it as a
   * parameter because it cannot read this field.
   */
  private final ChangePasswordModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> configurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory(
      ChangePasswordModule module, Provider<AuthorizedHttpServiceConfiguration> configurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MeldaLioChangePasswordHttpService get() {
    return providesMeldaLioChangePasswordHttpService(module, configurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory create(
      ChangePasswordModule module, Provider<AuthorizedHttpServiceConfiguration> configurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory(module, configurationProvider, httpServiceFactoryProvider);
  }

  public static MeldaLioChangePasswordHttpService providesMeldaLioChangePasswordHttpService(
      ChangePasswordModule instance, AuthorizedHttpServiceConfiguration configuration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMeldaLioChangePasswordHttpService(configuration, httpServiceFactory));
  }
}
