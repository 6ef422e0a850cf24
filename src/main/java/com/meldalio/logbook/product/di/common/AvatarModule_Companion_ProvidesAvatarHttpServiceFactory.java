package com.meldalio.logbook.product.di.common;

import com.meldalio.common.avatar.AvatarHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import og.b_2;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AvatarModule_Companion_ProvidesAvatarHttpServiceFactory implements d_2 {
  private final g_2 authorizedHttpServiceConfigurationProvider;

  private final g_2 httpServiceFactoryProvider;

  private AvatarModule_Companion_ProvidesAvatarHttpServiceFactory(
      g_2 authorizedHttpServiceConfigurationProvider,
      g_2 httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AvatarHttpService get() {
    // The configuration is resolved before the service factory. A provider bound to a different
    // type fails its cast with ClassCastException.
    return providesAvatarHttpService((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static AvatarModule_Companion_ProvidesAvatarHttpServiceFactory create(
      g_2 authorizedHttpServiceConfigurationProvider,
      g_2 httpServiceFactoryProvider) {
    return new AvatarModule_Companion_ProvidesAvatarHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  // Delegates to the companion, so no module instance is needed.
  public static AvatarHttpService providesAvatarHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AvatarHttpService service = AvatarModule.Companion.providesAvatarHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    b_2.j(service);
    return service;
  }
}
