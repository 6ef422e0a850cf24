/*
 * Supplies a UserFeaturesHttpService from an authorized user configuration and an HTTP service
 * factory. get() resolves both through their providers and hands them to the static method, which
 * delegates to the module's Companion and rejects a null result. The constructor is private, so
 * create() is the only way to get a factory, and every get() builds anew.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EnabledFeatureUserModule_Companion_ProvideFeaturesHttpServiceFactory implements Factory {
  /**
   * Must yield an AuthorizedHttpServiceUserConfiguration; get() casts its value, so any other type
   * throws ClassCastException.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private EnabledFeatureUserModule_Companion_ProvideFeaturesHttpServiceFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserFeaturesHttpService get() {
    // Arguments are evaluated left to right, so the configuration provider runs before the HTTP
    // service factory provider.
    return provideFeaturesHttpService((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static EnabledFeatureUserModule_Companion_ProvideFeaturesHttpServiceFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new EnabledFeatureUserModule_Companion_ProvideFeaturesHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserFeaturesHttpService provideFeaturesHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    UserFeaturesHttpService service = EnabledFeatureUserModule.Companion.provideFeaturesHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null from the Companion becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
