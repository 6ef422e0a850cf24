/*
 * Supplies a BolusMergeConfiguration to Dagger by calling an instance method on the
 * PumpBolusMergeModule it was created with. The method needs no other dependency, and its result
 * is null-checked before being returned.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory implements Factory<BolusMergeConfiguration> {
  // Held directly rather than through a provider, so the one module object passed to create serves
  // every call.
  private final PumpBolusMergeModule module;

  private PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory(
      PumpBolusMergeModule module) {
    this.module = module;
  }

  @Override
  public BolusMergeConfiguration get() {
    // Asks the module again on each call; whether the same configuration comes back is up to the
    // module method.
    return providesBolusMergeConfiguration(module);
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory create(
      PumpBolusMergeModule module) {
    return new PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory(module);
  }

  public static BolusMergeConfiguration providesBolusMergeConfiguration(
      PumpBolusMergeModule instance) {
    BolusMergeConfiguration configuration = instance.providesBolusMergeConfiguration();
    // Rejects a null configuration with a NullPointerException.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
