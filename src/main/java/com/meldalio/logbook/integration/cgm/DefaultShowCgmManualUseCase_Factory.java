/*
 * Supplies DefaultShowCgmManualUseCase objects to Dagger: get asks the stored CgmGroundControl
 * provider for a value and hands it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.integration.cgm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.cgm.product.cgm.CgmGroundControl;

public final class DefaultShowCgmManualUseCase_Factory implements Factory<DefaultShowCgmManualUseCase> {
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  public DefaultShowCgmManualUseCase_Factory(Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public DefaultShowCgmManualUseCase get() {
    // A new use case object is built on every get call, and this factory keeps no instance, so any
    // sharing must come from the provider or from an outer scope.
    return newInstance(cgmGroundControlProvider.get());
  }

  public static DefaultShowCgmManualUseCase_Factory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new DefaultShowCgmManualUseCase_Factory(cgmGroundControlProvider);
  }

  public static DefaultShowCgmManualUseCase newInstance(CgmGroundControl cgmGroundControl) {
    return new DefaultShowCgmManualUseCase(cgmGroundControl);
  }
}
