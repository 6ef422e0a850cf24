/*
 * Supplies the user-features HTTP service to Dagger through a provider method on the Companion of
 * EnabledFeatureProductModule, so no module instance is held. get() resolves the authorized
 * configuration and the HTTP service factory, then hands both to the static
 * provideFeaturesHttpService. That method calls the Companion method and rejects a null result.
 * create and the constructor only store the providers, and resolution waits for get().
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

public final class EnabledFeatureProductModule_Companion_ProvideFeaturesHttpServiceFactory implements Factory<UserFeaturesHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public EnabledFeatureProductModule_Companion_ProvideFeaturesHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserFeaturesHttpService get() {
    // Each call resolves both providers again, configuration first, and invokes the Companion
    // method anew; this class keeps nothing between calls.
    return provideFeaturesHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static EnabledFeatureProductModule_Companion_ProvideFeaturesHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new EnabledFeatureProductModule_Companion_ProvideFeaturesHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserFeaturesHttpService provideFeaturesHttpService(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    UserFeaturesHttpService service = EnabledFeatureProductModule.Companion.provideFeaturesHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // If the Companion method returns null, this throws NullPointerException here, so injected
    // classes never receive a null service from this binding.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
