/*
 * Yields the PumpControlShutdownTrigger made by ShutdownModule.pumpControlShutdownTrigger, which
 * takes no inputs. The module held by the factory is the only state. A null from the module is
 * rejected with NullPointerException.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown;

import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownTrigger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ShutdownModule_PumpControlShutdownTriggerFactory implements Factory {
  private final ShutdownModule module;

  private ShutdownModule_PumpControlShutdownTriggerFactory(ShutdownModule module) {
    this.module = module;
  }

  @Override
  public PumpControlShutdownTrigger get() {
    // Each call invokes the module method afresh, so the instance is shared only if the module
    // itself returns a shared one.
    return pumpControlShutdownTrigger(module);
  }

  public static ShutdownModule_PumpControlShutdownTriggerFactory create(ShutdownModule module) {
    return new ShutdownModule_PumpControlShutdownTriggerFactory(module);
  }

  public static PumpControlShutdownTrigger pumpControlShutdownTrigger(ShutdownModule instance) {
    PumpControlShutdownTrigger trigger = instance.pumpControlShutdownTrigger();
    Preconditions.checkNotNullFromProvides(trigger);
    return trigger;
  }
}
