/*
 * Supplies MultiwaveTextConverter objects to Dagger, each built around one duration formatter read
 * from the stored provider.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiwaveTextConverter_Factory implements Factory<MultiwaveTextConverter> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  private MultiwaveTextConverter_Factory(Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public MultiwaveTextConverter get() {
    // Nothing is cached here: every call reads the provider once and returns a new converter.
    return newInstance(durationFormatterProvider.get());
  }

  public static MultiwaveTextConverter_Factory create(
      Provider<DurationFormatter> durationFormatterProvider) {
    return new MultiwaveTextConverter_Factory(durationFormatterProvider);
  }

  /**
   * Constructs the converter directly for callers that already hold a formatter, skipping the
   * provider.
   */
  public static MultiwaveTextConverter newInstance(DurationFormatter durationFormatter) {
    return new MultiwaveTextConverter(durationFormatter);
  }
}
