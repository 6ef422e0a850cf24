/*
 * Supplies the DawnIntegrityErrorNotifier that ClusteringModule.Companion returns for a given
 * build type and LogbookDawnIntegrityErrorNotifier. get() resolves both providers each time, and
 * the static method rejects a null result.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorNotifier;
import com.meldalio.logbook.product.LogbookDawnIntegrityErrorNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory implements Factory<DawnIntegrityErrorNotifier> {
  /**
   * Read on every get(), because the factory does not cache the build type.
   */
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<LogbookDawnIntegrityErrorNotifier> notifierProvider;

  private ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory(
      Provider<BuildType> buildTypeProvider,
      Provider<LogbookDawnIntegrityErrorNotifier> notifierProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DawnIntegrityErrorNotifier get() {
    // Both providers are resolved, buildType first, before the module is called. The notifier
    // provider is therefore always asked, whatever the module then does with the notifier.
    return providesDawnIntegrityErrorNotifier(buildTypeProvider.get(), notifierProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the two providers as given.
   */
  public static ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory create(
      Provider<BuildType> buildTypeProvider,
      Provider<LogbookDawnIntegrityErrorNotifier> notifierProvider) {
    return new ClusteringModule_Companion_ProvidesDawnIntegrityErrorNotifierFactory(buildTypeProvider, notifierProvider);
  }

  /**
   * Both values go to the module together. Its result passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static DawnIntegrityErrorNotifier providesDawnIntegrityErrorNotifier(BuildType buildType,
      LogbookDawnIntegrityErrorNotifier notifier) {
    DawnIntegrityErrorNotifier integrityErrorNotifier = ClusteringModule.Companion.providesDawnIntegrityErrorNotifier(buildType, notifier);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(integrityErrorNotifier);
    return integrityErrorNotifier;
  }
}
