/*
 * Supplies a NightLowService by calling NightLowModule's provides method on every get(). The
 * service needs no injected arguments, and nothing is cached here, so each get() call returns
 * whatever the module returns at that time.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.service.nightlow.NightLowService;

import dagger.internal.Factory;

public final class NightLowModule_ProvidesNightLowServiceFactory implements Factory<NightLowService> {
  private final NightLowModule module;

  private NightLowModule_ProvidesNightLowServiceFactory(NightLowModule module) {
    this.module = module;
  }

  @Override
  public NightLowService get() {
    return providesNightLowService(module);
  }

  public static NightLowModule_ProvidesNightLowServiceFactory create(NightLowModule module) {
    return new NightLowModule_ProvidesNightLowServiceFactory(module);
  }

  public static NightLowService providesNightLowService(NightLowModule instance) {
    NightLowService service = instance.providesNightLowService();
    // Turns a null service into a NullPointerException at the point of provision.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
