/*
 * Builds WeightScaleDataHandler objects for Dagger, drawing the SavedDeviceStore from a Provider
 * each time get() runs, so the handler receives whatever instance that provider hands out.
 */
package com.meldalio.dataconnections.weightscale.and;

import com.meldalio.dataconnections.saveddevice.SavedDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightScaleDataHandler_Factory implements Factory<WeightScaleDataHandler> {
  private final Provider<SavedDeviceStore> savedDeviceStoreProvider;

  public WeightScaleDataHandler_Factory(Provider<SavedDeviceStore> savedDeviceStoreProvider) {
    this.savedDeviceStoreProvider = savedDeviceStoreProvider;
  }

  @Override
  public WeightScaleDataHandler get() {
    // The store is looked up at call time, not when the factory is constructed, so whether
    // handlers share one store depends on how the provider was bound.
    return newInstance(savedDeviceStoreProvider.get());
  }

  public static WeightScaleDataHandler_Factory create(
      Provider<SavedDeviceStore> savedDeviceStoreProvider) {
    return new WeightScaleDataHandler_Factory(savedDeviceStoreProvider);
  }

  public static WeightScaleDataHandler newInstance(SavedDeviceStore savedDeviceStore) {
    return new WeightScaleDataHandler(savedDeviceStore);
  }
}
