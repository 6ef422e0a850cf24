/*
 * Builds DefaultPredictionConnector objects: create() stores a source for a PredictionHttpService
 * and one for a CurrentTimeProvider, and each get() draws from both and passes the cast results
 * through newInstance(), which can also be called directly with ready objects.
 */
package com.meldalio.logbook.common.cgm.connector.prediction;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPredictionConnector_Factory implements Factory {
  private final Provider httpServiceProvider;

  private final Provider currentTimeProvider;

  private DefaultPredictionConnector_Factory(Provider httpServiceProvider,
      Provider currentTimeProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public DefaultPredictionConnector get() {
    // The raw Provider fields carry no element type, so these casts are where a wrong binding
    // first surfaces, as a ClassCastException.
    return newInstance((PredictionHttpService) httpServiceProvider.get(), (CurrentTimeProvider) currentTimeProvider.get());
  }

  public static DefaultPredictionConnector_Factory create(
      Provider httpServiceProvider,
      Provider currentTimeProvider) {
    return new DefaultPredictionConnector_Factory(httpServiceProvider, currentTimeProvider);
  }

  public static DefaultPredictionConnector newInstance(PredictionHttpService httpService,
      CurrentTimeProvider currentTimeProvider) {
    return new DefaultPredictionConnector(httpService, currentTimeProvider);
  }
}
