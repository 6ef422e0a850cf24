/*
 * Supplies UserDataExportHttpService to Dagger from a held UserDataExportModule instance. get()
 * resolves the authorized configuration and the HTTP service factory, then passes them with the
 * module to the static provider method. That method calls the module's method and stops a null
 * result. The module is fixed at construction, while the two providers are only queried when get()
 * runs.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService;

public final class UserDataExportModule_ProvidesUserDataExportHttpServiceFactory implements Factory<UserDataExportHttpService> {
  /**
   * Must be non-null before get() is called, because the static provider method calls an instance
   * method on it.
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
    // Each call resolves the providers afresh and calls the module method again; no result is kept
    // between calls.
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
    UserDataExportHttpService service = instance.providesUserDataExportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module returns null, so the failure shows up at this
    // binding rather than at first use of the service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
