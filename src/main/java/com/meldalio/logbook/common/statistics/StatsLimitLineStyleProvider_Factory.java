/*
 * Supplies StatsLimitLineStyleProvider instances from the platform Resources and a PixelConverter.
 * get resolves both providers on every call and passes them to newInstance, which runs the
 * constructor.
 */
package com.meldalio.logbook.common.statistics;

import android.content.res.Resources;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class StatsLimitLineStyleProvider_Factory implements Factory {
  private final Provider resourcesProvider;

  private final Provider pixelConverterProvider;

  private StatsLimitLineStyleProvider_Factory(Provider resourcesProvider,
      Provider pixelConverterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static StatsLimitLineStyleProvider_Factory create(
      Provider resourcesProvider, Provider pixelConverterProvider) {
    return new StatsLimitLineStyleProvider_Factory(resourcesProvider, pixelConverterProvider);
  }

  public static StatsLimitLineStyleProvider newInstance(Resources resources,
      PixelConverter pixelConverter) {
    return new StatsLimitLineStyleProvider(resources, pixelConverter);
  }

  @Override
  public StatsLimitLineStyleProvider get() {
    // Resources is resolved before the pixel converter; a provider of another type fails at its
    // cast with ClassCastException.
    return newInstance((Resources) resourcesProvider.get(), (PixelConverter) pixelConverterProvider.get());
  }
}
