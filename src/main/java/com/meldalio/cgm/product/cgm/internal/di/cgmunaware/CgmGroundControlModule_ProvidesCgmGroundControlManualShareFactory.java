/*
 * Dagger factory that obtains a CgmGroundControlManualShare from a CgmGroundControlModule. get()
 * calls the module's provides method on every call, so any reuse of one instance is up to the
 * module. The static helper checks the result before returning it.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.meldalio.cgm.common.cgmmanualshare.CgmGroundControlManualShare;


public final class CgmGroundControlModule_ProvidesCgmGroundControlManualShareFactory implements Factory {
  private final CgmGroundControlModule module;

  public CgmGroundControlModule_ProvidesCgmGroundControlManualShareFactory(
      CgmGroundControlModule module) {
    this.module = module;
  }

  @Override
  public CgmGroundControlManualShare get() {
    return providesCgmGroundControlManualShare(module);
  }

  public static CgmGroundControlModule_ProvidesCgmGroundControlManualShareFactory create(
      CgmGroundControlModule module) {
    return new CgmGroundControlModule_ProvidesCgmGroundControlManualShareFactory(module);
  }

  public static CgmGroundControlManualShare providesCgmGroundControlManualShare(
      CgmGroundControlModule instance) {
    CgmGroundControlManualShare share = instance.providesCgmGroundControlManualShare();
    // Throws NullPointerException if the module method returned null, so a null share never
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(share);
    return share;
  }
}
