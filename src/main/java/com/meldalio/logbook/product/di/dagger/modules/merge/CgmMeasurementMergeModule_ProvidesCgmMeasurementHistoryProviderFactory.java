/*
 * Supplies a CgmMeasurementHistoryProvider by handing a CachedCgmMeasurementHistoryProvider to the
 * module's providesCgmMeasurementHistoryProvider method and returning its result. get() resolves
 * the cached provider from its Provider and passes it, with the module, to the static method,
 * which makes the call and checks the result for null. The constructor and create() only store
 * references, so no dependency is touched until get() is called.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CachedCgmMeasurementHistoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmMeasurementMergeModule_ProvidesCgmMeasurementHistoryProviderFactory implements Factory<CgmMeasurementHistoryProvider> {
  private final CgmMeasurementMergeModule module;

  /**
   * Resolved again on each get(), because the factory itself holds no produced instance.
   */
  private final Provider<CachedCgmMeasurementHistoryProvider> cachedCgmDataHistoryProvider;

  public CgmMeasurementMergeModule_ProvidesCgmMeasurementHistoryProviderFactory(
      CgmMeasurementMergeModule module,
      Provider<CachedCgmMeasurementHistoryProvider> cachedCgmDataHistoryProvider) {
    this.module = module;
    this.cachedCgmDataHistoryProvider = cachedCgmDataHistoryProvider;
  }

  @Override
  public CgmMeasurementHistoryProvider get() {
    return providesCgmMeasurementHistoryProvider(module, cachedCgmDataHistoryProvider.get());
  }

  public static CgmMeasurementMergeModule_ProvidesCgmMeasurementHistoryProviderFactory create(
      CgmMeasurementMergeModule module,
      Provider<CachedCgmMeasurementHistoryProvider> cachedCgmDataHistoryProvider) {
    return new CgmMeasurementMergeModule_ProvidesCgmMeasurementHistoryProviderFactory(module, cachedCgmDataHistoryProvider);
  }

  public static CgmMeasurementHistoryProvider providesCgmMeasurementHistoryProvider(
      CgmMeasurementMergeModule instance, CachedCgmMeasurementHistoryProvider cachedCgmDataHistoryProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so injection fails at this point instead of later.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmMeasurementHistoryProvider(cachedCgmDataHistoryProvider));
  }
}
