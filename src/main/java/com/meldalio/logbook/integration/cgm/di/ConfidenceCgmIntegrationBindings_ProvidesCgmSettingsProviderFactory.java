/*
 * Supplies a CgmSettingsProvider by calling the module's no-argument providesCgmSettingsProvider.
 * The factory keeps no result, so each get() call asks the module again.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfidenceCgmIntegrationBindings_ProvidesCgmSettingsProviderFactory implements Factory<CgmSettingsProvider> {
  private final ConfidenceCgmIntegrationBindings module;

  public ConfidenceCgmIntegrationBindings_ProvidesCgmSettingsProviderFactory(
      ConfidenceCgmIntegrationBindings module) {
    this.module = module;
  }

  @Override
  public CgmSettingsProvider get() {
    return providesCgmSettingsProvider(module);
  }

  public static ConfidenceCgmIntegrationBindings_ProvidesCgmSettingsProviderFactory create(
      ConfidenceCgmIntegrationBindings module) {
    return new ConfidenceCgmIntegrationBindings_ProvidesCgmSettingsProviderFactory(module);
  }

  public static CgmSettingsProvider providesCgmSettingsProvider(
      ConfidenceCgmIntegrationBindings instance) {
    // A null from the module is turned into a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmSettingsProvider());
  }
}
