/*
 * Supplies a LocationStateChangedPublisher by fetching a Context and a LocationProvider from their
 * providers when requested and handing both to
 * BlueCandyAndroidModule.providesLocationStateChangedPublisher. A null return from the module is
 * rejected rather than passed on.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.content.Context;

import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.LocationStateChangedPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesLocationStateChangedPublisherFactory implements Factory<LocationStateChangedPublisher> {
  private final BlueCandyAndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationProvider> locationProvider;

  public BlueCandyAndroidModule_ProvidesLocationStateChangedPublisherFactory(
      BlueCandyAndroidModule module, Provider<Context> contextProvider,
      Provider<LocationProvider> locationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationStateChangedPublisher get() {
    // Context is resolved before LocationProvider, and both are fetched again on every call, since
    // this factory keeps no instance of its own.
    return providesLocationStateChangedPublisher(module, contextProvider.get(), locationProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesLocationStateChangedPublisherFactory create(
      BlueCandyAndroidModule module, Provider<Context> contextProvider,
      Provider<LocationProvider> locationProvider) {
    return new BlueCandyAndroidModule_ProvidesLocationStateChangedPublisherFactory(module, contextProvider, locationProvider);
  }

  /**
   * Usable directly with already-resolved arguments; it throws NullPointerException if the module
   * yields null.
   */
  public static LocationStateChangedPublisher providesLocationStateChangedPublisher(
      BlueCandyAndroidModule instance, Context context, LocationProvider locationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationStateChangedPublisher(context, locationProvider));
  }
}
