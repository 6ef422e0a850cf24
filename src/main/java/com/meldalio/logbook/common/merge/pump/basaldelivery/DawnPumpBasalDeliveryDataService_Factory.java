/*
 * Lets Dagger build DawnPumpBasalDeliveryDataService objects, whose only dependency is a
 * DawnStorage.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery;

import dawnstore.DawnStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() asks the DawnStorage provider once and hands that object to a new
 * DawnPumpBasalDeliveryDataService.
 */
public final class DawnPumpBasalDeliveryDataService_Factory implements Factory<DawnPumpBasalDeliveryDataService> {
  /**
   * Stays unresolved until get(): create() never calls it, so building the factory never asks for
   * a DawnStorage.
   */
  private final Provider<DawnStorage> dawnProvider;

  private DawnPumpBasalDeliveryDataService_Factory(Provider<DawnStorage> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnPumpBasalDeliveryDataService get() {
    return newInstance(dawnProvider.get());
  }

  public static DawnPumpBasalDeliveryDataService_Factory create(Provider<DawnStorage> dawnProvider) {
    return new DawnPumpBasalDeliveryDataService_Factory(dawnProvider);
  }

  /**
   * Calls the constructor with whatever DawnStorage it is given, so code that already holds one
   * can build the service without any provider.
   */
  public static DawnPumpBasalDeliveryDataService newInstance(DawnStorage dawn) {
    return new DawnPumpBasalDeliveryDataService(dawn);
  }
}
