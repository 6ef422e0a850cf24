/*
 * Supplies a CgmCalibrationHistoryProvider by passing a CachedCgmCalibrationHistoryProvider to the
 * module's providesCgmCalibrationHistoryProvider method and returning what that method builds.
 * get() takes the cached provider from its Provider and hands it, with the module, to the static
 * method, which makes the call and rejects a null result. create() and the constructor only store
 * the module and the Provider, so nothing is resolved until get() runs.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CachedCgmCalibrationHistoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmCalibrationsMergeModule_ProvidesCgmCalibrationHistoryProviderFactory implements Factory<CgmCalibrationHistoryProvider> {
  private final CgmCalibrationsMergeModule module;

  /**
   * Queried again on every get(), because this factory keeps no instance between calls.
   */
  private final Provider<CachedCgmCalibrationHistoryProvider> cachedCgmDataHistoryProvider;

  public CgmCalibrationsMergeModule_ProvidesCgmCalibrationHistoryProviderFactory(
      CgmCalibrationsMergeModule module,
      Provider<CachedCgmCalibrationHistoryProvider> cachedCgmDataHistoryProvider) {
    this.module = module;
    this.cachedCgmDataHistoryProvider = cachedCgmDataHistoryProvider;
  }

  @Override
  public CgmCalibrationHistoryProvider get() {
    return providesCgmCalibrationHistoryProvider(module, cachedCgmDataHistoryProvider.get());
  }

  public static CgmCalibrationsMergeModule_ProvidesCgmCalibrationHistoryProviderFactory create(
      CgmCalibrationsMergeModule module,
      Provider<CachedCgmCalibrationHistoryProvider> cachedCgmDataHistoryProvider) {
    return new CgmCalibrationsMergeModule_ProvidesCgmCalibrationHistoryProviderFactory(module, cachedCgmDataHistoryProvider);
  }

  public static CgmCalibrationHistoryProvider providesCgmCalibrationHistoryProvider(
      CgmCalibrationsMergeModule instance, CachedCgmCalibrationHistoryProvider cachedCgmDataHistoryProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmCalibrationHistoryProvider(cachedCgmDataHistoryProvider));
  }
}
