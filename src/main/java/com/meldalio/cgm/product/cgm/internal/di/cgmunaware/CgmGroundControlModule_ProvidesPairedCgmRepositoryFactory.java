/*
 * Supplies a PairedCgmRepository to Dagger by passing each request to the module's
 * providesPairedCgmRepository method. Both get() and the static helper follow that same path, so
 * every call asks the module again and this class keeps nothing but the module reference.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory implements Factory {
  private final CgmGroundControlModule module;

  private CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory(
      CgmGroundControlModule module) {
    this.module = module;
  }

  public static CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory create(
      CgmGroundControlModule module) {
    return new CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory(module);
  }

  public static PairedCgmRepository providesPairedCgmRepository(CgmGroundControlModule instance) {
    PairedCgmRepository repository = instance.providesPairedCgmRepository();
    // Dagger throws a NullPointerException here if the module returned null, so a caller gets a
    // non-null repository or an exception.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public PairedCgmRepository get() {
    return providesPairedCgmRepository(module);
  }
}
