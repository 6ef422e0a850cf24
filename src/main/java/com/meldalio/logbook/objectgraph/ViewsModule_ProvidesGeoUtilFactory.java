/*
 * Supplies a GeoUtil by resolving an EventBus and a Context on each get() call and passing both to
 * the static ViewsModule.providesGeoUtil method. Because the method is static, no ViewsModule
 * instance is held.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.android.events.EventBus;
import com.meldalio.android.util.GeoUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewsModule_ProvidesGeoUtilFactory implements Factory<GeoUtil> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesGeoUtilFactory(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoUtil get() {
    // The event bus is resolved before the context. Every call makes a new call to the module
    // method, and nothing is cached here.
    GeoUtil provided = ViewsModule.providesGeoUtil(eventBusProvider.get(), contextProvider.get());
    // A null result is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GeoUtil> create(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    return new ViewsModule_ProvidesGeoUtilFactory(eventBusProvider, contextProvider);
  }
}
