package com.meldalio.logbook.common.cgm.connector.nightlow;

import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DefaultNightLowConnector from two g_2 fields. Every get() call constructs a new
 * connector, so callers never share an instance.
 */
public final class DefaultNightLowConnector_Factory implements d_2 {
  private final g_2 httpServiceProvider;

  private final g_2 currentTimeProvider;

  private DefaultNightLowConnector_Factory(g_2 httpServiceProvider,
      g_2 currentTimeProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public DefaultNightLowConnector get() {
    // Each field's value is cast to the matching parameter type. A value of the wrong type throws
    // ClassCastException here, not at create().
    return newInstance((SmartlifeHttpService) httpServiceProvider.get(), (CurrentTimeProvider) currentTimeProvider.get());
  }

  public static DefaultNightLowConnector_Factory create(
      g_2 httpServiceProvider,
      g_2 currentTimeProvider) {
    return new DefaultNightLowConnector_Factory(httpServiceProvider, currentTimeProvider);
  }

  public static DefaultNightLowConnector newInstance(SmartlifeHttpService httpService,
      CurrentTimeProvider currentTimeProvider) {
    return new DefaultNightLowConnector(httpService, currentTimeProvider);
  }
}
