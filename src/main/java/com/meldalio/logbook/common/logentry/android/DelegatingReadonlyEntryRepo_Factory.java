/*
 * Dagger factory that builds a DelegatingReadonlyEntryRepo from three providers: a feature-flag
 * source and two readonly entry repos. create() stores the providers without resolving them. get()
 * resolves all three when it is called and hands them to newInstance(), which is the only place
 * the constructor is called.
 */
package com.meldalio.logbook.common.logentry.android;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelegatingReadonlyEntryRepo_Factory implements Factory<DelegatingReadonlyEntryRepo> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<LogEntryReadonlyEntryRepo> logEntryReadonlyEntryRepoProvider;

  private final Provider<DataPointClusterReadonlyEntryRepo> dataPointClusterReadonlyEntryRepoProvider;

  /**
   * Private, so instances come only from create(). The providers are kept rather than their
   * values, so dependency lookup waits until each get().
   */
  private DelegatingReadonlyEntryRepo_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryReadonlyEntryRepo> logEntryReadonlyEntryRepoProvider,
      Provider<DataPointClusterReadonlyEntryRepo> dataPointClusterReadonlyEntryRepoProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryReadonlyEntryRepoProvider = logEntryReadonlyEntryRepoProvider;
    this.dataPointClusterReadonlyEntryRepoProvider = dataPointClusterReadonlyEntryRepoProvider;
  }

  @Override
  public DelegatingReadonlyEntryRepo get() {
    // Providers are asked in constructor-argument order on every call. Whether that yields new or
    // shared dependencies is up to the providers, not this factory.
    return newInstance(enabledFeatureProvider.get(), logEntryReadonlyEntryRepoProvider.get(), dataPointClusterReadonlyEntryRepoProvider.get());
  }

  public static DelegatingReadonlyEntryRepo_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<LogEntryReadonlyEntryRepo> logEntryReadonlyEntryRepoProvider,
      Provider<DataPointClusterReadonlyEntryRepo> dataPointClusterReadonlyEntryRepoProvider) {
    return new DelegatingReadonlyEntryRepo_Factory(enabledFeatureProvider, logEntryReadonlyEntryRepoProvider, dataPointClusterReadonlyEntryRepoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the repo directly, without
   * touching any provider.
   */
  public static DelegatingReadonlyEntryRepo newInstance(EnabledFeatureProvider enabledFeatureProvider,
      LogEntryReadonlyEntryRepo logEntryReadonlyEntryRepo,
      DataPointClusterReadonlyEntryRepo dataPointClusterReadonlyEntryRepo) {
    return new DelegatingReadonlyEntryRepo(enabledFeatureProvider, logEntryReadonlyEntryRepo, dataPointClusterReadonlyEntryRepo);
  }
}
