/*
 * Dagger factory that builds a GeoUtil from an EventBus and a Context held as providers; get()
 * pulls both values and constructs the object, while newInstance takes ready values directly.
 */
package com.meldalio.logbook.feature.location;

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

  public static GeoUtil_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new GeoUtil_Factory(eventBusProvider, contextProvider);
  }

  public static GeoUtil newInstance(EventBus eventBus, Context context) {
    return new GeoUtil(eventBus, context);
  }

  @Override
  public GeoUtil get() {
    // No instance is cached here, so each call constructs a new GeoUtil.
    return newInstance(eventBusProvider.get(), contextProvider.get());
  }
}
