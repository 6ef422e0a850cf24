/*
 * Supplies KetonesConverter objects to Dagger by combining a glucose concentration formatter and a
 * ketones zone detector, each taken from its own provider when get() runs.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KetonesConverter_Factory implements Factory<KetonesConverter> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<KetonesZoneDetector> ketonesZoneDetectorProvider;

  /**
   * The constructor is private, so create() is the only way in. Providers are stored unchecked, so
   * a null one only shows up as a NullPointerException when get() first calls it.
   */
  private KetonesConverter_Factory(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<KetonesZoneDetector> ketonesZoneDetectorProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public KetonesConverter get() {
    // Builds a new converter on each call. Whether the formatter and detector are shared between
    // converters depends on how their providers are bound.
    return newInstance(glucoseConcentrationFormatterProvider.get(), ketonesZoneDetectorProvider.get());
  }

  public static KetonesConverter_Factory create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<KetonesZoneDetector> ketonesZoneDetectorProvider) {
    return new KetonesConverter_Factory(glucoseConcentrationFormatterProvider, ketonesZoneDetectorProvider);
  }

  public static KetonesConverter newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter, KetonesZoneDetector ketonesZoneDetector) {
    return new KetonesConverter(glucoseConcentrationFormatter, ketonesZoneDetector);
  }
}
