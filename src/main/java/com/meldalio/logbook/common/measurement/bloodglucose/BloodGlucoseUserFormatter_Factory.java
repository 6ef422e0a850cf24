/*
 * Creates BloodGlucoseUserFormatter objects for Dagger from a BloodGlucoseMeasurementStore and a
 * BloodGlucoseFormatterProvider. The two Provider wrappers are stored at construction. Each get()
 * resolves them, store first, and passes both to newInstance, which calls the formatter
 * constructor.
 */
package com.meldalio.logbook.common.measurement.bloodglucose;

import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseUserFormatter_Factory implements Factory<BloodGlucoseUserFormatter> {
  /**
   * Not resolved at construction, so the store is looked up only when a formatter is requested.
   */
  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  private final Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider;

  public BloodGlucoseUserFormatter_Factory(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider) {
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
  }

  @Override
  public BloodGlucoseUserFormatter get() {
    // Every call resolves both providers again and returns a new BloodGlucoseUserFormatter,
    // because the factory itself holds no formatter.
    return newInstance(bloodGlucoseMeasurementStoreProvider.get(), bloodGlucoseFormatterProvider.get());
  }

  public static BloodGlucoseUserFormatter_Factory create(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider) {
    return new BloodGlucoseUserFormatter_Factory(bloodGlucoseMeasurementStoreProvider, bloodGlucoseFormatterProvider);
  }

  /**
   * Takes the store before the formatter provider, in constructor order; callers that already hold
   * both instances can skip the Provider layer.
   */
  public static BloodGlucoseUserFormatter newInstance(
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore,
      BloodGlucoseFormatterProvider bloodGlucoseFormatterProvider) {
    return new BloodGlucoseUserFormatter(bloodGlucoseMeasurementStore, bloodGlucoseFormatterProvider);
  }
}
