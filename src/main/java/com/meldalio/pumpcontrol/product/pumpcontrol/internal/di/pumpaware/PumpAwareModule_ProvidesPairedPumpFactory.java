package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository;

import nt.d_2;
import nt.g_2;

/**
 * Wraps PumpAwareModule.providesPairedPump behind d_2. The constructor is private, so instances
 * come only from create.
 */
public final class PumpAwareModule_ProvidesPairedPumpFactory implements d_2 {
  private final PumpAwareModule module;

  private final g_2 pairedPumpRepositoryProvider;

  private PumpAwareModule_ProvidesPairedPumpFactory(PumpAwareModule module,
      g_2 pairedPumpRepositoryProvider) {
    this.module = module;
    this.pairedPumpRepositoryProvider = pairedPumpRepositoryProvider;
  }

  @Override
  public PairedPump get() {
    // The repository is fetched from its provider on every get. A provider yielding any other type
    // fails here with ClassCastException.
    return providesPairedPump(module, (PairedPumpRepository) pairedPumpRepositoryProvider.get());
  }

  public static PumpAwareModule_ProvidesPairedPumpFactory create(PumpAwareModule module,
      g_2 pairedPumpRepositoryProvider) {
    return new PumpAwareModule_ProvidesPairedPumpFactory(module, pairedPumpRepositoryProvider);
  }

  public static PairedPump providesPairedPump(PumpAwareModule instance,
      PairedPumpRepository pairedPumpRepository) {
    PairedPump pairedPump = instance.providesPairedPump(pairedPumpRepository);
    hz.g_2.n(pairedPump);
    return pairedPump;
  }
}
