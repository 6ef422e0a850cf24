/*
 * Supplies an AccuChekOrderHttpService to Dagger's object graph. Each get() call reads an
 * AuthorizedHttpServiceUserConfiguration and an HttpServiceFactory from two providers and hands
 * them to AccuChekOrderModule.Companion. The static providesAccuChekOrderHttpService does the same
 * for callers that already hold both values. Because the constructor is private, create is the
 * only way to build the factory.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see com.meldalio.logbook.product.di.feature.AccuChekOrderModule.Companion#providesAccuChekOrderHttpService
 */
public final class AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory implements Factory {
  /**
   * Kept as a raw Provider, so get() must cast its value to
   * AuthorizedHttpServiceUserConfiguration; a provider wired to another type fails there with
   * ClassCastException.
   */
  private final Provider configurationProvider;

  private final Provider httpServiceFactoryProvider;

  private AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory(
      Provider configurationProvider,
      Provider httpServiceFactoryProvider) {
    this.configurationProvider = configurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AccuChekOrderHttpService get() {
    return providesAccuChekOrderHttpService((AuthorizedHttpServiceUserConfiguration) configurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory create(
      Provider configurationProvider,
      Provider httpServiceFactoryProvider) {
    return new AccuChekOrderModule_Companion_ProvidesAccuChekOrderHttpServiceFactory(configurationProvider, httpServiceFactoryProvider);
  }

  public static AccuChekOrderHttpService providesAccuChekOrderHttpService(
      AuthorizedHttpServiceUserConfiguration configuration, HttpServiceFactory httpServiceFactory) {
    AccuChekOrderHttpService service = AccuChekOrderModule.Companion.providesAccuChekOrderHttpService(configuration, httpServiceFactory);
    // Throws if the module returned null, so get() never hands a null service to whatever depends
    // on it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
