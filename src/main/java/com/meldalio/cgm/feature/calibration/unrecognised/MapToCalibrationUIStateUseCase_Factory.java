/*
 * Builds MapToCalibrationUIStateUseCase objects from three dependencies: CGM settings, a time
 * formatter and a glucose concentration formatter. create stores the three providers. get()
 * resolves each of them once per call and passes the results to newInstance, which calls the
 * constructor with them in that order. The constructor is private, so create is the only way to
 * make a factory.
 */
package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapToCalibrationUIStateUseCase_Factory implements Factory {
  private final Provider cgmSettingsProvider;

  private final Provider timeFormatterProvider;

  private final Provider glucoseConcentrationFormatterProvider;

  private MapToCalibrationUIStateUseCase_Factory(Provider cgmSettingsProvider,
      Provider timeFormatterProvider,
      Provider glucoseConcentrationFormatterProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public MapToCalibrationUIStateUseCase get() {
    // Provider order here fixes the constructor argument order. The providers are raw, so the
    // compiler does not check what each one yields, and a wrong type surfaces only as
    // ClassCastException at the matching cast.
    return newInstance((CgmSettingsProvider) cgmSettingsProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }

  public static MapToCalibrationUIStateUseCase_Factory create(
      Provider cgmSettingsProvider,
      Provider timeFormatterProvider,
      Provider glucoseConcentrationFormatterProvider) {
    return new MapToCalibrationUIStateUseCase_Factory(cgmSettingsProvider, timeFormatterProvider, glucoseConcentrationFormatterProvider);
  }

  public static MapToCalibrationUIStateUseCase newInstance(CgmSettingsProvider cgmSettingsProvider,
      TimeFormatter timeFormatter, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new MapToCalibrationUIStateUseCase(cgmSettingsProvider, timeFormatter, glucoseConcentrationFormatter);
  }
}
