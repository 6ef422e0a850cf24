/*
 * Dagger factory for CgmId that delegates to providesCgmId on the CgmAwareModule it was created
 * with. The module is asked again on every get, and a null result is rejected.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.entity.cgm.CgmId;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CgmAwareModule_ProvidesCgmIdFactory implements Factory {
  private final CgmAwareModule module;

  private CgmAwareModule_ProvidesCgmIdFactory(CgmAwareModule module) {
    this.module = module;
  }

  @Override
  public CgmId get() {
    return providesCgmId(module);
  }

  public static CgmAwareModule_ProvidesCgmIdFactory create(CgmAwareModule module) {
    return new CgmAwareModule_ProvidesCgmIdFactory(module);
  }

  public static CgmId providesCgmId(CgmAwareModule instance) {
    CgmId cgmId = instance.providesCgmId();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(cgmId);
    return cgmId;
  }
}
