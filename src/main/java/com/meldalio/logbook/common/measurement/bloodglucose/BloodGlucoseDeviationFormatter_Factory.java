/*
 * Creates BloodGlucoseDeviationFormatter objects for Dagger from a BloodGlucoseMeasurementStore
 * and a BloodGlucoseFormatterProvider. The constructor stores both as Provider wrappers. get()
 * resolves them, store first, and hands them to newInstance, which runs the formatter constructor.
 */
package com.meldalio.logbook.common.measurement.bloodglucose;

import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseDeviationFormatter_Factory implements Factory<BloodGlucoseDeviationFormatter> {
  /**
   * Resolved again on every get(), so each formatter receives whatever store the binding yields at
   * that moment.
   */
  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  private final Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider;

  public BloodGlucoseDeviationFormatter_Factory(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider) {
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
  }

  @Override
  public BloodGlucoseDeviationFormatter get() {
    // There is no caching, so each call builds a new formatter with freshly resolved arguments.
    return newInstance(bloodGlucoseMeasurementStoreProvider.get(), bloodGlucoseFormatterProvider.get());
  }

  public static BloodGlucoseDeviationFormatter_Factory create(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider) {
    return new BloodGlucoseDeviationFormatter_Factory(bloodGlucoseMeasurementStoreProvider, bloodGlucoseFormatterProvider);
  }

  /**
   * The argument order is store, then formatter provider, and it must match the formatter
   * constructor; use this to build one without Provider wrappers.
   */
  public static BloodGlucoseDeviationFormatter newInstance(
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore,
      BloodGlucoseFormatterProvider bloodGlucoseFormatterProvider) {
    return new BloodGlucoseDeviationFormatter(bloodGlucoseMeasurementStore, bloodGlucoseFormatterProvider);
  }
}
