/*
 * Dagger factory for PairedCgm. On each get it resolves a PairedCgmRepository from its provider
 * and hands it to the CgmAwareModule's providesPairedCgm, rejecting null.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CgmAwareModule_ProvidesPairedCgmFactory implements Factory {
  private final CgmAwareModule module;

  private final Provider pairedCgmRepositoryProvider;

  private CgmAwareModule_ProvidesPairedCgmFactory(CgmAwareModule module,
      Provider pairedCgmRepositoryProvider) {
    this.module = module;
    this.pairedCgmRepositoryProvider = pairedCgmRepositoryProvider;
  }

  @Override
  public PairedCgm get() {
    // The repository is resolved before the module method runs, on every call.
    return providesPairedCgm(module, (PairedCgmRepository) pairedCgmRepositoryProvider.get());
  }

  public static CgmAwareModule_ProvidesPairedCgmFactory create(CgmAwareModule module,
      Provider pairedCgmRepositoryProvider) {
    return new CgmAwareModule_ProvidesPairedCgmFactory(module, pairedCgmRepositoryProvider);
  }

  public static PairedCgm providesPairedCgm(CgmAwareModule instance,
      PairedCgmRepository pairedCgmRepository) {
    PairedCgm pairedCgm = instance.providesPairedCgm(pairedCgmRepository);
    // Throws NullPointerException if the module returned null for this repository.
    Preconditions.checkNotNullFromProvides(pairedCgm);
    return pairedCgm;
  }
}
