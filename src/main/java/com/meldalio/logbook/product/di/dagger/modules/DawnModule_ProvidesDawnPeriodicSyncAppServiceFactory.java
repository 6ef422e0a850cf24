/*
 * Exposes a DawnPeriodicSyncAppService as a plain AppService by passing it through
 * DawnModule.providesDawnPeriodicSyncAppService. Code that injects AppService receives whatever
 * that module method returns for the service resolved on this get().
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.appservice.AppService;
import com.meldalio.logbook.common.dawn.sync.DawnPeriodicSyncAppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnPeriodicSyncAppServiceFactory implements Factory<AppService> {
  private final DawnModule module;

  private final Provider<DawnPeriodicSyncAppService> serviceProvider;

  public DawnModule_ProvidesDawnPeriodicSyncAppServiceFactory(DawnModule module,
      Provider<DawnPeriodicSyncAppService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static DawnModule_ProvidesDawnPeriodicSyncAppServiceFactory create(DawnModule module,
      Provider<DawnPeriodicSyncAppService> serviceProvider) {
    return new DawnModule_ProvidesDawnPeriodicSyncAppServiceFactory(module, serviceProvider);
  }

  public static AppService providesDawnPeriodicSyncAppService(DawnModule instance,
      DawnPeriodicSyncAppService service) {
    // The declared return type is AppService, so callers see only AppService members; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnPeriodicSyncAppService(service));
  }

  @Override
  public AppService get() {
    return providesDawnPeriodicSyncAppService(module, serviceProvider.get());
  }
}
