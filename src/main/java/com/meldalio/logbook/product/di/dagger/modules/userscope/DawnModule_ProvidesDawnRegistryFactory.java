/*
 * Supplies the Registry without injected dependencies: get asks the stored DawnModule for it and
 * rejects a null result, going back to the module on every call.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DawnModule_ProvidesDawnRegistryFactory implements Factory<Registry> {
  private final DawnModule module;

  public DawnModule_ProvidesDawnRegistryFactory(DawnModule module) {
    this.module = module;
  }

  @Override
  public Registry get() {
    return providesDawnRegistry(module);
  }

  public static DawnModule_ProvidesDawnRegistryFactory create(DawnModule module) {
    return new DawnModule_ProvidesDawnRegistryFactory(module);
  }

  public static Registry providesDawnRegistry(DawnModule instance) {
    // A NullPointerException here means the module returned no registry.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnRegistry());
  }
}
