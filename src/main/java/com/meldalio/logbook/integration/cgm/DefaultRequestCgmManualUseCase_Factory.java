/*
 * Supplies DefaultRequestCgmManualUseCase objects: create stores a CgmGroundControl provider, get
 * pulls one value from it per call, and newInstance passes that value to the use case constructor.
 */
package com.meldalio.logbook.integration.cgm;

import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRequestCgmManualUseCase_Factory implements Factory<DefaultRequestCgmManualUseCase> {
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private DefaultRequestCgmManualUseCase_Factory(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public DefaultRequestCgmManualUseCase get() {
    return newInstance(cgmGroundControlProvider.get());
  }

  public static DefaultRequestCgmManualUseCase_Factory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new DefaultRequestCgmManualUseCase_Factory(cgmGroundControlProvider);
  }

  /**
   * newInstance bypasses the provider entirely, so code that already holds a CgmGroundControl can
   * build the use case directly without a factory object.
   */
  public static DefaultRequestCgmManualUseCase newInstance(CgmGroundControl cgmGroundControl) {
    return new DefaultRequestCgmManualUseCase(cgmGroundControl);
  }
}
