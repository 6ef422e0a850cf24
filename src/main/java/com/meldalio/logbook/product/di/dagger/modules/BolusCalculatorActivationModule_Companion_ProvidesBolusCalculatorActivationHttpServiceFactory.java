/*
 * Supplies the BolusCalculatorActivationHttpService by handing an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory to the
 * BolusCalculatorActivationModule companion method. get() resolves both dependencies from their
 * providers and forwards them to the static providesBolusCalculatorActivationHttpService, which
 * returns the companion's service after a null check. No module instance or result is held, so
 * create() needs only the two providers, and every get() repeats the resolution and the companion
 * call.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusCalculatorActivationModule_Companion_ProvidesBolusCalculatorActivationHttpServiceFactory implements Factory<BolusCalculatorActivationHttpService> {
  /**
   * This provider is resolved inside get(), not in the constructor, so the configuration is
   * fetched only when a service is requested.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public BolusCalculatorActivationModule_Companion_ProvidesBolusCalculatorActivationHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public BolusCalculatorActivationHttpService get() {
    return providesBolusCalculatorActivationHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static BolusCalculatorActivationModule_Companion_ProvidesBolusCalculatorActivationHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new BolusCalculatorActivationModule_Companion_ProvidesBolusCalculatorActivationHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static BolusCalculatorActivationHttpService providesBolusCalculatorActivationHttpService(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException rather
    // than passing it on.
    return Preconditions.checkNotNullFromProvides(BolusCalculatorActivationModule.Companion.providesBolusCalculatorActivationHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
