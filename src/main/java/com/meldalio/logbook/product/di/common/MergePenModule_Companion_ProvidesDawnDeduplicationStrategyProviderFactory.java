/*
 * Supplies a DawnDataPointDeduplicationStrategyProvider from the MergePenModule companion, which
 * takes no inputs, and throws if the companion returns null.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.merge.DawnDataPointDeduplicationStrategyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MergePenModule_Companion_ProvidesDawnDeduplicationStrategyProviderFactory implements Factory<DawnDataPointDeduplicationStrategyProvider> {
  @Override
  public DawnDataPointDeduplicationStrategyProvider get() {
    return providesDawnDeduplicationStrategyProvider();
  }

  /**
   * Always hands out the single holder instance; the factory has no fields, so one object serves
   * all callers.
   */
  public static MergePenModule_Companion_ProvidesDawnDeduplicationStrategyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory; every call reaches the companion and nothing is cached.
   */
  public static DawnDataPointDeduplicationStrategyProvider providesDawnDeduplicationStrategyProvider(
      ) {
    DawnDataPointDeduplicationStrategyProvider provider = MergePenModule.Companion.providesDawnDeduplicationStrategyProvider();
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * INSTANCE is created on first use, and JVM class initialization runs that creation only once,
   * even under concurrent access.
   */
  public static final class InstanceHolder {
    static final MergePenModule_Companion_ProvidesDawnDeduplicationStrategyProviderFactory INSTANCE = new MergePenModule_Companion_ProvidesDawnDeduplicationStrategyProviderFactory();

    private InstanceHolder() {}
  }
}
