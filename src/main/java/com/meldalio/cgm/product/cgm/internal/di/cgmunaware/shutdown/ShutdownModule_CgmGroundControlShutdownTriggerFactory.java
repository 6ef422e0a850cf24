/*
 * Provides the CgmGroundControlShutdownTrigger that ShutdownModule builds, wrapping the module in
 * a Dagger Factory whose get() forwards to a static method that calls the module and null-checks
 * the result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.shutdown;

import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownTrigger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ShutdownModule_CgmGroundControlShutdownTriggerFactory implements Factory<CgmGroundControlShutdownTrigger> {
  private final ShutdownModule module;

  private ShutdownModule_CgmGroundControlShutdownTriggerFactory(ShutdownModule module) {
    this.module = module;
  }

  @Override
  public CgmGroundControlShutdownTrigger get() {
    return cgmGroundControlShutdownTrigger(module);
  }

  public static ShutdownModule_CgmGroundControlShutdownTriggerFactory create(ShutdownModule module) {
    return new ShutdownModule_CgmGroundControlShutdownTriggerFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module ends in a NullPointerException
   * from checkNotNull.
   */
  public static CgmGroundControlShutdownTrigger cgmGroundControlShutdownTrigger(
      ShutdownModule instance) {
    CgmGroundControlShutdownTrigger trigger = instance.cgmGroundControlShutdownTrigger();
    Preconditions.checkNotNull(trigger);
    return trigger;
  }
}
