/*
 * Supplies a BolusCalculatorActivationHttpService by delegating to
 * BolusCalculatorActivationModule. The factory holds the module plus providers for an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory. get() resolves both and hands them
 * to the static helper, which calls the module and rejects a null result. The constructor and
 * create only store their arguments, so nothing is built until get() runs.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusCalculatorActivationModule_ProvidesBolusCalculatorActivationHttpServiceFactory implements Factory<BolusCalculatorActivationHttpService> {
  private final BolusCalculatorActivationModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public BolusCalculatorActivationModule_ProvidesBolusCalculatorActivationHttpServiceFactory(
      BolusCalculatorActivationModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public BolusCalculatorActivationHttpService get() {
    // The configuration is resolved before the HTTP service factory, and both are resolved again
    // on every call. Whether one service object is reused therefore depends on the module or on
    // scoping around this factory, not on this class.
    return providesBolusCalculatorActivationHttpService(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static BolusCalculatorActivationModule_ProvidesBolusCalculatorActivationHttpServiceFactory create(
      BolusCalculatorActivationModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new BolusCalculatorActivationModule_ProvidesBolusCalculatorActivationHttpServiceFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static BolusCalculatorActivationHttpService providesBolusCalculatorActivationHttpService(
      BolusCalculatorActivationModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // point of provision, rather than letting null reach the code that asked for the service.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusCalculatorActivationHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
