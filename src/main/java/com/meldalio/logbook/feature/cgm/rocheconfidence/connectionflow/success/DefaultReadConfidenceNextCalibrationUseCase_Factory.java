/*
 * Builds DefaultReadConfidenceNextCalibrationUseCase instances, handing each one the
 * CgmGroundControl taken from the held provider at call time. get() fetches that dependency and
 * forwards it to newInstance; create() builds the factory from a provider, and newInstance()
 * builds the use case directly from a ready CgmGroundControl.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success;

import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultReadConfidenceNextCalibrationUseCase_Factory implements Factory<DefaultReadConfidenceNextCalibrationUseCase> {
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  public DefaultReadConfidenceNextCalibrationUseCase_Factory(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public DefaultReadConfidenceNextCalibrationUseCase get() {
    // The provider is asked on every call, so whether successive use cases share one
    // CgmGroundControl depends on that provider's scoping.
    return newInstance(cgmGroundControlProvider.get());
  }

  public static DefaultReadConfidenceNextCalibrationUseCase_Factory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new DefaultReadConfidenceNextCalibrationUseCase_Factory(cgmGroundControlProvider);
  }

  public static DefaultReadConfidenceNextCalibrationUseCase newInstance(
      CgmGroundControl cgmGroundControl) {
    return new DefaultReadConfidenceNextCalibrationUseCase(cgmGroundControl);
  }
}
