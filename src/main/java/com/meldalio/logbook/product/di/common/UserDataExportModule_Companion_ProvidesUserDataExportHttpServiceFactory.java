/*
 * Creates the UserDataExportHttpService by passing the authorized-user HTTP configuration and an
 * HttpServiceFactory to UserDataExportModule.Companion. It takes the same two input types as the
 * RPC HTTP service factory and differs only in the module method it calls and the service type it
 * returns. Inputs are resolved lazily inside get(), and a null result becomes an exception.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory implements Factory<UserDataExportHttpService> {
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserDataExportHttpService get() {
    // Both providers are read on each call, configuration first. Nothing is cached here, so each
    // get() asks the module for a service again.
    return providesUserDataExportHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserDataExportHttpService providesUserDataExportHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the module is turned into an exception at this point, so neither get() nor this
    // static method ever returns null.
    UserDataExportHttpService userDataExportHttpService = UserDataExportModule.Companion.providesUserDataExportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(userDataExportHttpService);
    return userDataExportHttpService;
  }
}
