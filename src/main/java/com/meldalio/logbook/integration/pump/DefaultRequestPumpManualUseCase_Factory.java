/*
 * Builds DefaultRequestPumpManualUseCase objects for Dagger from one PumpControl provider. create
 * wraps the provider once. Each get() reads it and passes the PumpControl through newInstance to
 * the constructor, giving a new use case per call.
 */
package com.meldalio.logbook.integration.pump;

import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DefaultRequestPumpManualUseCase_Factory implements Factory<DefaultRequestPumpManualUseCase> {
  private final Provider<PumpControl> pumpControlProvider;

  private DefaultRequestPumpManualUseCase_Factory(Provider<PumpControl> pumpControlProvider) {
    this.pumpControlProvider = pumpControlProvider;
  }

  @Override
  public DefaultRequestPumpManualUseCase get() {
    // PumpControl is fetched on every call rather than once in the constructor, so the use case
    // receives the provider's current result.
    return newInstance(pumpControlProvider.get());
  }

  public static DefaultRequestPumpManualUseCase_Factory create(
      Provider<PumpControl> pumpControlProvider) {
    return new DefaultRequestPumpManualUseCase_Factory(pumpControlProvider);
  }

  public static DefaultRequestPumpManualUseCase newInstance(PumpControl pumpControl) {
    // Builds the use case directly from an existing PumpControl.
    return new DefaultRequestPumpManualUseCase(pumpControl);
  }
}
