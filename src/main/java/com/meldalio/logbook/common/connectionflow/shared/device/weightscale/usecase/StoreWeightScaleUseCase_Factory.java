/*
 * Produces StoreWeightScaleUseCase objects whose only dependency is the connected weight-scale
 * store. get resolves the store provider and builds the use case through newInstance. Because
 * newInstance always calls new, every get returns a distinct use-case object, even if the store
 * behind it is shared.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale.usecase;

import com.meldalio.logbook.common.devicestore.weightscale.ConnectedWeightScaleStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWeightScaleUseCase_Factory implements Factory<StoreWeightScaleUseCase> {
  private final Provider<ConnectedWeightScaleStore> connectedWeightScaleStoreProvider;

  public StoreWeightScaleUseCase_Factory(
      Provider<ConnectedWeightScaleStore> connectedWeightScaleStoreProvider) {
    this.connectedWeightScaleStoreProvider = connectedWeightScaleStoreProvider;
  }

  @Override
  public StoreWeightScaleUseCase get() {
    return newInstance(connectedWeightScaleStoreProvider.get());
  }

  public static StoreWeightScaleUseCase_Factory create(
      Provider<ConnectedWeightScaleStore> connectedWeightScaleStoreProvider) {
    return new StoreWeightScaleUseCase_Factory(connectedWeightScaleStoreProvider);
  }

  /**
   * Direct construction path that bypasses providers entirely.
   */
  public static StoreWeightScaleUseCase newInstance(
      ConnectedWeightScaleStore connectedWeightScaleStore) {
    return new StoreWeightScaleUseCase(connectedWeightScaleStore);
  }
}
