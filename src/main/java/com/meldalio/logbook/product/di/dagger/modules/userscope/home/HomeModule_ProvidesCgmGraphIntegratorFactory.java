/*
 * Supplies a CgmGraphIntegrator to dependency injection by asking HomeModule for it, passing in a
 * CgmGroundControl fetched from its provider. A static helper performs the module call and rejects
 * a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.home;

import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator;
import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesCgmGraphIntegratorFactory implements Factory<CgmGraphIntegrator> {
  private final HomeModule module;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  public HomeModule_ProvidesCgmGraphIntegratorFactory(HomeModule module,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.module = module;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public CgmGraphIntegrator get() {
    // Each call pulls a CgmGroundControl from the provider again and asks the module again.
    // Whether the same integrator is shared across calls therefore depends on how the provider and
    // this factory are scoped by whoever holds them.
    return providesCgmGraphIntegrator(module, cgmGroundControlProvider.get());
  }

  public static HomeModule_ProvidesCgmGraphIntegratorFactory create(HomeModule module,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new HomeModule_ProvidesCgmGraphIntegratorFactory(module, cgmGroundControlProvider);
  }

  public static CgmGraphIntegrator providesCgmGraphIntegrator(HomeModule instance,
      CgmGroundControl cgmGroundControl) {
    return Preconditions.checkNotNullFromProvides(instance.providesCgmGraphIntegrator(cgmGroundControl));
  }
}
