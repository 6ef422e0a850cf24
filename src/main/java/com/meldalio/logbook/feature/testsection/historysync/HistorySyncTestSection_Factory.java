/*
 * Supplies HistorySyncTestSection instances for Dagger. Each get() reads a BuildType and a
 * HistorySync from the two held providers and passes them, in that order, to the constructor.
 * create() wraps the providers, and newInstance() builds a section from values the caller already
 * has.
 */
package com.meldalio.logbook.feature.testsection.historysync;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.historysync.HistorySync;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistorySyncTestSection_Factory implements Factory<HistorySyncTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<HistorySync> historySyncProvider;

  private HistorySyncTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<HistorySync> historySyncProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.historySyncProvider = historySyncProvider;
  }

  @Override
  public HistorySyncTestSection get() {
    // Both providers are queried on every call, so whether sections share one HistorySync depends
    // on how that binding is scoped.
    return newInstance(buildTypeProvider.get(), historySyncProvider.get());
  }

  public static HistorySyncTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<HistorySync> historySyncProvider) {
    return new HistorySyncTestSection_Factory(buildTypeProvider, historySyncProvider);
  }

  public static HistorySyncTestSection newInstance(BuildType buildType,
      HistorySync historySync) {
    return new HistorySyncTestSection(buildType, historySync);
  }
}
