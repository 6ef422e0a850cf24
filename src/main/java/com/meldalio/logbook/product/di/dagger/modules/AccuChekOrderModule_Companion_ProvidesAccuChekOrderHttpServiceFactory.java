/*
 * Supplies an AccuChekOrderHttpService to a Dagger graph by feeding an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory into the AccuChekOrderModule
 * companion method. get() resolves both inputs from their providers, then passes them to the
 * static providesAccuChekOrderHttpService, which delegates to the companion and rejects a null
 * result. Nothing is cached in this class, so every get() resolves the inputs and calls the
 * companion again.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory implements Factory<AccuChekOrderHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> configurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory(
      Provider<AuthorizedHttpServiceConfiguration> configurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.configurationProvider = configurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AccuChekOrderHttpService get() {
    // Java evaluates arguments left to right, so the configuration provider is asked before the
    // service factory provider.
    return providesAccuChekOrderHttpService(configurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory create(
      Provider<AuthorizedHttpServiceConfiguration> configurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory(configurationProvider, httpServiceFactoryProvider);
  }

  public static AccuChekOrderHttpService providesAccuChekOrderHttpService(
      AuthorizedHttpServiceConfiguration configuration, HttpServiceFactory httpServiceFactory) {
    // If the companion returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(AccuChekOrderModule.Companion.providesAccuChekOrderHttpService(configuration, httpServiceFactory));
  }
}
