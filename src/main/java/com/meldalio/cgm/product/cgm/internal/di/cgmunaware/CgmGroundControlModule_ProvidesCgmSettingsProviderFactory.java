/*
 * Exposes the CgmSettingsProvider built by CgmGroundControlModule.providesCgmSettingsProvider,
 * which takes no arguments, so the factory holds only the module and calls it on each get.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

public final class CgmGroundControlModule_ProvidesCgmSettingsProviderFactory implements Factory<CgmSettingsProvider> {
  private final CgmGroundControlModule module;

  private CgmGroundControlModule_ProvidesCgmSettingsProviderFactory(
      CgmGroundControlModule module) {
    this.module = module;
  }

  @Override
  public CgmSettingsProvider get() {
    return providesCgmSettingsProvider(module);
  }

  public static CgmGroundControlModule_ProvidesCgmSettingsProviderFactory create(
      CgmGroundControlModule module) {
    return new CgmGroundControlModule_ProvidesCgmSettingsProviderFactory(module);
  }

  public static CgmSettingsProvider providesCgmSettingsProvider(CgmGroundControlModule instance) {
    CgmSettingsProvider settingsProvider = instance.providesCgmSettingsProvider();
    // Fails with NullPointerException when the module yields null, so the binding stays non-null
    // for every consumer.
    Preconditions.checkNotNullFromProvides(settingsProvider);
    return settingsProvider;
  }
}
