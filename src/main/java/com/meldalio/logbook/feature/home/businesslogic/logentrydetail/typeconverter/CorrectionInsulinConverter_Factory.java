/*
 * Builds CorrectionInsulinConverter objects for Dagger from a ResourceProvider and a
 * DurationFormatter. create stores both providers, get resolves them with the resource provider
 * first, and newInstance passes the pair to the constructor in that same order.
 * FoodInsulinConverter_Factory takes the same two dependencies.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CorrectionInsulinConverter_Factory implements Factory<CorrectionInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private CorrectionInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public CorrectionInsulinConverter get() {
    // Argument order follows the constructor, resources before the duration formatter. Because the
    // two types differ, swapping them is a compile error.
    return newInstance(resourceProvider.get(), durationFormatterProvider.get());
  }

  public static CorrectionInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new CorrectionInsulinConverter_Factory(resourceProvider, durationFormatterProvider);
  }

  public static CorrectionInsulinConverter newInstance(ResourceProvider resourceProvider,
      DurationFormatter durationFormatter) {
    return new CorrectionInsulinConverter(resourceProvider, durationFormatter);
  }
}
