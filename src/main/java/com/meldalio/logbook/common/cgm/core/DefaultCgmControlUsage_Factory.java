/*
 * Produces DefaultCgmControlUsage objects from two stored sources, one for enabled features and
 * one for supported CGM models. Nothing is resolved until get(), which pulls one value from each
 * source in that order and forwards both to newInstance().
 */
package com.meldalio.logbook.common.cgm.core;

import com.meldalio.logbook.common.cgm.api.SupportedCgmModelsProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCgmControlUsage_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private final Provider supportedCgmModelsProvider;

  private DefaultCgmControlUsage_Factory(Provider enabledFeatureProvider,
      Provider supportedCgmModelsProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.supportedCgmModelsProvider = supportedCgmModelsProvider;
  }

  @Override
  public DefaultCgmControlUsage get() {
    // Both fields have type Provider, so swapping them in create() compiles. The mix-up only shows
    // here, as a ClassCastException.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (SupportedCgmModelsProvider) supportedCgmModelsProvider.get());
  }

  /**
   * Only stores the two sources and asks neither for a value, so a source that cannot produce its
   * object fails later, in get().
   */
  public static DefaultCgmControlUsage_Factory create(
      Provider enabledFeatureProvider,
      Provider supportedCgmModelsProvider) {
    return new DefaultCgmControlUsage_Factory(enabledFeatureProvider, supportedCgmModelsProvider);
  }

  /**
   * Takes already-typed objects, so code that holds both can build the usage object without any
   * Provider.
   */
  public static DefaultCgmControlUsage newInstance(EnabledFeatureProvider enabledFeatureProvider,
      SupportedCgmModelsProvider supportedCgmModelsProvider) {
    return new DefaultCgmControlUsage(enabledFeatureProvider, supportedCgmModelsProvider);
  }
}
