/*
 * Supplies an android.location.Geocoder from the LocationModule companion, built from a Context
 * that is resolved through the stored provider at each get call. It throws instead of returning
 * null. create wraps the provider, and the static method serves callers that already have a
 * Context.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  private LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get makes a new companion call; this class does not hold the Geocoder.
   */
  @Override
  public Geocoder get() {
    return providesGeocoder$logbook_android_product_logbook_release(contextProvider.get());
  }

  public static LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory(contextProvider);
  }

  /**
   * The Context is forwarded to the companion unchanged.
   */
  public static Geocoder providesGeocoder$logbook_android_product_logbook_release(Context context) {
    Geocoder geocoder = LocationModule.Companion.providesGeocoder$logbook_android_product_logbook_release(context);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(geocoder);
    return geocoder;
  }
}
