/*
 * Builds CgmDeInitUserService objects for dependency injection: create wraps a provider of
 * CgmGroundControl, and each get call asks that provider for a value and hands it to newInstance,
 * which runs the constructor.
 */
package com.meldalio.logbook.integration.cgm;

import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmDeInitUserService_Factory implements Factory<CgmDeInitUserService> {
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private CgmDeInitUserService_Factory(Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public CgmDeInitUserService get() {
    // The provider is asked again on every get, so each new service receives whatever
    // CgmGroundControl the provider supplies at that moment.
    return newInstance(cgmGroundControlProvider.get());
  }

  public static CgmDeInitUserService_Factory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new CgmDeInitUserService_Factory(cgmGroundControlProvider);
  }

  public static CgmDeInitUserService newInstance(CgmGroundControl cgmGroundControl) {
    return new CgmDeInitUserService(cgmGroundControl);
  }
}
