/*
 * Supplies a DeleteAccountHttpService by handing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the providesDeleteAccountHttpService method of a DeleteAccountModule. The
 * module is captured once in the constructor, and the two dependencies are pulled from their
 * providers at each get. create and the constructor take the same arguments, and the static method
 * performs the call plus a non-null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory implements Factory<DeleteAccountHttpService> {
  /**
   * Fixed for the life of this factory and used on every call.
   */
  private final DeleteAccountModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory(DeleteAccountModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeleteAccountHttpService get() {
    // Nothing is cached, so every get queries both providers and asks the module for a service
    // again.
    return providesDeleteAccountHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory create(
      DeleteAccountModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeleteAccountHttpService providesDeleteAccountHttpService(DeleteAccountModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException; otherwise
    // the same object is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteAccountHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
