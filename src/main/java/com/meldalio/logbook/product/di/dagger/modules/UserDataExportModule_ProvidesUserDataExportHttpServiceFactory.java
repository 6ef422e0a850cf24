/*
 * Supplies UserDataExportHttpService by calling providesUserDataExportHttpService on a held
 * UserDataExportModule instance. The call receives an authorized HTTP configuration and an
 * HttpServiceFactory, both resolved from providers on every get. The static method takes the
 * module as an explicit first argument, uses it as the receiver, and throws if the module returns
 * null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataExportModule_ProvidesUserDataExportHttpServiceFactory implements Factory<UserDataExportHttpService> {
  /**
   * Stored directly rather than through a Provider, so all get calls use the same module object
   * passed at construction.
   */
  private final UserDataExportModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserDataExportModule_ProvidesUserDataExportHttpServiceFactory(UserDataExportModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserDataExportHttpService get() {
    // Providers are queried left to right, configuration first. A failure in either prevents the
    // module call, and each successful call asks the module anew.
    return providesUserDataExportHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserDataExportModule_ProvidesUserDataExportHttpServiceFactory create(
      UserDataExportModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserDataExportModule_ProvidesUserDataExportHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserDataExportHttpService providesUserDataExportHttpService(
      UserDataExportModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so the graph never
    // receives a null export service.
    return Preconditions.checkNotNullFromProvides(instance.providesUserDataExportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
