package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository;

import og.b_2;

import zt.d_2;

/**
 * Each get() delegates straight to the module. This class caches no repository, so whether callers
 * share one instance is decided by CgmGroundControlModule.
 */
public final class CgmGroundControlModule_ProvidesPairedCgmRepositoryFactory implements d_2 {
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
    b_2.j(repository);
    return repository;
  }

  @Override
  public PairedCgmRepository get() {
    return providesPairedCgmRepository(module);
  }
}
