/*
 * Supplies TempBasalConverter objects to Dagger by pairing a duration formatter with a
 * ResourceProvider. Both are pulled from stored providers when get() runs and passed to the
 * constructor in that order.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TempBasalConverter_Factory implements Factory<TempBasalConverter> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private TempBasalConverter_Factory(Provider<DurationFormatter> durationFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public TempBasalConverter get() {
    // Java evaluates these arguments left to right, so the duration formatter is requested before
    // the resource provider. Each call returns a new converter.
    return newInstance(durationFormatterProvider.get(), resourceProvider.get());
  }

  public static TempBasalConverter_Factory create(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TempBasalConverter_Factory(durationFormatterProvider, resourceProvider);
  }

  /**
   * Parameter order must match the converter constructor: the formatter first, then the resources.
   */
  public static TempBasalConverter newInstance(DurationFormatter durationFormatter,
      ResourceProvider resourceProvider) {
    return new TempBasalConverter(durationFormatter, resourceProvider);
  }
}
