package com.meldalio.pumpcontrol.feature.bolus.safety;

import com.meldalio.pumpcontrol.common.service.bolus.BolusService;

import nt.d_2;
import nt.g_2;

/**
 * Builds a BolusDeliverySafetyFactory from the BolusService held by bolusServiceProvider.
 */
public final class BolusDeliverySafetyFactory_Factory implements d_2 {
  private final g_2 bolusServiceProvider;

  private BolusDeliverySafetyFactory_Factory(g_2 bolusServiceProvider) {
    this.bolusServiceProvider = bolusServiceProvider;
  }

  @Override
  public BolusDeliverySafetyFactory get() {
    // Reads the provider again on every call, so each get() returns a new factory. A value that is
    // not a BolusService throws ClassCastException.
    return newInstance((BolusService) bolusServiceProvider.get());
  }

  public static BolusDeliverySafetyFactory_Factory create(
      g_2 bolusServiceProvider) {
    return new BolusDeliverySafetyFactory_Factory(bolusServiceProvider);
  }

  public static BolusDeliverySafetyFactory newInstance(BolusService bolusService) {
    return new BolusDeliverySafetyFactory(bolusService);
  }
}
