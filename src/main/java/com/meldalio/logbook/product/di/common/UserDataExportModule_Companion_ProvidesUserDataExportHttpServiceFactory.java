package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Factory for UserDataExportHttpService. It takes the same dependency pair as the RPC HTTP service
 * factory, an authorized user configuration plus an HttpServiceFactory, resolved only when get()
 * runs.
 */
public final class UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory implements d_2<UserDataExportHttpService> {
  private final g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserDataExportHttpService get() {
    // The configuration provider is queried before the HttpServiceFactory provider, and each call
    // builds through the module again.
    return providesUserDataExportHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory create(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserDataExportModule_Companion_ProvidesUserDataExportHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * This is a static pass-through, so callers that already have both dependencies skip the
   * provider step.
   */
  public static UserDataExportHttpService providesUserDataExportHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    UserDataExportHttpService userDataExportHttpService = UserDataExportModule.Companion.providesUserDataExportHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // checks the provided value for null
    b_2.j(userDataExportHttpService);
    return userDataExportHttpService;
  }
}
