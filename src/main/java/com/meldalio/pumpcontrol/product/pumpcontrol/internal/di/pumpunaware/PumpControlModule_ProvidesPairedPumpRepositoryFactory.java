/*
 * Supplies the PairedPumpRepository returned by PumpControlModule, with the module as the only
 * input. create() stores the module, and get() calls the static providesPairedPumpRepository,
 * which can also be used directly with any module instance.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpControlModule_ProvidesPairedPumpRepositoryFactory implements Factory {
  private final PumpControlModule module;

  private PumpControlModule_ProvidesPairedPumpRepositoryFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public PairedPumpRepository get() {
    // Each call reaches the module again; this class keeps no repository of its own between calls.
    return providesPairedPumpRepository(module);
  }

  public static PumpControlModule_ProvidesPairedPumpRepositoryFactory create(
      PumpControlModule module) {
    return new PumpControlModule_ProvidesPairedPumpRepositoryFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PairedPumpRepository providesPairedPumpRepository(PumpControlModule instance) {
    PairedPumpRepository pairedPumpRepository = instance.providesPairedPumpRepository();
    // A null repository throws NullPointerException.
    Preconditions.checkNotNullFromProvides(pairedPumpRepository);
    return pairedPumpRepository;
  }
}
