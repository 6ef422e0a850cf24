/*
 * Supplies BolusDeliverySafetyFactory objects: get() takes a BolusService from the stored provider
 * and passes it through newInstance to the constructor, so each get() call yields a new object.
 */
package com.meldalio.pumpcontrol.feature.bolus.safety;

import com.meldalio.pumpcontrol.common.service.bolus.BolusService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusDeliverySafetyFactory_Factory implements Factory {
  private final Provider bolusServiceProvider;

  private BolusDeliverySafetyFactory_Factory(Provider bolusServiceProvider) {
    this.bolusServiceProvider = bolusServiceProvider;
  }

  @Override
  public BolusDeliverySafetyFactory get() {
    // A provider value that is not a BolusService throws ClassCastException here, while a null
    // passes the cast and reaches the constructor as null.
    return newInstance((BolusService) bolusServiceProvider.get());
  }

  public static BolusDeliverySafetyFactory_Factory create(
      Provider bolusServiceProvider) {
    return new BolusDeliverySafetyFactory_Factory(bolusServiceProvider);
  }

  public static BolusDeliverySafetyFactory newInstance(BolusService bolusService) {
    return new BolusDeliverySafetyFactory(bolusService);
  }
}
