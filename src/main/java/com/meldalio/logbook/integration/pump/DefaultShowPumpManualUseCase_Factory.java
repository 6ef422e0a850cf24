/*
 * Supplies DefaultShowPumpManualUseCase objects to Dagger: get resolves a PumpControl from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.meldalio.logbook.integration.pump;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

public final class DefaultShowPumpManualUseCase_Factory implements Factory<DefaultShowPumpManualUseCase> {
  private final Provider<PumpControl> pumpControlProvider;

  public DefaultShowPumpManualUseCase_Factory(Provider<PumpControl> pumpControlProvider) {
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public DefaultShowPumpManualUseCase get() {
    // The PumpControl is fetched on every call rather than held, so get returns a new use case
    // object each time it runs.
    return newInstance(pumpControlProvider.get());
  }

  public static DefaultShowPumpManualUseCase_Factory create(
      Provider<PumpControl> pumpControlProvider) {
    return new DefaultShowPumpManualUseCase_Factory(pumpControlProvider);
  }

  public static DefaultShowPumpManualUseCase newInstance(PumpControl pumpControl) {
    return new DefaultShowPumpManualUseCase(pumpControl);
  }
}
