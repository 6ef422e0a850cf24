package com.meldalio.logbook.common.merge.pump.basaldelivery;

import ps.DawnApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() asks the DawnApi provider once and hands that object to a new
 * DawnPumpBasalDeliveryDataService.
 */
public final class DawnPumpBasalDeliveryDataService_Factory implements Factory<DawnPumpBasalDeliveryDataService> {
  private final Provider<DawnApi> dawnProvider;

  private DawnPumpBasalDeliveryDataService_Factory(Provider<DawnApi> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnPumpBasalDeliveryDataService get() {
    return newInstance(dawnProvider.get());
  }

  /**
   * Not a shared instance: every call returns a new factory.
   */
  public static DawnPumpBasalDeliveryDataService_Factory create(Provider<DawnApi> dawnProvider) {
    return new DawnPumpBasalDeliveryDataService_Factory(dawnProvider);
  }

  public static DawnPumpBasalDeliveryDataService newInstance(DawnApi dawn) {
    return new DawnPumpBasalDeliveryDataService(dawn);
  }
}
