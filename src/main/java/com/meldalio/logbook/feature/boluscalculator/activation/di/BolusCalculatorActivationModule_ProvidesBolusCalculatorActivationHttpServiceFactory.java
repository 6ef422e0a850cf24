/*
 * Supplies the BolusCalculatorActivationHttpService by asking BolusCalculatorActivationModule to
 * build it from an authorized HTTP service configuration and an HTTP service factory. The factory
 * keeps the module plus one provider for each input. get() resolves both providers and passes
 * them, with the module, to the static helper, which invokes the module method and checks the
 * result for null. The constructor and create() only store references and do no work until get()
 * runs.
 */
package com.meldalio.logbook.feature.boluscalculator.activation.di;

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
    // Both inputs are resolved on every call, and this factory does not cache the returned
    // service, so each get() invokes the module method again.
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
    // A null from the module method surfaces here as a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusCalculatorActivationHttpService(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
