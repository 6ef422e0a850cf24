/*
 * Produces a BolusMergeConfiguration by resolving an EnabledFeatureProvider and passing it to the
 * held PenMergeModule's provider method. get() resolves the provider on each call, and the static
 * method accepts an already resolved feature provider.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesBolusMergeConfigurationFactory implements Factory<BolusMergeConfiguration> {
  private final PenMergeModule module;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public PenMergeModule_ProvidesBolusMergeConfigurationFactory(PenMergeModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public BolusMergeConfiguration get() {
    // The feature provider is fetched again on every call, so this factory keeps no single
    // instance of it.
    return providesBolusMergeConfiguration(module, enabledFeatureProvider.get());
  }

  public static PenMergeModule_ProvidesBolusMergeConfigurationFactory create(PenMergeModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new PenMergeModule_ProvidesBolusMergeConfigurationFactory(module, enabledFeatureProvider);
  }

  public static BolusMergeConfiguration providesBolusMergeConfiguration(PenMergeModule instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeConfiguration(enabledFeatureProvider));
  }
}
