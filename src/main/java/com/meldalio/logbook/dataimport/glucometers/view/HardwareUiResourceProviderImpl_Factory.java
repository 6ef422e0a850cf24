/*
 * Builds HardwareUiResourceProviderImpl objects for Dagger by taking a
 * BloodGlucoseMeasurementStore from a Provider when get() runs. create() only wraps the provider,
 * and newInstance() does the construction, so get() and callers who already hold a store share one
 * path.
 */
package com.meldalio.logbook.dataimport.glucometers.view;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareUiResourceProviderImpl_Factory implements Factory<HardwareUiResourceProviderImpl> {
  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  public HardwareUiResourceProviderImpl_Factory(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider) {
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
  }

  public static HardwareUiResourceProviderImpl_Factory create(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider) {
    return new HardwareUiResourceProviderImpl_Factory(bloodGlucoseMeasurementStoreProvider);
  }

  public static HardwareUiResourceProviderImpl newInstance(
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore) {
    return new HardwareUiResourceProviderImpl(bloodGlucoseMeasurementStore);
  }

  @Override
  public HardwareUiResourceProviderImpl get() {
    // No instance is cached here. Each call queries the provider again and returns a new object.
    return newInstance(bloodGlucoseMeasurementStoreProvider.get());
  }
}
