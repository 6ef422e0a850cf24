/*
 * Supplies TempBasalConverter instances to Dagger, combining a DurationFormatter and a
 * ResourceProvider, each read from its own Provider. The constructor and create keep only the
 * providers; get resolves both and forwards them to newInstance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempBasalConverter_Factory implements Factory<TempBasalConverter> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TempBasalConverter_Factory(Provider<DurationFormatter> durationFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TempBasalConverter get() {
    // The duration formatter is resolved before the ResourceProvider, matching newInstance's
    // parameter order; each call returns a new converter.
    return newInstance(durationFormatterProvider.get(), resourceProvider.get());
  }

  public static TempBasalConverter_Factory create(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TempBasalConverter_Factory(durationFormatterProvider, resourceProvider);
  }

  /**
   * Builds the converter straight from concrete dependencies, bypassing providers.
   */
  public static TempBasalConverter newInstance(DurationFormatter durationFormatter,
      ResourceProvider resourceProvider) {
    return new TempBasalConverter(durationFormatter, resourceProvider);
  }
}
