/*
 * Supplies a CgmGraphIntegrator built from a CgmGroundControl. get() fetches the ground control
 * from the stored provider, casts it, and passes it to the static providesCgmGraphIntegrator. That
 * method delegates to the HomeModule companion and rejects a null result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator;
import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvidesCgmGraphIntegratorFactory implements Factory {
  private final Provider cgmGroundControlProvider;

  private HomeModule_Companion_ProvidesCgmGraphIntegratorFactory(
      Provider cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public CgmGraphIntegrator get() {
    // Provider is raw, so a provider bound to the wrong type still compiles. It only fails here,
    // with a ClassCastException.
    return providesCgmGraphIntegrator((CgmGroundControl) cgmGroundControlProvider.get());
  }

  public static HomeModule_Companion_ProvidesCgmGraphIntegratorFactory create(
      Provider cgmGroundControlProvider) {
    return new HomeModule_Companion_ProvidesCgmGraphIntegratorFactory(cgmGroundControlProvider);
  }

  public static CgmGraphIntegrator providesCgmGraphIntegrator(CgmGroundControl cgmGroundControl) {
    CgmGraphIntegrator integrator = HomeModule.Companion.providesCgmGraphIntegrator(cgmGroundControl);
    // Throws NullPointerException if the companion returns null, so neither get() nor a direct
    // caller of this static method ever receives null.
    Preconditions.checkNotNull(integrator);
    return integrator;
  }
}
