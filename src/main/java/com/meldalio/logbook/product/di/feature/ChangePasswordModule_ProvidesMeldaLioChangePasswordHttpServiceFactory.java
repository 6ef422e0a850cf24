/*
 * Supplies a MeldaLioChangePasswordHttpService for Dagger through a ChangePasswordModule instance
 * and two providers, one for the authorized configuration and one for the HttpServiceFactory. Each
 * get() resolves both providers and delegates to the static
 * providesMeldaLioChangePasswordHttpService. That method calls the module method on the given
 * instance and rejects a null result. The module passed to create is held for the factory's
 * lifetime, so every service this factory builds comes from that same module object.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see ChangePasswordModule#providesMeldaLioChangePasswordHttpService
 */
public final class ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory implements Factory {
  /**
   * The module instance is kept because providesMeldaLioChangePasswordHttpService is called on an
   * instance, not on a companion.
   */
  private final ChangePasswordModule module;

  private final Provider configurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory(
      ChangePasswordModule module,
      Provider configurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MeldaLioChangePasswordHttpService get() {
    // The module goes first, matching the static method's instance parameter; the two casts fail
    // with ClassCastException if the providers were wired to other types.
    return providesMeldaLioChangePasswordHttpService(module, (AuthorizedHttpServiceUserConfiguration) configurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory create(
      ChangePasswordModule module,
      Provider configurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ChangePasswordModule_ProvidesMeldaLioChangePasswordHttpServiceFactory(module, configurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Takes the module as an explicit argument so callers outside this factory can run the provision
   * with their own module object; a null instance throws NullPointerException at the method call.
   */
  public static MeldaLioChangePasswordHttpService providesMeldaLioChangePasswordHttpService(
      ChangePasswordModule instance, AuthorizedHttpServiceUserConfiguration configuration,
      HttpServiceFactory httpServiceFactory) {
    MeldaLioChangePasswordHttpService service = instance.providesMeldaLioChangePasswordHttpService(configuration, httpServiceFactory);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
