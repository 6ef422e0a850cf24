package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.location.Geocoder;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the Geocoder the module builds from a context. Each get() goes back to the module,
 * since this class stores only the context provider.
 */
public final class LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory implements d_2<Geocoder> {
  private final g_2<Context> contextProvider;

  private LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory(
      g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return providesGeocoder$logbook_android_product_logbook_release(contextProvider.get());
  }

  public static LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory create(
      g_2<Context> contextProvider) {
    return new LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory(contextProvider);
  }

  /**
   * Static form for callers that already have a Context.
   */
  public static Geocoder providesGeocoder$logbook_android_product_logbook_release(Context context) {
    Geocoder geocoder = LocationModule.Companion.providesGeocoder$logbook_android_product_logbook_release(context);
    // ensures the module did not return null
    b_2.j(geocoder);
    return geocoder;
  }
}
