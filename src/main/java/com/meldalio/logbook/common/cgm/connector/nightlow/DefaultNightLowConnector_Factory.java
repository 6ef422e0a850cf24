/*
 * Wires a night-low connector's two dependencies together: create() captures an HTTP-service
 * source and a clock source, and each get() pulls one object from each, casts them to
 * SmartlifeHttpService and CurrentTimeProvider, and hands them to newInstance().
 */
package com.meldalio.logbook.common.cgm.connector.nightlow;

import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DefaultNightLowConnector from two Provider fields. Every get() call constructs a new
 * connector, so callers never share an instance.
 */
public final class DefaultNightLowConnector_Factory implements Factory {
  private final Provider httpServiceProvider;

  private final Provider currentTimeProvider;

  private DefaultNightLowConnector_Factory(Provider httpServiceProvider,
      Provider currentTimeProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public DefaultNightLowConnector get() {
    // Java evaluates arguments left to right, so the HTTP service is fetched before the clock; a
    // provider yielding the wrong type fails here with a ClassCastException.
    return newInstance((SmartlifeHttpService) httpServiceProvider.get(), (CurrentTimeProvider) currentTimeProvider.get());
  }

  public static DefaultNightLowConnector_Factory create(
      Provider httpServiceProvider,
      Provider currentTimeProvider) {
    return new DefaultNightLowConnector_Factory(httpServiceProvider, currentTimeProvider);
  }

  public static DefaultNightLowConnector newInstance(SmartlifeHttpService httpService,
      CurrentTimeProvider currentTimeProvider) {
    return new DefaultNightLowConnector(httpService, currentTimeProvider);
  }
}
