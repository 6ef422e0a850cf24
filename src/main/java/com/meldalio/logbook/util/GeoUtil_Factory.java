/*
 * Builds GeoUtil objects for Dagger from an EventBus provider and a Context provider. get() reads
 * both, event bus first, and passes them to newInstance, so each call constructs a new GeoUtil
 * with the current values from those providers.
 */
package com.meldalio.logbook.util;

import android.content.Context;

import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoUtil_Factory implements Factory<GeoUtil> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public GeoUtil_Factory(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoUtil get() {
    // Providers are read at call time, never in the constructor.
    return newInstance(eventBusProvider.get(), contextProvider.get());
  }

  public static GeoUtil_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new GeoUtil_Factory(eventBusProvider, contextProvider);
  }

  /**
   * Direct constructor call when the bus and context are already available.
   */
  public static GeoUtil newInstance(EventBus eventBus, Context context) {
    return new GeoUtil(eventBus, context);
  }
}
