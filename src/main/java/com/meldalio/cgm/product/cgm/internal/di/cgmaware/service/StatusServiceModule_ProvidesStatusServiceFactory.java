/*
 * Creates a StatusService for a PairedCgm through StatusServiceModule. get() resolves the
 * PairedCgm, passes it to the module and rejects a null result, storing nothing between calls.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.service.status.StatusService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusServiceModule_ProvidesStatusServiceFactory implements Factory<StatusService> {
  private final StatusServiceModule module;

  /**
   * Asked for a PairedCgm on every get(), so two calls may bind services to different paired CGMs
   * if the provider's result changes.
   */
  private final Provider<PairedCgm> pairedCgmProvider;

  private StatusServiceModule_ProvidesStatusServiceFactory(StatusServiceModule module,
      Provider<PairedCgm> pairedCgmProvider) {
    this.module = module;
    this.pairedCgmProvider = pairedCgmProvider;
  }

  @Override
  public StatusService get() {
    return providesStatusService(module, pairedCgmProvider.get());
  }

  public static StatusServiceModule_ProvidesStatusServiceFactory create(StatusServiceModule module,
      Provider<PairedCgm> pairedCgmProvider) {
    return new StatusServiceModule_ProvidesStatusServiceFactory(module, pairedCgmProvider);
  }

  /**
   * Static entry point for callers that already hold a PairedCgm; it skips the provider lookup but
   * keeps the null check.
   */
  public static StatusService providesStatusService(StatusServiceModule instance,
      PairedCgm pairedCgm) {
    StatusService service = instance.providesStatusService(pairedCgm);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
