/*
 * Builds DefaultIndicatorStyleProvider instances for Dagger injection. The factory holds two
 * Providers, and each get() call pulls one line-color mapper and one dot mapper from them and
 * hands both to the constructor through newInstance. Because the constructor is private, create()
 * is the only way to obtain a factory.
 */
package com.meldalio.logbook.feature.home.ui.graph.scrolling;

import com.meldalio.logbook.common.graph.style.GlucoseZoneToIndicatorLineColorMapper;
import com.meldalio.logbook.feature.home.ui.graph.GlucoseZoneToIndicatorDotMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIndicatorStyleProvider_Factory implements Factory {
  /**
   * Held as a raw Provider, so its result is cast to GlucoseZoneToIndicatorLineColorMapper in
   * get(); a provider yielding another type fails with ClassCastException when get() runs, not
   * when create() is called.
   */
  private final Provider glucoseZoneToIndicatorLineColorMapperProvider;

  private final Provider glucoseZoneToIndicatorDotMapperProvider;

  private DefaultIndicatorStyleProvider_Factory(
      Provider glucoseZoneToIndicatorLineColorMapperProvider,
      Provider glucoseZoneToIndicatorDotMapperProvider) {
    this.glucoseZoneToIndicatorLineColorMapperProvider = glucoseZoneToIndicatorLineColorMapperProvider;
    this.glucoseZoneToIndicatorDotMapperProvider = glucoseZoneToIndicatorDotMapperProvider;
  }

  @Override
  public DefaultIndicatorStyleProvider get() {
    // Both Providers are queried on every call, line-color mapper first, so whether mapper
    // instances are shared across providers depends only on how those Providers are scoped.
    return newInstance((GlucoseZoneToIndicatorLineColorMapper) glucoseZoneToIndicatorLineColorMapperProvider.get(), (GlucoseZoneToIndicatorDotMapper) glucoseZoneToIndicatorDotMapperProvider.get());
  }

  public static DefaultIndicatorStyleProvider_Factory create(
      Provider glucoseZoneToIndicatorLineColorMapperProvider,
      Provider glucoseZoneToIndicatorDotMapperProvider) {
    return new DefaultIndicatorStyleProvider_Factory(glucoseZoneToIndicatorLineColorMapperProvider, glucoseZoneToIndicatorDotMapperProvider);
  }

  public static DefaultIndicatorStyleProvider newInstance(
      GlucoseZoneToIndicatorLineColorMapper glucoseZoneToIndicatorLineColorMapper,
      GlucoseZoneToIndicatorDotMapper glucoseZoneToIndicatorDotMapper) {
    return new DefaultIndicatorStyleProvider(glucoseZoneToIndicatorLineColorMapper, glucoseZoneToIndicatorDotMapper);
  }
}
