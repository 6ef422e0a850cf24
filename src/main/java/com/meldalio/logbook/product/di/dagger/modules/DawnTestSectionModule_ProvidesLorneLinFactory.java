/*
 * Works like the registry factory in this package: both read from a DawnHolder through
 * DawnTestSectionModule, differing only in the module method called and the type returned.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.quanoto.rmf.dawn.sync.LorneLin;
import com.meldalio.logbook.common.dawn.DawnHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the LorneLin that DawnTestSectionModule takes from a DawnHolder. Each get() fetches the
 * holder again.
 */
public final class DawnTestSectionModule_ProvidesLorneLinFactory implements Factory<LorneLin> {
  private final DawnTestSectionModule module;

  private final Provider<DawnHolder> dawnHolderProvider;

  public DawnTestSectionModule_ProvidesLorneLinFactory(DawnTestSectionModule module,
      Provider<DawnHolder> dawnHolderProvider) {
    this.module = module;
    this.dawnHolderProvider = dawnHolderProvider;
  }

  public static DawnTestSectionModule_ProvidesLorneLinFactory create(DawnTestSectionModule module,
      Provider<DawnHolder> dawnHolderProvider) {
    return new DawnTestSectionModule_ProvidesLorneLinFactory(module, dawnHolderProvider);
  }

  /**
   * Static so the module method can be invoked with a holder already in hand;
   * checkNotNullFromProvides rejects a null LorneLin with NullPointerException instead of letting
   * it be injected.
   */
  public static LorneLin providesLorneLin(DawnTestSectionModule instance, DawnHolder dawnHolder) {
    return Preconditions.checkNotNullFromProvides(instance.providesLorneLin(dawnHolder));
  }

  @Override
  public LorneLin get() {
    return providesLorneLin(module, dawnHolderProvider.get());
  }
}
