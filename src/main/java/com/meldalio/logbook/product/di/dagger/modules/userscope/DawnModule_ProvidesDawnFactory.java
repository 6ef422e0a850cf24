/*
 * Supplies the Dawn object by passing a DawnUserService, resolved on each get call, to
 * providesDawn on the stored DawnModule. No result is kept here, so repeated get calls return
 * whatever the module produces each time.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.quanoto.rmf.dawn.Dawn;
import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnFactory implements Factory<Dawn> {
  private final DawnModule module;

  private final Provider<DawnUserService> serviceProvider;

  public DawnModule_ProvidesDawnFactory(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Dawn get() {
    return providesDawn(module, serviceProvider.get());
  }

  public static DawnModule_ProvidesDawnFactory create(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_ProvidesDawnFactory(module, serviceProvider);
  }

  public static Dawn providesDawn(DawnModule instance, DawnUserService service) {
    // A null from the module becomes a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDawn(service));
  }
}
