package com.meldalio.logbook.common.cgm.core;

import com.meldalio.logbook.common.cgm.api.SupportedCgmModelsProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new DefaultCgmControlUsage from the enabled-feature and supported-model sources on
 * every get().
 */
public final class DefaultCgmControlUsage_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private final g_2 supportedCgmModelsProvider;

  private DefaultCgmControlUsage_Factory(g_2 enabledFeatureProvider,
      g_2 supportedCgmModelsProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.supportedCgmModelsProvider = supportedCgmModelsProvider;
  }

  @Override
  public DefaultCgmControlUsage get() {
    // Both fields have type g_2, so swapping them in create() compiles. The mix-up only shows
    // here, as a ClassCastException.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (SupportedCgmModelsProvider) supportedCgmModelsProvider.get());
  }

  public static DefaultCgmControlUsage_Factory create(
      g_2 enabledFeatureProvider,
      g_2 supportedCgmModelsProvider) {
    return new DefaultCgmControlUsage_Factory(enabledFeatureProvider, supportedCgmModelsProvider);
  }

  public static DefaultCgmControlUsage newInstance(EnabledFeatureProvider enabledFeatureProvider,
      SupportedCgmModelsProvider supportedCgmModelsProvider) {
    return new DefaultCgmControlUsage(enabledFeatureProvider, supportedCgmModelsProvider);
  }
}
