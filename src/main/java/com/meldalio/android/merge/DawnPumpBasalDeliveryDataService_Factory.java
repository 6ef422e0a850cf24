/*
 * Builds DawnPumpBasalDeliveryDataService for Dagger from one UnsafeDawn provider, which get
 * resolves again on each call before passing the value to the constructor through newInstance.
 */
package com.meldalio.android.merge;

import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DawnPumpBasalDeliveryDataService_Factory implements Factory<DawnPumpBasalDeliveryDataService> {
  private final Provider<UnsafeDawn> dawnProvider;

  public DawnPumpBasalDeliveryDataService_Factory(Provider<UnsafeDawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnPumpBasalDeliveryDataService get() {
    // This factory caches nothing, so two get calls give two separate service objects.
    return newInstance(dawnProvider.get());
  }

  public static DawnPumpBasalDeliveryDataService_Factory create(
      Provider<UnsafeDawn> dawnProvider) {
    return new DawnPumpBasalDeliveryDataService_Factory(dawnProvider);
  }

  public static DawnPumpBasalDeliveryDataService newInstance(UnsafeDawn dawn) {
    return new DawnPumpBasalDeliveryDataService(dawn);
  }
}
