/*
 * Supplies a PairedPump by fetching a PairedPumpRepository from the injected provider and passing
 * it to the module's providesPairedPump. Both get and the static providesPairedPump run through
 * the same null check, so a null from the module becomes an exception instead of an injected null.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wraps PumpAwareModule.providesPairedPump behind Factory. The constructor is private, so instances
 * come only from create.
 */
public final class PumpAwareModule_ProvidesPairedPumpFactory implements Factory {
  private final PumpAwareModule module;

  private final Provider pairedPumpRepositoryProvider;

  private PumpAwareModule_ProvidesPairedPumpFactory(PumpAwareModule module,
      Provider pairedPumpRepositoryProvider) {
    this.module = module;
    this.pairedPumpRepositoryProvider = pairedPumpRepositoryProvider;
  }

  @Override
  public PairedPump get() {
    // Each call fetches the repository again and calls the module again, because this factory
    // caches nothing between calls.
    return providesPairedPump(module, (PairedPumpRepository) pairedPumpRepositoryProvider.get());
  }

  public static PumpAwareModule_ProvidesPairedPumpFactory create(PumpAwareModule module,
      Provider pairedPumpRepositoryProvider) {
    return new PumpAwareModule_ProvidesPairedPumpFactory(module, pairedPumpRepositoryProvider);
  }

  public static PairedPump providesPairedPump(PumpAwareModule instance,
      PairedPumpRepository pairedPumpRepository) {
    PairedPump pairedPump = instance.providesPairedPump(pairedPumpRepository);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(pairedPump);
    return pairedPump;
  }
}
