package com.meldalio.logbook.product.di.common;

import Ic.a_2;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import fd.J_2;

import xc.d_2;

/**
 * There is no module field because the service comes from EnabledFeatureModule.Companion, called
 * statically. Only the two providers are needed.
 */
public final class EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory implements d_2 {
  private final a_2 authorizedHttpServiceConfigurationProvider;

  private final a_2 httpServiceFactoryProvider;

  public EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory(
      a_2 authorizedHttpServiceConfigurationProvider,
      a_2 httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserFeaturesHttpService get() {
    // Both providers share the type a_2. Passing them to the constructor in the wrong order
    // compiles, but makes get() throw a ClassCastException.
    return provideFeaturesHttpService((AuthorizedHttpServiceConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory create(
      a_2 authorizedHttpServiceConfigurationProvider,
      a_2 httpServiceFactoryProvider) {
    return new EnabledFeatureModule_Companion_ProvideFeaturesHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static form that takes the configuration and the factory directly and passes them on to the
   * companion.
   */
  public static UserFeaturesHttpService provideFeaturesHttpService(
      AuthorizedHttpServiceConfiguration authorizationConfiguration,
      HttpServiceFactory httpServiceFactory) {
    UserFeaturesHttpService service = EnabledFeatureModule.Companion.provideFeaturesHttpService(authorizationConfiguration, httpServiceFactory);
    J_2.t(service);
    return service;
  }
}
