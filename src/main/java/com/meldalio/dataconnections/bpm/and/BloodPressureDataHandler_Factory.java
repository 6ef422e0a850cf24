/*
 * Builds BloodPressureDataHandler objects for Dagger, each with a SavedDeviceStore taken from the
 * stored provider.
 */
package com.meldalio.dataconnections.bpm.and;

import com.meldalio.dataconnections.saveddevice.SavedDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureDataHandler_Factory implements Factory<BloodPressureDataHandler> {
  private final Provider<SavedDeviceStore> savedDeviceStoreProvider;

  public BloodPressureDataHandler_Factory(
      Provider<SavedDeviceStore> savedDeviceStoreProvider) {
    this.savedDeviceStoreProvider = savedDeviceStoreProvider;
  }

  @Override
  public BloodPressureDataHandler get() {
    // The provider is queried on every get call, so whether handlers share one store depends on
    // how that provider is bound, not on this factory.
    return newInstance(savedDeviceStoreProvider.get());
  }

  public static BloodPressureDataHandler_Factory create(
      Provider<SavedDeviceStore> savedDeviceStoreProvider) {
    return new BloodPressureDataHandler_Factory(savedDeviceStoreProvider);
  }

  public static BloodPressureDataHandler newInstance(SavedDeviceStore savedDeviceStore) {
    return new BloodPressureDataHandler(savedDeviceStore);
  }
}
