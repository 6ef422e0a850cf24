/*
 * Wires ClearHealthConnectStepsUseCase to Dawn. The factory stores a Dawn provider, and each get()
 * builds a new use case around the Dawn that the provider returns.
 */
package com.meldalio.logbook.feature.healthconnect.sync;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.quanoto.rmf.dawn.Dawn;

public final class ClearHealthConnectStepsUseCase_Factory implements Factory<ClearHealthConnectStepsUseCase> {
  private final Provider<Dawn> dawnProvider;

  public ClearHealthConnectStepsUseCase_Factory(Provider<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public ClearHealthConnectStepsUseCase get() {
    return newInstance(dawnProvider.get());
  }

  /**
   * This only wraps the provider and does not call it, so no Dawn is resolved until get() runs.
   */
  public static ClearHealthConnectStepsUseCase_Factory create(Provider<Dawn> dawnProvider) {
    return new ClearHealthConnectStepsUseCase_Factory(dawnProvider);
  }

  public static ClearHealthConnectStepsUseCase newInstance(Dawn dawn) {
    return new ClearHealthConnectStepsUseCase(dawn);
  }
}
