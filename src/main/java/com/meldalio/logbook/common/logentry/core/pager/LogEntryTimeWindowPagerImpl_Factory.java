/*
 * Dagger factory that builds LogEntryTimeWindowPagerImpl from a LogEntryRepo, a DispatcherProvider
 * and an EnabledFeatureProvider, each supplied through a raw Provider. create only records the
 * providers, and every get resolves all three and hands them to newInstance.
 */
package com.meldalio.logbook.common.logentry.core.pager;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryTimeWindowPagerImpl_Factory implements Factory {
  private final Provider repoProvider;

  private final Provider dispatcherProvider;

  /**
   * Holds a raw Provider whose get yields the EnabledFeatureProvider. In newInstance the parameter
   * with this name is the resolved EnabledFeatureProvider instead.
   */
  private final Provider enabledFeatureProvider;

  private LogEntryTimeWindowPagerImpl_Factory(Provider repoProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider) {
    this.repoProvider = repoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LogEntryTimeWindowPagerImpl get() {
    // Java evaluates the arguments left to right, so the repo is fetched first and the feature
    // provider last. A failure in an earlier provider skips the later ones.
    return newInstance((LogEntryRepo) repoProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static LogEntryTimeWindowPagerImpl_Factory create(Provider repoProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider) {
    return new LogEntryTimeWindowPagerImpl_Factory(repoProvider, dispatcherProvider, enabledFeatureProvider);
  }

  /**
   * Takes already resolved dependencies, so a pager can be built without any providers. The
   * parameter order must match the constructor.
   */
  public static LogEntryTimeWindowPagerImpl newInstance(LogEntryRepo repo,
      DispatcherProvider dispatcherProvider, EnabledFeatureProvider enabledFeatureProvider) {
    return new LogEntryTimeWindowPagerImpl(repo, dispatcherProvider, enabledFeatureProvider);
  }
}
