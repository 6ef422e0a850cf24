/*
 * Produces BloodPressureConverter instances for Dagger from a BloodPressureUserFormatter obtained
 * through a Provider, deferring that lookup until get is called.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureUserFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureConverter_Factory implements Factory<BloodPressureConverter> {
  private final Provider<BloodPressureUserFormatter> bloodPressureUserFormatterProvider;

  public BloodPressureConverter_Factory(
      Provider<BloodPressureUserFormatter> bloodPressureUserFormatterProvider) {
    this.bloodPressureUserFormatterProvider = bloodPressureUserFormatterProvider;
  }

  @Override
  public BloodPressureConverter get() {
    // Resolves the formatter afresh on every call and wraps it in a new converter; whether the
    // formatter is shared between converters depends on how its provider is bound.
    return newInstance(bloodPressureUserFormatterProvider.get());
  }

  /**
   * Only stores the provider, so building the factory never triggers formatter construction.
   */
  public static BloodPressureConverter_Factory create(
      Provider<BloodPressureUserFormatter> bloodPressureUserFormatterProvider) {
    return new BloodPressureConverter_Factory(bloodPressureUserFormatterProvider);
  }

  public static BloodPressureConverter newInstance(
      BloodPressureUserFormatter bloodPressureUserFormatter) {
    return new BloodPressureConverter(bloodPressureUserFormatter);
  }
}
