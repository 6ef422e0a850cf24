/*
 * Supplies a DeleteAccountHttpService for Dagger by calling providesDeleteAccountHttpService on a
 * stored DeleteAccountModule. The module receives an authorized configuration and an
 * HttpServiceFactory, both read from providers. The module instance is fixed at create time and
 * reused for every get(), while the two providers are queried afresh on each call. The static
 * method offers the same path for callers holding all three values and throws if the module
 * returns null.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see DeleteAccountModule#providesDeleteAccountHttpService
 */
public final class DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory implements Factory {
  /**
   * Held because the provision is an instance method on the module, not a companion one; being
   * final, it is never replaced after construction.
   */
  private final DeleteAccountModule module;

  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory(DeleteAccountModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeleteAccountHttpService get() {
    // The casts turn the raw provider values into the module method's parameter types; a miswired
    // provider fails here at run time rather than at compile time.
    return providesDeleteAccountHttpService(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory create(
      DeleteAccountModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeleteAccountHttpService providesDeleteAccountHttpService(DeleteAccountModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    DeleteAccountHttpService service = instance.providesDeleteAccountHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
