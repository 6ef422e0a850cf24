/*
 * Supplies a Dawn by handing a DawnHolder to DawnModule.providesDawn. The holder arrives only
 * through its provider, so whether it is shared or rebuilt on each get() depends on how that
 * provider is bound, not on this class.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.quanoto.rmf.dawn.Dawn;
import com.meldalio.logbook.common.dawn.DawnHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnFactory implements Factory<Dawn> {
  private final DawnModule module;

  private final Provider<DawnHolder> dawnHolderProvider;

  public DawnModule_ProvidesDawnFactory(DawnModule module,
      Provider<DawnHolder> dawnHolderProvider) {
    this.module = module;
    this.dawnHolderProvider = dawnHolderProvider;
  }

  public static DawnModule_ProvidesDawnFactory create(DawnModule module,
      Provider<DawnHolder> dawnHolderProvider) {
    return new DawnModule_ProvidesDawnFactory(module, dawnHolderProvider);
  }

  public static Dawn providesDawn(DawnModule instance, DawnHolder dawnHolder) {
    return Preconditions.checkNotNullFromProvides(instance.providesDawn(dawnHolder));
  }

  @Override
  public Dawn get() {
    // A null Dawn from the module throws NullPointerException here.
    return providesDawn(module, dawnHolderProvider.get());
  }
}
