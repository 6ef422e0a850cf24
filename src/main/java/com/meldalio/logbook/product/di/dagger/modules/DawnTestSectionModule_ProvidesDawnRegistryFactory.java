/*
 * Supplies a Registry that DawnTestSectionModule.providesDawnRegistry derives from a DawnHolder.
 * The holder is requested from its provider on each get() and the module is called afresh each
 * time, so any sharing of the Registry must come from the holder or the binding, not from this
 * class.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.quanoto.rmf.dawn.serialization.Registry;
import com.meldalio.logbook.common.dawn.DawnHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnTestSectionModule_ProvidesDawnRegistryFactory implements Factory<Registry> {
  private final DawnTestSectionModule module;

  private final Provider<DawnHolder> dawnHolderProvider;

  public DawnTestSectionModule_ProvidesDawnRegistryFactory(DawnTestSectionModule module,
      Provider<DawnHolder> dawnHolderProvider) {
    this.module = module;
    this.dawnHolderProvider = dawnHolderProvider;
  }

  public static DawnTestSectionModule_ProvidesDawnRegistryFactory create(
      DawnTestSectionModule module, Provider<DawnHolder> dawnHolderProvider) {
    return new DawnTestSectionModule_ProvidesDawnRegistryFactory(module, dawnHolderProvider);
  }

  public static Registry providesDawnRegistry(DawnTestSectionModule instance,
      DawnHolder dawnHolder) {
    // A null Registry from the module throws NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnRegistry(dawnHolder));
  }

  @Override
  public Registry get() {
    return providesDawnRegistry(module, dawnHolderProvider.get());
  }
}
