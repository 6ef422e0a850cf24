/*
 * Builds FoodInsulinConverter objects for Dagger from a ResourceProvider and a DurationFormatter,
 * the same pair CorrectionInsulinConverter_Factory uses. create stores the providers, and get
 * resolves the resource provider before the duration formatter. newInstance then passes them to
 * the constructor in that order.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FoodInsulinConverter_Factory implements Factory<FoodInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private FoodInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public FoodInsulinConverter get() {
    // Each call asks both providers afresh and returns a new FoodInsulinConverter; this factory
    // keeps no converter of its own.
    return newInstance(resourceProvider.get(), durationFormatterProvider.get());
  }

  public static FoodInsulinConverter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new FoodInsulinConverter_Factory(resourceProvider, durationFormatterProvider);
  }

  public static FoodInsulinConverter newInstance(ResourceProvider resourceProvider,
      DurationFormatter durationFormatter) {
    return new FoodInsulinConverter(resourceProvider, durationFormatter);
  }
}
