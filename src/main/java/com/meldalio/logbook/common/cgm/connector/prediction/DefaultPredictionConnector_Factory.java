package com.meldalio.logbook.common.cgm.connector.prediction;

import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the night-low factory, but builds a DefaultPredictionConnector.
 */
public final class DefaultPredictionConnector_Factory implements d_2 {
  private final g_2 httpServiceProvider;

  private final g_2 currentTimeProvider;

  private DefaultPredictionConnector_Factory(g_2 httpServiceProvider,
      g_2 currentTimeProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public DefaultPredictionConnector get() {
    // Arguments must follow newInstance's order, HTTP service first and time provider second. Both
    // fields are read again on every get().
    return newInstance((PredictionHttpService) httpServiceProvider.get(), (CurrentTimeProvider) currentTimeProvider.get());
  }

  /**
   * Stores the two fields as given, without checking them.
   */
  public static DefaultPredictionConnector_Factory create(
      g_2 httpServiceProvider,
      g_2 currentTimeProvider) {
    return new DefaultPredictionConnector_Factory(httpServiceProvider, currentTimeProvider);
  }

  public static DefaultPredictionConnector newInstance(PredictionHttpService httpService,
      CurrentTimeProvider currentTimeProvider) {
    return new DefaultPredictionConnector(httpService, currentTimeProvider);
  }
}
