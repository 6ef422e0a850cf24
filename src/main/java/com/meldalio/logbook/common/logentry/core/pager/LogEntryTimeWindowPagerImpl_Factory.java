package com.meldalio.logbook.common.logentry.core.pager;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import zt.d_2;
import zt.g_2;

public final class LogEntryTimeWindowPagerImpl_Factory implements d_2 {
  private final g_2 repoProvider;

  private final g_2 dispatcherProvider;

  /**
   * This field is not itself an EnabledFeatureProvider. The value it yields is cast to one in
   * get().
   */
  private final g_2 enabledFeatureProvider;

  private LogEntryTimeWindowPagerImpl_Factory(g_2 repoProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider) {
    this.repoProvider = repoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LogEntryTimeWindowPagerImpl get() {
    // The arguments must stay in the order repo, dispatcher, enabled features to match
    // newInstance. A swap in create compiles and only fails at these casts.
    return newInstance((LogEntryRepo) repoProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static LogEntryTimeWindowPagerImpl_Factory create(g_2 repoProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider) {
    return new LogEntryTimeWindowPagerImpl_Factory(repoProvider, dispatcherProvider, enabledFeatureProvider);
  }

  public static LogEntryTimeWindowPagerImpl newInstance(LogEntryRepo repo,
      DispatcherProvider dispatcherProvider, EnabledFeatureProvider enabledFeatureProvider) {
    return new LogEntryTimeWindowPagerImpl(repo, dispatcherProvider, enabledFeatureProvider);
  }
}
