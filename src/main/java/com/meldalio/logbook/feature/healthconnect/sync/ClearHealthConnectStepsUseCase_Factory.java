package com.meldalio.logbook.feature.healthconnect.sync;

import Qc.d_2;

import bd.a_2;

import com.quanoto.rmf.dawn.Dawn;

/**
 * Keeps only the Dawn provider. Dawn is fetched on every get(), and each call builds a new use
 * case.
 */
public final class ClearHealthConnectStepsUseCase_Factory implements d_2<ClearHealthConnectStepsUseCase> {
  private final a_2<Dawn> dawnProvider;

  public ClearHealthConnectStepsUseCase_Factory(a_2<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public ClearHealthConnectStepsUseCase get() {
    return newInstance(dawnProvider.get());
  }

  public static ClearHealthConnectStepsUseCase_Factory create(a_2<Dawn> dawnProvider) {
    return new ClearHealthConnectStepsUseCase_Factory(dawnProvider);
  }

  public static ClearHealthConnectStepsUseCase newInstance(Dawn dawn) {
    return new ClearHealthConnectStepsUseCase(dawn);
  }
}
