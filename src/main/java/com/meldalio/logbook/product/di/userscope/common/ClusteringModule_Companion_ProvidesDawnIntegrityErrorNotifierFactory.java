package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorNotifier;
import com.meldalio.logbook.product.LogbookDawnIntegrityErrorNotifier;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds the integrity error notifier from the build type and the logbook notifier. Both are read
 * fresh on each get().
 */
public final class ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory implements d_2<DawnIntegrityErrorNotifier> {
  private final g_2<BuildType> buildTypeProvider;

  private final g_2<LogbookDawnIntegrityErrorNotifier> notifierProvider;

  private ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory(
      g_2<BuildType> buildTypeProvider,
      g_2<LogbookDawnIntegrityErrorNotifier> notifierProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DawnIntegrityErrorNotifier get() {
    // Both providers are read on every call, so the logbook notifier is requested whatever the
    // build type turns out to be.
    return providesDawnIntegrityErrorNotifier(buildTypeProvider.get(), notifierProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory create(
      g_2<BuildType> buildTypeProvider,
      g_2<LogbookDawnIntegrityErrorNotifier> notifierProvider) {
    return new ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory(buildTypeProvider, notifierProvider);
  }

  /**
   * Both values go to the module together. Its result passes through b_2.j before being returned.
   */
  public static DawnIntegrityErrorNotifier providesDawnIntegrityErrorNotifier(BuildType buildType,
      LogbookDawnIntegrityErrorNotifier notifier) {
    DawnIntegrityErrorNotifier integrityErrorNotifier = ClusteringModule.Companion.providesDawnIntegrityErrorNotifier(buildType, notifier);
    b_2.j(integrityErrorNotifier);
    return integrityErrorNotifier;
  }
}
