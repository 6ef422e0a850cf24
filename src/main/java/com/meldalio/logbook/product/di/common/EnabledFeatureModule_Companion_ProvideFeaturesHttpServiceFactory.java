/*
 * Supplies the UserFeaturesHttpService through the static provideFeaturesHttpService of
 * EnabledFeatureModule.Companion, so no module instance is stored or needed. Each get() reads the
 * authorization configuration and the HTTP service factory from their providers, casts them, and
 * hands them to the companion method. A null service from the companion throws in the helper, so
 * get() never returns null.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

/**
 * Holds only the two providers. With no module field, create() and the constructor need nothing
 * else.
 */
public final class EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory implements Factory {
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  public EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserFeaturesHttpService get() {
    // Both providers share the type Provider. Passing them to the constructor in the wrong order
    // compiles, but makes get() throw a ClassCastException.
    return provideFeaturesHttpService((AuthorizedHttpServiceConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly. They skip the providers
   * and keep the null check.
   */
  public static UserFeaturesHttpService provideFeaturesHttpService(
      AuthorizedHttpServiceConfiguration authorizationConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The companion is reached statically, so every factory instance calls the same method and no
    // per-factory module is involved.
    UserFeaturesHttpService service = EnabledFeatureModule.Companion.provideFeaturesHttpService(authorizationConfiguration, httpServiceFactory);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
