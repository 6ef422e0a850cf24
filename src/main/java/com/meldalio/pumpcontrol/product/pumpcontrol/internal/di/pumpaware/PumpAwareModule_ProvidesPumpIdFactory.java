/*
 * Exposes the PumpId from PumpAwareModule through Factory. Both get and the static providesPumpId
 * ask the module on every call and reject a null result.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware;

import com.meldalio.pumpcontrol.common.entity.pump.PumpId;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpAwareModule_ProvidesPumpIdFactory implements Factory {
  private final PumpAwareModule module;

  private PumpAwareModule_ProvidesPumpIdFactory(PumpAwareModule module) {
    this.module = module;
  }

  @Override
  public PumpId get() {
    return providesPumpId(module);
  }

  public static PumpAwareModule_ProvidesPumpIdFactory create(PumpAwareModule module) {
    return new PumpAwareModule_ProvidesPumpIdFactory(module);
  }

  public static PumpId providesPumpId(PumpAwareModule instance) {
    PumpId pumpId = instance.providesPumpId();
    // A null PumpId from the module throws NullPointerException here instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(pumpId);
    return pumpId;
  }
}
